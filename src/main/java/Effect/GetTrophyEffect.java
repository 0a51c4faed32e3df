/*
 * Plays a 10-frame burst for a trophy gain at a point: eight particles fly outward while a 16 by
 * 16 trophy icon and the gained value rise above the point. Progress is _NowFrame divided by
 * _AllFrame. Every sprite position is computed from that progress, so the drawing follows the base
 * class's frame stepping. Particle and icon rectangles come from the shared StatusParts bitmap,
 * and the number is drawn through BitmapNumber.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class GetTrophyEffect extends EffectsBase {
	
	BitmapNumber _bmpNum;
	StatusParts _statParts;
	Point _startPos = new Point(0,0);
	int _trophyValue; 
	
	public GetTrophyEffect(Point StartPosition,int value, BitmapNumber bmpNum,StatusParts statparts) {
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0), null);
		_AllFrame = 10;
		_statParts = statparts;
		_trophyValue = value;
		_bmpNum = bmpNum;
		// The start point is stored by reference and shares the object passed to the base class.
		_startPos = StartPosition;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
	
		// Frames are picked modulo each array's length, so both arrays must be non-empty.
		Rect perTx_Plus = _statParts.EFFECT_PARTICLE_LIGHT[ this._NowFrame % _statParts.EFFECT_PARTICLE_LIGHT.length];
		Rect perTx_Ball = _statParts.EFFECT_PARTICLE_BALL[ this._NowFrame % _statParts.EFFECT_PARTICLE_BALL.length];

		// Light sprites go out along the diagonals; the ball sprites below go out along the axes.
		this.DrawParticle(_startPos,-1,-1 , sysinfo, canvas, paint, perTx_Plus);
		this.DrawParticle(_startPos, 1,-1 , sysinfo, canvas, paint, perTx_Plus);
		this.DrawParticle(_startPos,-1, 1 , sysinfo, canvas, paint, perTx_Plus);
		this.DrawParticle(_startPos, 1, 1 , sysinfo, canvas, paint, perTx_Plus);
		
		this.DrawParticle(_startPos, 0,-1 , sysinfo, canvas, paint, perTx_Ball);
		this.DrawParticle(_startPos, 1, 0 , sysinfo, canvas, paint, perTx_Ball);
		this.DrawParticle(_startPos, 0, 1 , sysinfo, canvas, paint, perTx_Ball);
		this.DrawParticle(_startPos,-1, 0 , sysinfo, canvas, paint, perTx_Ball);

		int textDispOffset = 16;
		double offset = (double)this._NowFrame / this._AllFrame;
		
		Rect rectTx = _statParts.ICON_TROPHY_MINI;
		// The size is fixed rather than read from the rectangle, so the mini icon is always drawn
		// at 16 x 16.
		Point sizeTx =new Point(16,16); 
		Point nowPosition = new Point((int)((double)this._startPos.x - sizeTx.x / 2), (int)( this._startPos.y - 24 * offset - textDispOffset));
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);

		// The number starts 8 px right of the icon's edge (center plus 16) at the icon's rising y.
		// Its third argument cycles 0 to 3 with the frame.
		this._bmpNum.DrawSmallNumber(new Point(_startPos.x + 16, (int)(this._startPos.y - 24 * offset - textDispOffset)), _trophyValue, this._NowFrame % 4, sysinfo, canvas, paint, true);
	}

	/**
	 * Centers the sprite on centerPoint, then pushes it 64 px times progress along xdir and ydir.
	 * For example, at frame 5 a diagonal sprite is 32 px out on each axis.
	 */
	private void DrawParticle(Point centerPoint,int xdir,int ydir,GameSystemInfo sysinfo,Canvas canvas,Paint paint,Rect perTx){
		double offset = (double)this._NowFrame / this._AllFrame;
	
		Point sizeTx = PartsBase.GetPartsSize(perTx);
		
		int xoffset = (int)(64 * offset * xdir);
		int yoffset = (int)(64 * offset * ydir);
		int x = (int)((double)centerPoint.x - sizeTx.x / 2 + xoffset);
		int y = (int)((double)centerPoint.y - sizeTx.y / 2 + yoffset);

		Point nowPosition = new Point(x,y);
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,perTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
	}
	
}
