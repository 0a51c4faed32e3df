/*
 * Plays a 10-frame level-up burst at a point: eight particle sprites spread outward while an
 * animated level-up text rises above it. Both are placed from progress, _NowFrame over _AllFrame,
 * so the motion depends on the base class stepping frames up to 10. All rectangles are drawn from
 * the shared StatusParts bitmap.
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

public class LevelUpEffect extends EffectsBase {
	
	BitmapNumber _bmpNum;
	StatusParts _statParts;
	Point _startPos = new Point(0,0);
	int _lvupvalue; 
	
	public LevelUpEffect(Point StartPosition,int value, BitmapNumber bmpNum,StatusParts statparts) {
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0), null);
		_AllFrame = 10;
		_statParts = statparts;
		_lvupvalue = value;
		_bmpNum = bmpNum;
		// The caller's Point is held by reference, the same object given to the base class.
		_startPos = StartPosition;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
	
		// Each sprite array is indexed by frame modulo its length, which requires a non-empty
		// array.
		Rect perTx_Plus = _statParts.EFFECT_PARTICLE_LIGHT[ this._NowFrame % _statParts.EFFECT_PARTICLE_LIGHT.length];
		Rect perTx_Ball = _statParts.EFFECT_PARTICLE_BALL[ this._NowFrame % _statParts.EFFECT_PARTICLE_BALL.length];

		// Diagonals carry the light sprite and the axis directions below carry the ball sprite,
		// giving an eight-way star.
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
		
		// The level-up text also animates, stepping through EFFECT_LVUP one rectangle per frame.
		// Its size is read from whichever rectangle is current.
		Rect rectTx = _statParts.EFFECT_LVUP[ this._NowFrame % _statParts.EFFECT_LVUP.length];
		Point sizeTx = PartsBase.GetPartsSize(rectTx); 
		// The text is centered on x and climbs 24 px over the effect, starting 16 px above the
		// point.
		Point nowPosition = new Point((int)((double)this._startPos.x - sizeTx.x / 2), (int)( this._startPos.y - 24 * offset - textDispOffset));
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
	}

	/**
	 * Offsets the centered sprite by 64 px times progress in each direction, from 0 at frame 0 to
	 * the full 64 px at frame 10; a zero direction keeps that axis on the center.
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
