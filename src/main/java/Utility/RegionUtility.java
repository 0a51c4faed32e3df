/*
 * Point-in-rectangle test that passes the point's coordinates to Rect.contains.
 */
package Utility;

import android.graphics.Point;
import android.graphics.Rect;

public class RegionUtility
{
	//矩形内判定(右端・下端は含まない)
	public static boolean IsPointInRect(Point pt, Rect rect)
	{
		return rect.contains(pt.x, pt.y);
	}
}
