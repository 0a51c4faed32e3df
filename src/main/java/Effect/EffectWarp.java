/*
 * Shows the warp banner for 40 frames: a black fade layer, a frame holding the warp and stage
 * texts, and the number of stages to warp. The banner slides in from the right, rests, then slides
 * out to the left. StartEffect requests the sound and clears the warp counter, and FinishEffect
 * performs the warp in the game data. Draw only reads the frame counter and _plusStage, so playing
 * the animation itself changes no game state.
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

//ワープ時のエフェクト単品。
public class EffectWarp extends EffectsBase {
	
	BitmapNumber _bmpNum;
	EffectParts _effectParts;
	long _plusStage = 0;
	List<Point> _offsetcoins = new ArrayList<Point>();
	List<Integer> _offsetcoinKind = new ArrayList<Integer>();
	
	/**
	 * plusStage is the number of stages to warp; it is applied only when the effect finishes.
	 */
	public EffectWarp(long plusStage, EffectParts src,BitmapNumber bmpNum) {
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0), null);
		_effectParts = src;
		_bmpNum = bmpNum;
		_AllFrame = 40;
		_plusStage = plusStage;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
		// A separate Paint carries the fade alpha, so only the black layer and the blinking stage
		// text fade; the other parts use the caller's paint.
		Paint drawback = new Paint();
		int posx = 88;
		// During frames 0 to 4 the panel enters from x 408 to 152 while the black layer fades in
		// from alpha 0 to 204. Frames 5 to 34 keep x at 88, with the new Paint's full alpha.
		if(_NowFrame < 5 ){
			posx += (int) (320.0f * (5 - _NowFrame)/ 5 );
			drawback.setAlpha((int) (255.0f * _NowFrame / 5) );
		}else if(35 <= _NowFrame){
			// From frame 35 the panel moves 64 px left per frame and fades out. At frame 40
			// leftfrm is 5, x is -232 and alpha is 0.
			int leftfrm = _NowFrame - 35;
			posx = (int) (88.0f - (320.0f * (leftfrm) / 5));
			double ratio = (5 - leftfrm) / 5.0f;
			// The ratio drops below zero only for frames past 40; this clamp keeps the alpha from
			// going negative.
			if(ratio < 0){
				ratio = 0;
			}
			drawback.setAlpha( (int)( 255.0 * ratio)  );
		}

		//背景黒
		FrameBase baseBlack = new FrameBase(new Point( 0, 0), new Point(320, 400), _effectParts.TEXT_BLACK_OUT);
		baseBlack.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);
		
		//枠背景
		FrameBase baseBack = new FrameBase(new Point(posx, 96), PartsBase.GetPartsSize(_effectParts.FRM_FRM_BACK), _effectParts.FRM_FRM_BACK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
		//ワープ
		FrameBase txCt= new FrameBase(new Point(posx + 4, 96), PartsBase.GetPartsSize(_effectParts.TEXT_WARP), _effectParts.TEXT_WARP);
		txCt.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		//ステージ
		FrameBase txlevel= new FrameBase(new Point(posx + 16, 128), PartsBase.GetPartsSize(_effectParts.TEXT_STAGES), _effectParts.TEXT_STAGES);
		txlevel.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		//ステージ加算
		FrameBase txplus= new FrameBase(new Point(posx + 64, 144), PartsBase.GetPartsSize(_effectParts.TEXT_STAGES_PLUS), _effectParts.TEXT_STAGES_PLUS);
		txplus.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
		// Only warps of more than 10 stages add this extra text, which alternates between two
		// rectangles on even and odd frames.
		if(10 < _plusStage ){
			//10ステージ超のとき点滅表示
			Rect rectNo = _effectParts.GetSTAGEEXText(_plusStage)[_NowFrame % 2]; 
			FrameBase baseSp = new FrameBase(new Point(posx  - 8, 88 - 8), PartsBase.GetPartsSize(rectNo),rectNo);
			baseSp.draw(_effectParts._bmpUse, sysinfo, canvas, drawback);
		}
		
		//加算ステージ数
		this._bmpNum.DrawBigNumber(new Point(posx + 112, 128), _plusStage, 0, sysinfo, canvas, paint, true);
	}
	
	@Override
	public void StartEffect( Generaldata data ) {
		//ワープ音
		data._playerHoldData._playsoundID = 7;
		// This runs when the effect starts, so the warp counter is zeroed before FinishEffect
		// makes the stage change.
		data._gameParameter._warpCnt = 0;
	}
	
	@Override
	public void FinishEffect( Generaldata data ) {
		// The stage actually changes only here, after the animation has played through, and the
		// new stage's enemy replaces the old one.
		data._playerHoldData._pinfo._enemyData = data._playerHoldData._pinfo._nowStage.Warp(this._plusStage, data._playerHoldData._mastery);
	}
	
	@Override
	public void AddSound(PlayerHoldData data ) {
		if(this._NowFrame == 2){
		}
	}
	
}
