/*
 * Draws one bitmap region moving in a straight line from the start point to the end point over
 * MoveFrame frames.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class MoveEffect extends EffectsBase 
{
	Rect _RectDraw;
	Point _EndPoint;
	
	public MoveEffect(Point StartPosition,Point EndPosition,Point EffectSize,int MoveFrame,Rect srcRect,Bitmap src)
	{
		super(EffectKind.Effect_Elase,StartPosition,EffectSize,src);
		_AllFrame = MoveFrame;
		_RectDraw = srcRect;
		_EndPoint = EndPosition;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
		// スタートからターゲットにむかって_AllFrame 掛けて移動するイメージ。
		// 線形で
		
		int moveX = _EndPoint.x - _Position.x;
		int moveY = _EndPoint.y - _Position.y;
		
		// Linear interpolation. With start (0,0), end (100,50) and 10 frames, frame 3 gives
		// (30,15) and frame 10 gives the end point. MoveFrame must be nonzero.
		Point nowPosition = new Point((int)(_Position.x + ((moveX * (double)_NowFrame) / _AllFrame)), (int)(_Position.y + ((moveY * (double)_NowFrame) / _AllFrame)));
		
		
        FrameBase frmDraw = new FrameBase(nowPosition, _Size, _RectDraw);

        frmDraw.draw(_bmpSrc, sysinfo, canvas, paint);
	}
}
