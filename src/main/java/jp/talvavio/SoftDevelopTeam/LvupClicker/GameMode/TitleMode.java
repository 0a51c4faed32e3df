/*
 * Runs the title screen: the constructor decodes the pictures and lays out frames, Action steps a
 * blink counter, and Draw paints the background, logos, buttons and blinking touch prompt.
 * Releasing on More or Rate only raises that request; a release anywhere else loads saved player
 * data and requests the battle menu mode.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.R;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * Title画面
 *
 */
public class TitleMode extends ModeBase {
	
	// 画像
	Bitmap _titleBitmap;
	SystemParts _titleParts;
	
	// Draw用
	FrameBase _pushText;
	FrameBase _frameTitle;
	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	
	FrameBase _MorePage;
	FrameBase _RatePage;
	
	// 点滅用カウンタ
	int _blinkCount;
	
	public TitleMode(Gamemode gamemode, Resources res, Generaldata data, GameSystemInfo sysinfo) {
		super(gamemode, res, data, sysinfo);
		_BackColor = Color.BLACK;
		_blinkCount = 100;
		_titleBitmap = GameSystemInfo.DecordResource(res,R.drawable.title);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(res,R.drawable.systemparts));
		_pushText = new FrameBase(new Point(88,260),new Point(144,32),_titleParts.RECT_TOUCH);
		_frameTitle = new FrameBase(new Point(0,0),new Point(320,400),new Rect(0,0,320,400));
		_AxesLogo = new FrameBase(new Point(8,368),new Point(128,24),_titleParts.AXES_LOGO);
		_VerLogo = new FrameBase(new Point(256,368),new Point(56,24),_titleParts.VER_LOGO);
		
		_MorePage = new FrameBase(new Point(216,328),new Point(96,40),_titleParts.MORE_BUTTON);
		_RatePage = new FrameBase(new Point(8,328),new Point(96,40),_titleParts.RATE_BUTTON);
	}
	
	/**
	 * The counter cycles 0 to 19, wrapping at 20; Draw shows the prompt below 10, so it is on for
	 * 10 calls and off for 10. The starting 100 becomes 101 on the first call and also wraps to 0.
	 */
	@Override
	public void Action(int freamCount) {
		_blinkCount++;
		if(_blinkCount >= 20){
			_blinkCount = 0;
		}
	}
	
	@Override
	public void Draw(Canvas canvas) {
		// Drawing is skipped if the title picture failed to decode.
		if ((_titleBitmap == null) || (_titleParts == null)) {
			return;
		}
		Paint draw = new Paint();
		
		// 背景描画
		_frameTitle.draw(_titleBitmap,_sysInfo,canvas,draw);
		
		// タッチ表示の点滅
		if(_blinkCount < 10){
			_pushText.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		}
		
		_AxesLogo.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		_MorePage .draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		_RatePage .draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		_VerLogo.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Touch pixels are divided by the display scale, so the button areas are tested in base
		// coordinates.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		// The buttons are checked first and return early, so tapping them never starts the game.
		if(_MorePage.IsInArea(pt)){
			// その他アプリ
			SetShowMore(true);
			return;
		}
		else if(_RatePage.IsInArea(pt)){
			// レビュー
			SetShowRate(true);
			return;
		}
		
		// 開始
		_GeneralData._playerHoldData.LoadData(_sysInfo._AppPref);
		SetNextMode(Gamemode.MenuMode_BATTLE);
		SetChangeMode(true);
	}
}
