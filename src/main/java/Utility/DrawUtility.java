/*
 * Static helpers draw rectangles and text in game coordinates, scaling x values by the system
 * info's width scale and y values by its height scale, and compute gauge bar widths clamped to the
 * range 0 to maxwidth.
 */
package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class DrawUtility
{
	public static void drawRect(Rect rect,int color,GameSystemInfo sysinfo,Canvas canvas) {
		
		Paint paint = new Paint();
		paint.setColor(color);
		// Each edge is scaled on its own axis; with width scale 2.0 and height scale 1.5,
		// Rect(10,20,30,40) becomes RectF(20,30,60,60).
		RectF	drawRect=new RectF(rect.left*sysinfo.GetScaleW(), rect.top*sysinfo.GetScaleH(), rect.right*sysinfo.GetScaleW(), rect.bottom*sysinfo.GetScaleH());
		canvas.drawRect(drawRect, paint);
	}
	
	public static void  drawText(Point pt,String str,int color,int size,GameSystemInfo sysinfo,Canvas canvas)
	{
		Paint paintdraw=new Paint();
		paintdraw.setColor(color);
		// Text size follows the width scale only, so size 20 at width scale 2.0 draws 40-pixel
		// text whatever the height scale.
		paintdraw.setTextSize(size*sysinfo.GetScaleW());
		PointF	ptStart=new PointF(pt.x*sysinfo.GetScaleW(),pt.y*sysinfo.GetScaleH());
		
		canvas.drawText(str, ptStart.x, ptStart.y, paintdraw);
	}
	
	//--Gauge width for long values, clamped to 0..maxwidth
	public static int GetWidthForGage(int maxwidth,long nowvalue,long maxvalue)
	{
		// The product is formed in double, so it cannot overflow; maxwidth 200, now 30, max 120
		// gives 50. A zero maxvalue with a positive maxwidth yields maxwidth for positive nowvalue
		// and 0 otherwise, because the division gives infinity or NaN before clamping.
		int val=(int)((double)(maxwidth)*nowvalue/maxvalue);
		if(maxwidth<val)
		{   val=maxwidth;   }
		if(val<0) 
		{   val=0;   }
		
		return val;	
	}
	
	//--Gauge width for int values, clamped to 0..maxwidth
	public static int GetWidthForGage(int maxwidth,int nowvalue,int maxvalue)
	{
		int val=(int)((double)(maxwidth)*nowvalue/maxvalue);
		if(maxwidth<val)
		{   val=maxwidth;   }
		if(val<0) 
		{   val=0;   }
		
		return val;	
	}
	
}
