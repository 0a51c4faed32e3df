/*
 * Base for sprite parts: keeps one bitmap and turns a source rectangle into a width-height Point.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

//パーツ素材の基底クラス
public class PartsBase
{
	public Bitmap _bmpUse;

	public PartsBase(Bitmap bmp)
	{
		_bmpUse=bmp;
	}

	//矩形の大きさ
	public static Point GetPartsSize(Rect rect)
	{
		return new Point(rect.width(),rect.height());
	}
}
