/*
 * Wraps the stage background bitmap and names its full 320x400 source rectangle.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//背景素材
public class StageBackGround extends PartsBase
{
	public Rect BACK_GROUND_PICTURESIZE = new Rect(0,0,320,400);

	public StageBackGround(Bitmap bmp)
	{
		super(bmp);
	}
}
