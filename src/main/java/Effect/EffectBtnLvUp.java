/*
 * Draws a short level-up burst around a start point: four particles spread diagonally outward, an
 * animated level-up label appears only when levels were gained, and an EXP label with the gained
 * value rises above the point. Every position comes from the fraction _NowFrame / _AllFrame, with
 * _AllFrame fixed at 10, so all parts move in step and reach full travel together.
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

//上げＬｖ先ふんわり

public class EffectBtnLvUp extends EffectsBase{
	//スポーン座標
	Point _startPos = new Point(0,0);
	
	//リソース
	StatusParts _statParts;
	
	//上げレベル
	long _lvupNum = 0;
	
	//獲得経験値
	long _expVal = 0;
	
	//ナンバーフォント
	BitmapNumber _bmpNum;
	
	//コンストラクタ
	public EffectBtnLvUp(Point StartPosition,long expval,long lvupVal,BitmapNumber bmpNum,StatusParts statparts){
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0), null);
		//表示フレーム
		_AllFrame = 10;
		
		_statParts = statparts;
		
		_lvupNum = lvupVal;
		_expVal = expval;
		_bmpNum = bmpNum;
		
		// The caller's Point object is stored, not a copy, so changing that Point later moves the
		// whole effect.
		_startPos = StartPosition;
		
		
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
		// Only the first particle rectangle is used, so all four particles share one image.
		Rect perTx_Plus = _statParts.EFFECT_PARTICLE_LIGHT[0];

		
		//４発表示(左上)
		DrawParticle(_startPos,-1,-1,sysinfo,canvas,paint,perTx_Plus);
		//(右上)
		DrawParticle(_startPos, 1,-1, sysinfo, canvas, paint, perTx_Plus);
		//(左下)
		DrawParticle(_startPos,-1, 1, sysinfo, canvas, paint, perTx_Plus);
		//(右下)
		DrawParticle(_startPos, 1, 1, sysinfo, canvas, paint, perTx_Plus);
		
		int textDispOffset = 16;

		//移動オフセット
		double offset = ((double)_NowFrame / _AllFrame);

		//LVUP表示(LVUP時のみ)
		//移動量をかけて位置を決める
		if(0 < _lvupNum)
		{
			// The label image cycles through EFFECT_LVUP by frame, wrapping with the modulo.
			Rect rectTx = _statParts.EFFECT_LVUP[_NowFrame % _statParts.EFFECT_LVUP.length];
			Point sizeTx = PartsBase.GetPartsSize(rectTx);
			// The label is centred on the start x; at frame 5 of 10 its y is start.y + 16 - 12 -
			// 16 = start.y - 12, which is 16 px below the EXP label at start.y - 28.
			Point nowPosition = new Point((int) ((double)_startPos.x - sizeTx.x / 2),
										  (int) (_startPos.y + 16 - 24 * offset - textDispOffset));
		
			FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, rectTx);
			frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
		
		}
		//経験値表示
		Rect rectTx = _statParts.EFFECT_TEXT_EXP;
		Point sizeTx = PartsBase.GetPartsSize(rectTx);
		Point nowPosition = new Point(_startPos.x,
									  (int)(_startPos.y - 24.0 * offset -textDispOffset));
		
		// Subtracting the width right-aligns the EXP label to the start x; the number is then
		// drawn 48 px right of that x.
		FrameBase frmDraw = new FrameBase(new Point(nowPosition.x - sizeTx.x,nowPosition.y),sizeTx, rectTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);
		//数字表示
		_bmpNum.DrawSmallNumber(new Point(nowPosition.x + 48,nowPosition.y), _expVal, sysinfo, canvas, paint, true);
		
	}
	
	private void DrawParticle(Point centerPoint,int xdir, int ydir,
							  GameSystemInfo sysinfo, Canvas canvas, Paint paint, Rect perTx){
		//移動オフセット
		double offset = ((double)_NowFrame / _AllFrame);

		//ピックを画像サイズの半分左上にずらす
		//パーティクルの移動距離
		
		Point sizeTx = PartsBase.GetPartsSize(perTx);
		// Each axis travels up to 64 px, so at frame 5 of 10 a particle sits 32 px out along its
		// xdir, ydir diagonal from its centred spot.
		int xoffset = (int) (64.0f * offset * xdir);
		int yoffset =  (int)(64.0f * offset * ydir);
		int posX = (int)((double)centerPoint.x - sizeTx.x / 2 + xoffset);
		int posY = (int)((double)centerPoint.y - sizeTx.y / 2 + yoffset);
		Point nowPosition = new Point(posX,posY);
		FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, perTx);
		frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);

	}
}
