/*
 * Plays a 40-frame prestige screen. A white-out fades in, a panel showing the prestige count
 * slides in from the right, jewels fly out in arcs, and the panel slides out to the left while the
 * white-out fades. StartEffect fills the parallel lists _offsetcoins and _offsetcoinKind, which
 * Draw walks by index, so no jewels appear before it runs. When _exStage is positive, a matching
 * race icon and fever caption are added above the panel.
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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

/**
 * 転生エフェクト
 *
 */
public class EffectPrestaige extends EffectsBase {
	//■インターフェース群■

	//■変数群■

	//①転生回数
	long _prestigecnt = 0;
	long _jewelCnt = 0;
	/**
	 * Values of 1 and up select entry exStage-1 of ICO_RACE and TEXT_RACEFEVER; 0 or less shows
	 * neither.
	 */
	int _exStage = -1;

	//②パーティカル用設定
	double[] ratioY = {
			-0,-0.2,-0.6,
			-1.0,-0.8,
			-0.4, 0.2 , 1.0 , 2.4, 6.4 ,12.4};

	//③パーティカル用
	List<Point> _offsetcoins = new ArrayList<Point>();
	/**
	 * Kept in step with _offsetcoins: entry i gives the jewel kind (2, 1 or 0) for offset i.
	 */
	List<Integer> _offsetcoinKind = new ArrayList<Integer>();

	//③パーツ参照用クラス
	EffectParts _effectParts;			//エフェクト用のパーツクラス
	BitmapNumber _bmpNum;				//ビットマップ数字
	//■定数群■

	//■関数群■
	/**
	 * コンストラクタ
	 */
	public EffectPrestaige(long pcnt,long jewel,int exStage, EffectParts src , BitmapNumber bmpNum){
		//親の初期化
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0) , null);

		//①エフェクトのパーツ設定
		_effectParts = src;

		//②ビットマップ数字
		_bmpNum = bmpNum;

		//③フレームの更新
		_AllFrame = 40;

		//④その他パラメータ
		_prestigecnt = pcnt;
		_jewelCnt = jewel;

		_exStage = exStage;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Only the white-out uses this fading Paint; the panel, texts and number use the caller's
		// paint and leave by sliding. Slide-in example: frame 2 puts posx at 88 + 320*3/5 = 280,
		// and frame 0 puts it at 408.
		Paint drawback = new Paint();

		//背景の基準位置
		int posx = 88;
		//フレームから透過度チェック
		if(_NowFrame < 5){
			//5フレームかけて出す
			posx += (int)(320f * (5 - _NowFrame) / 5f);
			drawback.setAlpha((int)(255f * _NowFrame / 5f));
		}
		else if(35 <= _NowFrame){
			//5フレームかけて消す
			int leftfrm = _NowFrame - (35);
			// Slide-out example: frame 37 gives leftfrm 2, posx 88 - 128 = -40 and alpha 153.
			posx -= (int)(320f * leftfrm  / 5f);
			double ratio = (5 - leftfrm) / 5f;
			if(ratio < 0){
				ratio = 0;
			}
			drawback.setAlpha((int)(255.0 * ratio));
		}

		//ホワイトアウト
		FrameBase baseWhite = new FrameBase(
				new Point(0 ,0),
				new Point(320 ,400),
				_effectParts.TEXT_WHITE_OUT
				);
		baseWhite.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		FrameBase baseBack = new FrameBase(
				new Point(posx,96),
				PartsBase.GetPartsSize(_effectParts.FRM_FRM_BACK),
				_effectParts.FRM_FRM_BACK
				);
		baseBack.draw(_effectParts._bmpUse,sysinfo, canvas, paint);

		FrameBase txCt = new FrameBase(
				new Point(posx + 4,104),
				PartsBase.GetPartsSize(_effectParts.TEXT_PRESTAIGE),
				_effectParts.TEXT_PRESTAIGE);
		txCt.draw(_effectParts._bmpUse,sysinfo, canvas, paint);

		FrameBase txlevel = new FrameBase(
				new Point(posx + 16,136),
				PartsBase.GetPartsSize(_effectParts.TEXT_LEVEL),
				_effectParts.TEXT_LEVEL);
		txlevel.draw(_effectParts._bmpUse,sysinfo, canvas, paint);

		//レベル表示
		_bmpNum.DrawBigNumber(new Point(posx +96,136),_prestigecnt,
				0,sysinfo , canvas , paint , true);

		//コイン
		int len = _offsetcoins.size();
		// Coin i starts at frame i, so the jewels leave one frame apart.
		for(int ichk = 0; ichk < len; ichk++){
			DrawSingleCoin(
					_offsetcoins.get(ichk),
					_offsetcoinKind.get(ichk),
					ichk,sysinfo,canvas,paint);
		}
		//エクストラステージ
		if(_exStage > 0){
			//アイコンに対応
			int icoNo = (_exStage-1);
			Rect rectRaceIco= _effectParts.ICO_RACE[icoNo];
			//アイコン
			FrameBase txCt1 = new FrameBase(
					new Point(posx + 4,56),
					new Point(32 ,32),
					rectRaceIco);
			txCt1.draw(_effectParts._bmpUse,sysinfo, canvas, paint);

			//エクストラステージ
			Rect rectFvIco= _effectParts.TEXT_RACEFEVER[icoNo];
			FrameBase txfv = new FrameBase(
					new Point(posx + 40,72),
					PartsBase.GetPartsSize(rectFvIco),
					rectFvIco);
			txfv.draw(_effectParts._bmpUse,sysinfo, canvas, paint);
		}
	}

	/**
	 * パーティカルの描画
	 */
	private void DrawSingleCoin(Point offsetVal , int coinkind ,int startCount ,  GameSystemInfo sysInfo , Canvas canvas , Paint paint){
		int frm = _NowFrame - startCount;
		// Outside its 11-frame life the coin is skipped. x moves linearly by frm/11 of
		// offsetVal.x, while y follows ratioY times offsetVal.y, rising to -1.0 at frame 3 and
		// then dropping fast. For example, offset (-60, 50) at frm 3 lands at (146, 68).
		if(frm < 0 || frm >= ratioY.length){
			return;
		}

		//座標出力
		double ratiox = frm / (double)ratioY.length;

		//カウントにより座標を取り出し。
		Point ptDraw = new Point(
				(int)(offsetVal.x * ratiox)+162,
				(int)(ratioY[frm] * offsetVal.y)+118);

		// The picture set depends on the jewel kind, and the animation frame cycles with frm.
		Rect rectPic = _effectParts.GetJewelEffect(coinkind) [frm % _effectParts.EFFECT_JEWEL.length];
		FrameBase baseFrm = new FrameBase(
				ptDraw,
			PartsBase.GetPartsSize(rectPic), rectPic);
		baseFrm.draw(_effectParts._bmpUse, sysInfo, canvas, paint);
	}

	/**
	 * Unused; only the overload with coinkind is called from Draw.
	 */
	private void DrawSingleCoin(Point offsetVal,int startCount ,  GameSystemInfo sysInfo , Canvas canvas , Paint paint){
		int frm = _NowFrame - startCount;
		if(frm < 0 || frm >= ratioY.length){
			return;
		}

		//座標出力
		double ratiox = frm / (double)ratioY.length;

		// Unlike the other overload, this one centres the coin picture on its path by subtracting
		// half its size.
		Rect rectPic = _effectParts.EFFECT_COIN[frm  % _effectParts.EFFECT_COIN.length];
		//描画位置
		Point picSize = PartsBase.GetPartsSize(rectPic);

		//カウントにより座標を取り出し。
		Point ptDraw = new Point(
				(int)(offsetVal.x * ratiox)+162 - picSize.x / 2,
				(int)(ratioY[frm] * offsetVal.y)+118 - picSize.y / 2);


		FrameBase baseFrm = new FrameBase(ptDraw, picSize, rectPic);
		baseFrm.draw(_effectParts._bmpUse, sysInfo, canvas, paint);
	}


	@Override
	public void StartEffect(Generaldata data) {
		//パーティカルの発生
		data._playerHoldData._playsoundID = 8;

		// Splits the jewel count by decimal place: 257 gives 2 gold, 5 silver and 7 bronze, for 14
		// coins. Everything from 100 up counts as gold, so 3000 gives 30 gold.
		long goldCnt = _jewelCnt/100;
		long silverCnt = (_jewelCnt%100)/10;
		long bronzeCnt = _jewelCnt%10;

		long cnt = goldCnt + silverCnt + bronzeCnt;
		// Caps the burst at 25 coins. Kinds are handed out gold first, then silver, then bronze,
		// so a cut removes bronze first; 3000 yields 25 gold.
		if(25 < cnt){
			cnt = 25;
		}

		for(int ichk = 0; ichk < cnt; ichk++){
			 // Math.random lies in [0,1), so x offsets fall in -120 to -1, sending coins left, and
			 // y offsets fall in 40 to 71.
			 Point pt = new Point(
					 (int)(Math.random() * 120.0) - 120,(int)(Math.random() * 32.0) + 40);
			 _offsetcoins.add(pt);
			 if(0 < goldCnt){
				 _offsetcoinKind.add(2);
				 goldCnt-=1;
			 }
			 else if(0 < silverCnt){
				 _offsetcoinKind.add(1);
				 silverCnt-=1;
			 }
			 else{
				 _offsetcoinKind.add(0);
			 }
		}
	}

	@Override
	public void AddSound(PlayerHoldData data) {
		if(_NowFrame == 2){
		}
	}
}
