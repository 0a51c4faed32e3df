/*
 * Shows a pickup of gold, star or jewel as four particles bursting from the start point while an
 * icon with its value slides in a straight line to the end point over MoveFrame frames.
 * StartEffect adds the value to the matching counter and sets sound id 9 on the player data. Kind
 * 1 is gold, 2 star and 3 jewel; any other kind grants nothing and draws only the particles.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

//妖精ドロップぱーたーくる

public class EffectFairyDrop extends EffectsBase{
	//リソース
	EffectParts _effect;
	//ナンバーフォント
	BitmapNumber _bmpNum;
	//到着地点
	Point _EndPoint;
	//表示数字
	long _val;
	//妖精種別
	int _kind;
	
	public EffectFairyDrop(Point StartPosition,Point EndPosition, EffectParts efp,BitmapNumber bmpnum, int MoveFrame,long val,int kind){
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0), null);
		// MoveFrame sets the length and is the divisor for both the particle spread and the icon's
		// travel.
		_AllFrame = MoveFrame;
		_effect = efp;
		_bmpNum = bmpnum;
		_EndPoint = EndPosition;
		_kind = kind;
		_val = val;
		// A value of zero or less becomes 1, so both the grant and the shown number are at least
		// 1.
		if(_val <= 0)
		{
			_val = 1;
		}
		
		
	}
	@Override
	public void StartEffect(Generaldata data){
		// The sound id is set for every kind, including one that grants nothing.
		data._playerHoldData._playsoundID = 9;
		switch(_kind)
		{
			case 1:
				data._playerHoldData._pinfo._gold.Add(_val);
				break;
			case 2:
				data._playerHoldData._pinfo._star.Add(_val);
				break;
			case 3:
				data._playerHoldData._pinfo._jewel.Add(_val);
				break;
		}

	} 
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//4発表示
		Rect perTx = _effect.GetFairyPart(_kind);
		//左上
		DrawParticle(_Position, -1, -1, sysinfo, canvas, paint, perTx);
		//右上
		DrawParticle(_Position, 1, -1, sysinfo, canvas, paint, perTx);
		//左下
		DrawParticle(_Position, -1, 1, sysinfo, canvas, paint, perTx);
		//右下
		DrawParticle(_Position, 1, 1, sysinfo, canvas, paint, perTx);
		
		//コインはパーティクル移動を無視
		//移動量を計算
		int moveX = _EndPoint.x - _Position.x;
		// The icon moves linearly; from (100,200) to (300,0) over 20 frames, frame 5 gives
		// (150,150).
		int moveY = _EndPoint.y - _Position.y;
		//コインの表示位置を計算
		Point nowPosition = new Point((int)(_Position.x + (double)moveX * _NowFrame / _AllFrame),
									  (int)(_Position.y + (double)moveY * _NowFrame / _AllFrame)); 
									
		//現在のコインに応じて描画
		switch(_kind)
		{
			case 1:
				//Gold
			{
				// In each case the value is drawn 64 px right of the icon.
				FrameBase frmDraw = new FrameBase(nowPosition, PartsBase.GetPartsSize(_effect.ICON_GOLD), _effect.ICON_GOLD);
				frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);
				//数字
				_bmpNum.DrawSmallNumber(new Point(nowPosition.x + 64, nowPosition.y), _val, sysinfo, canvas, paint, true);
			}
				break;
			case 2:
				//Star
			{
				FrameBase frmDraw = new FrameBase(nowPosition, PartsBase.GetPartsSize(_effect.ICON_STAR), _effect.ICON_STAR);
				frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);	
				//数字
				_bmpNum.DrawSmallNumber(new Point(nowPosition.x + 64,nowPosition.y), _val, sysinfo, canvas, paint,true);

			}
				break;
			case 3:
				//Jewel
			{
				FrameBase frmDraw = new FrameBase(nowPosition, PartsBase.GetPartsSize(_effect.ICON_JEWEL), _effect.ICON_JEWEL);
				frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);	
				//数字
				_bmpNum.DrawSmallNumber(new Point(nowPosition.x + 64,nowPosition.y), _val, sysinfo, canvas, paint,true);

			}
				break;
		
		}
		
	}
	/**
	 * Same burst as the level-up effect: each particle is centred on centerPoint and travels up to
	 * 64 px per axis by the last frame, so at the half-way frame it is 32 px out.
	 */
	private void DrawParticle(Point centerPoint,int xdir, int ydir,
			  GameSystemInfo sysinfo, Canvas canvas, Paint paint, Rect perTx){
		//移動オフセット
		double offset = ((double)_NowFrame / _AllFrame);
		
		//ピックを画像サイズの半分左上にずらす
		//パーティクルの移動距離
		Point sizeTx = PartsBase.GetPartsSize(perTx);
		int xoffset = (int) (64 * offset * xdir);
		int yoffset =  (int)(64 * offset * ydir);
		int posX = (int)((double)centerPoint.x - sizeTx.x / 2 + xoffset);
		int posY = (int)((double)centerPoint.y - sizeTx.y / 2 + yoffset);
		Point nowPosition = new Point(posX,posY);
		FrameBase frmDraw = new FrameBase(nowPosition, sizeTx, perTx);
		frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);

}
}
