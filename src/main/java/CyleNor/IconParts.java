/*
 * Wraps the bonus-app icon bitmap and names its 48x48 source rectangle.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//ボーナスアプリのアイコン
public class IconParts extends PartsBase
{
	public Rect ICON_SIZE = new Rect(0,0,48,48);

	public IconParts(Bitmap bmp)
	{
		super(bmp);
	}
}
