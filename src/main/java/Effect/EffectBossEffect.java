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

//ボス戦エフェクトを表示するエフェクト

public class EffectBossEffect extends EffectsBase{
	//今回は最後まで生き残っていたらtrue
	boolean _isWin = false;
	//パーツリソース
	EffectParts _effectParts;
	//数字フォント
	BitmapNumber _bmpNum;
	
	public EffectBossEffect(EffectParts src, BitmapNumber bmpNum)
	{
		// The base gets zero position and size and no bitmap; Draw computes positions from
		// _NowFrame (x) and fixed y values.
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0), null);
		_effectParts = src;
		_bmpNum = bmpNum;
		
		// 20 frames: 5 sliding in, 10 held at x 88, 5 sliding out.
		_AllFrame = 20;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//背景左上X座標(右から入ってきて、最後に左へ抜けていく)
		int posx = 88;
		if(_NowFrame < 5)
		{
			// Slides in from 320 px right: frame 0 gives 88+320=408, frame 4 gives 88+64=152, and
			// frame 5 reaches 88.
			posx += ((5 - _NowFrame) * 320f / 5f);
		}
		else if(15 <= _NowFrame)
		{
			// Slides out left by 64 px a frame: frame 19 gives 88-256=-168.
			posx -=  (((_NowFrame - 15) * 320f / 5f));
		}
		//背景
		FrameBase baseBack = new FrameBase(
				new Point(posx,96),
				PartsBase.GetPartsSize(_effectParts.FRM_FRM_BACK),
				_effectParts.FRM_FRM_BACK);
		// Drawn first so the caution and boss text lie on top of the background.
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		//cautionモジ
		FrameBase txCt = new FrameBase(
				new Point(posx + 24,104),
				PartsBase.GetPartsSize(_effectParts.TEXT_CAUTION),
				_effectParts.TEXT_CAUTION);
		txCt.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		//bossモジ
		FrameBase txBoss = new FrameBase(
				new Point(posx + 32,120),
				PartsBase.GetPartsSize(_effectParts.TEXT_BOSS),
				_effectParts.TEXT_BOSS);
		txBoss.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
	}

	@Override
	public void AddSound(PlayerHoldData data) {
		// Nothing is played; the frame 2 check has an empty body.
		if(_NowFrame == 2)
		{
		}
	}

}
