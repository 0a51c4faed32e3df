/*
 * Shows the battle result panel for 20 frames: a frame that slides in from the right, rests at x
 * 88, then leaves to the left. A win draws a flashing bonus text above the victory text and
 * requests a sound at frame 2. A loss draws only the defeat text, placed 16 px further right.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

//戦闘完了のエフェクト。勝敗を表示する。
public class EffectWinLose extends EffectsBase {
	
	BitmapNumber _bmpNum;
	EffectParts _effectParts;
	boolean _isWin = false;
	
	public EffectWinLose(EffectParts src,BitmapNumber bmpNum,boolean isWin) {
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0), null);
		_effectParts = src;
		_bmpNum = bmpNum;
		_AllFrame = 20;
		_isWin = isWin;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
		int posx = 88;
		
		if(_NowFrame < 5 ){
			// Frames 0 to 4 move the panel from x 408 to 152 at 64 px a frame; frames 5 to 14 keep
			// it at 88.
			posx += (int) (320.0f * (5 - _NowFrame)/ 5 );
		}else if(15 <= _NowFrame){
			// From 88 at frame 15 the panel slides 64 px a frame off the screen to the left.
			posx = (int) (88.0f - (320.0f * (_NowFrame - 15) / 5));
		}
		
		
		//枠背景
		FrameBase baseBack = new FrameBase(new Point(posx, 96), PartsBase.GetPartsSize(_effectParts.FRM_FRM_BACK), _effectParts.FRM_FRM_BACK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
		if(_isWin){
			//ボーナス獲得
			FrameBase txCt= new FrameBase(new Point(posx + 24, 104), PartsBase.GetPartsSize(_effectParts.EFFECT_GETBONUS[_NowFrame % 2]), _effectParts.EFFECT_GETBONUS[_NowFrame % 2]);
			txCt.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
			//勝利
			FrameBase txResult= new FrameBase(new Point(posx + 16, 120), PartsBase.GetPartsSize(_effectParts.EFFECT_TEXT_VICTORY), _effectParts.EFFECT_TEXT_VICTORY);
			txResult.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
			
		}else{
			//敗北
			FrameBase txResult= new FrameBase(new Point(posx + 32, 120), PartsBase.GetPartsSize(_effectParts.EFFECT_TEXT_LOSE), _effectParts.EFFECT_TEXT_LOSE);
			txResult.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		}
	}
	
	@Override
	public void AddSound(PlayerHoldData data ) {
		// The equality test asks for the sound only while the counter is exactly 2, not on every
		// later frame.
		if(this._NowFrame == 2){
			if(_isWin){
				//勝利音
				data._playsoundID = 8;
			}
		}
	}
	
}
