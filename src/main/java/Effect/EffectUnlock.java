/*
 * Draws a short burst for an unlock at a given point: eight particle sprites fly outward from the
 * point while an unlock text sprite rises above it. Draw turns the inherited frame counter into a
 * progress fraction, _NowFrame over _AllFrame (10), running from 0 to 1. Both the particles and
 * the text are placed from that fraction, so the animation moves only as the base class steps
 * frames. Every sprite is a rectangle of the shared StatusParts bitmap.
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

public class EffectUnlock extends EffectsBase {
	
	BitmapNumber _bmpNum;
	StatusParts _statParts;
	Point _startPos = new Point(0,0);
	int _lvupvalue; 
	
	public EffectUnlock(Point StartPosition,int value, BitmapNumber bmpNum,StatusParts statparts) {
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0), null);
		_AllFrame = 10;
		_statParts = statparts;
		_lvupvalue = value;
		_bmpNum = bmpNum;
		// The caller's Point is kept by reference; it is the same object handed to the base class
		// as its position.
		_startPos = StartPosition;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
	
		// Sprite frames cycle by taking the frame number modulo the array length, so both particle
		// arrays must be non-empty.
		Rect perTx_Plus = _statParts.EFFECT_PARTICLE_LIGHT[ this._NowFrame % _statParts.EFFECT_PARTICLE_LIGHT.length];
		Rect perTx_Ball = _statParts.EFFECT_PARTICLE_BALL[ this._NowFrame % _statParts.EFFECT_PARTICLE_BALL.length];

		// The four diagonal directions use the light sprite; the four axis directions below use
		// the ball sprite.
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
		
		Rect rectTx = _statParts.TEXT_UNLOCK;
		Point sizeTx = PartsBase.GetPartsSize(rectTx); 
		// The text is centered horizontally and rises from 16 px above the start point at frame 0
		// to 40 px above it at the last frame (24 x 1.0 + 16).
		Point nowPosition = new Point((int)((double)this._startPos.x - sizeTx.x / 2), (int)( this._startPos.y - 24 * offset - textDispOffset));
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
	}

	/**
	 * Centers the sprite on centerPoint, then shifts it by 64 px times progress in each given
	 * direction (-1, 0 or 1). At frame 5 of 10 the shift is 32 px, and it reaches 64 px on the
	 * last frame.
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
