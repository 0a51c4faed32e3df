/*
 * Wraps the title sprite sheet and names source rectangles for its touch prompt, two logos, and
 * the more and rate buttons.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//タイトル用素材
public class SystemParts extends PartsBase
{
	public Rect RECT_TOUCH = new Rect(0,0,144,32);
	public Rect AXES_LOGO = new Rect(0,32,128,56);
	public Rect VER_LOGO = new Rect(128,32,184,56);
	public Rect MORE_BUTTON = new Rect(0,56,96,96);
	public Rect RATE_BUTTON = new Rect(96,56,192,96);

	public SystemParts(Bitmap bmp)
	{
		super(bmp);
	}
}
