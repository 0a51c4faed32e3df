/*
 * Plays a rank-up or new-record banner for 20 frames, chosen by _kind. A value of 0 gives the
 * rank-up text with the emblem for _nowrank, and any other value gives the new-record text. The
 * banner slides in from the left, holds at x 0, then moves out to the left, with the same x
 * applied to every part.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

//ランクアップ・新記録のエフェクト。
public class EffectsMilestone  extends EffectsBase {
	
	BitmapNumber _bmpNum;
	ArenaParts _effectParts;
	int _kind = 0;
	int _nowrank = 0;
	
	/**
	 * nowrank is used directly as an index into RANK_EMBLEMS, so it must lie inside that array.
	 */
	public EffectsMilestone(ArenaParts src,BitmapNumber bmpNum,int kind,int nowrank) {
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0), null);
		_effectParts = src;
		_bmpNum = bmpNum;
		_AllFrame = 20;
		_kind = kind;
		_nowrank = nowrank;
	}
	
	//描画
	@Override
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
		int posx = 0;
		
		// Over frames 0 to 4 x runs from -320 up to -64 (frame 4: 256 - 320), then holds at 0 until
		// frame 15.
		if(_NowFrame < 5 ){
			posx += (int) ((320.0f * _NowFrame/ 5 ) -320);
		}else if(15 <= _NowFrame){
			// At frame 20, the last frame, x reaches -320, a full 320 px width off to the left.
			int leftfrm = _NowFrame - 15;
			// From frame 15 x is 0, moving 64 px further left each frame.
			posx = -(int) ((320.0f * (leftfrm) / 5));
			
		}
		
		// The rank-up banner sits 24 px lower (y 120) than the new-record banner (y 96).
		if(_kind ==0){
			//枠背景
			FrameBase baseBack = new FrameBase(new Point(posx, 120), PartsBase.GetPartsSize(_effectParts.BACK_MILESTONE), _effectParts.BACK_MILESTONE);
			baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
			//ランクアップ
			FrameBase txCt= new FrameBase(new Point(posx + 48, 124), PartsBase.GetPartsSize(_effectParts.TEXT_RANKUP[_NowFrame % 2]), _effectParts.TEXT_RANKUP[_NowFrame % 2]);
			txCt.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
			//ランクエンブレム
			FrameBase txEmblem= new FrameBase(new Point(posx + 8, 124), PartsBase.GetPartsSize(_effectParts.RANK_EMBLEMS[_nowrank]), _effectParts.RANK_EMBLEMS[_nowrank]);
			txEmblem.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		}else{
			//枠背景
			FrameBase baseBack = new FrameBase(new Point(posx, 96), PartsBase.GetPartsSize(_effectParts.BACK_MILESTONE), _effectParts.BACK_MILESTONE);
			baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
			// The new-record text cycles through every rectangle in TEXT_NEWRECORD, one per frame,
			// so that array must be non-empty.
			FrameBase txCt= new FrameBase(new Point(posx + 8, 100), PartsBase.GetPartsSize(_effectParts.TEXT_NEWRECORD[_NowFrame % _effectParts.TEXT_NEWRECORD.length]), _effectParts.TEXT_NEWRECORD[_NowFrame % _effectParts.TEXT_NEWRECORD.length]);
			txCt.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			
		}
	
	}
	
	@Override
	public void AddSound(PlayerHoldData data ) {
		if(this._NowFrame == 2){
		}
	}
	
}
