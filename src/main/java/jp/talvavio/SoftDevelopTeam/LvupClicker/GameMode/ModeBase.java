/*
 * Base for every game screen. Each frame the caller runs Action, Draw and PlaySound, and touches
 * arrive through TouchAction; subclasses fill in the empty SubAction, SubDraw, SubDrawHelp and On*
 * hooks. Screens ask for navigation and external views by setting flags here: change mode, next
 * mode, rate, more, help, tweet, interstitial, and shop with its id. These flags are only stored
 * here and read through paired getters. The constructor chooses Japanese text for a Japanese
 * locale and English otherwise, and loads the assist sprite sheet that the dialog helpers draw
 * from.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import CyleNor.AssistParts;
import CyleNor.PartsBase;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;

import Utility.DrawUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Locale;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * 全画面の基底クラス
 * GameViewから毎フレーム Action → Draw → PlaySound の順に呼ばれる
 */
public class ModeBase {

	protected Gamemode _nowmode;			//自分のモード(ModeMenuBaseは遷移先を書き込む)
	protected Generaldata _GeneralData;
	protected GameSystemInfo _sysInfo;
	protected AssistParts _assistParts;
	protected DisplayTextBase _baseText;	//表示テキスト(言語別)
	protected int _isHelpDispID = -1;		//表示中のヘルプ(-1:なし)

	// 背景クリア色(GameViewが使う)
	public int _BackColor = Color.BLACK;

	// 確認ダイアログのボタン位置 [0]:戻る [2]:OK
	protected Rect[] _infoRegion = {
			new Rect(8,184,104,224),
			new Rect(112,184,208,224),
			new Rect(216,184,312,224),
	};

	/**
	 * The request flags start cleared; each is set and read through its own accessor pair, and
	 * nothing in this class resets them.
	 */
	private boolean _isChangeMode = false;
	private Gamemode _nextModeID = Gamemode.None;
	private boolean _isShowRate = false;
	private boolean _isShowMore = false;
	private boolean _isShowHelp = false;
	private boolean _isShowTweet = false;
	private boolean _isShowInterstitial = false;
	private boolean _isShowShop = false;
	private String _shopID = "";

	public ModeBase(Gamemode mode, Resources r, Generaldata gener, GameSystemInfo sysinfo) {
		_nowmode = mode;
		_GeneralData = gener;
		_sysInfo = sysinfo;
		_assistParts = new AssistParts(r);
		// 日本語以外は英語
		if (Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage())) {
			_baseText = new DisplayTextBase();
		} else {
			_baseText = new DisplayTextEng();
		}
	}

	public void Action(int freamcount) {
		// Subclasses put their per-frame logic in SubAction; Action only passes the frame count
		// on.
		SubAction(freamcount);
	}

	public void SubAction(int freamcount) {
	}

	public void Draw(Canvas canvas) {
		SubDraw(canvas);
		SubDrawHelp(canvas);	//ヘルプは一番上
	}

	public void SubDraw(Canvas canvas) {
	}

	public void SubDrawHelp(Canvas canvas) {
	}

	// 予約されたSEを鳴らす
	public void PlaySound() {
		// Plays the sound effects reserved on the shared sound box, passing the player hold data
		// along.
		_GeneralData._SoundBox.PlaySound(_GeneralData._playerHoldData);
	}

	public void TouchAction(MotionEvent event) {
		// Only down, move and up are handled; ACTION_CANCEL and pointer events match no case and
		// are dropped.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			OnPush(event);
			break;
		case MotionEvent.ACTION_MOVE:
			OnMove(event);
			break;
		case MotionEvent.ACTION_UP:
			// ヘルプ表示中は閉じるだけ
			if (_isHelpDispID != -1) {
				_isHelpDispID = -1;
			} else {
				OnRelease(event);
			}
			break;
		}
	}

	protected void OnPush(MotionEvent event) {
	}

	protected void OnMove(MotionEvent event) {
	}

	protected void OnRelease(MotionEvent event) {
	}

	public boolean IsChangeMode() {    return _isChangeMode;    }
	public void SetChangeMode(boolean flag) {    _isChangeMode = flag;    }

	public Gamemode GetNextMode() {    return _nextModeID;    }
	public void SetNextMode(Gamemode mode) {    _nextModeID = mode;    }

	public boolean IsShowRate() {    return _isShowRate;    }
	public void SetShowRate(boolean flag) {    _isShowRate = flag;    }

	public boolean IsShowMore() {    return _isShowMore;    }
	public void SetShowMore(boolean flag) {    _isShowMore = flag;    }

	public boolean IsShowHelp() {    return _isShowHelp;    }
	public void SetShowHelp(boolean flag) {    _isShowHelp = flag;    }

	public boolean IsShowTweet() {    return _isShowTweet;    }
	public void SetShowTweet(boolean flag) {    _isShowTweet = flag;    }

	public boolean IsShowInterstitial() {    return _isShowInterstitial;    }
	public void SetShowInterstitial(boolean flag) {    _isShowInterstitial = flag;    }

	public boolean IsShowShop() {    return _isShowShop;    }
	public String GetShopID() {    return _shopID;    }
	public void SetShowShop(boolean flag, String id) {
		// Setting the flag and the id together keeps GetShopID matching the latest request.
		_isShowShop = flag;
		_shopID = id;
	}

	// 画面全体に半透明の黒をかける
	protected void DrawBlackOut(Canvas canvas) {
		// Fills a fixed 320x480 area through DrawUtility, using _sysInfo.
		DrawUtility.drawRect(new Rect(0,0,320,480), 0x80000000, _sysInfo, canvas);
	}

	// 確認ダイアログ 2行目は呼び出し側のアイコンと数値用(y=128)
	protected void DrawInfomationText(String[] lines, boolean isButton, Canvas canvas) {
		Paint draw = new Paint();
		Point ptDraw = new Point(16,104);
		FrameBase frm = new FrameBase(ptDraw, PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		frm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		for (int ichk = 0; ichk < lines.length; ichk++) {
			DrawUtility.drawText(new Point(ptDraw.x+8, ptDraw.y+16*(ichk+1)+4), lines[ichk], Color.BLACK, 12, _sysInfo, canvas);
		}
		// Back is drawn in _infoRegion[0] and OK in _infoRegion[2], the same rectangles a subclass
		// can test taps against on release.
		if (isButton) {
			DrawInfoButton(_infoRegion[0], _assistParts.TEXT_BACK, 16, canvas, draw);	//戻る
			DrawInfoButton(_infoRegion[2], _assistParts.TEXT_OK, 32, canvas, draw);		//OK
		}
	}

	// ダイアログのボタン(台の上に文字)
	private void DrawInfoButton(Rect region, Rect text, int textx, Canvas canvas, Paint draw) {
		// Draws the button base at the region's top-left, then the label textx pixels to the right
		// and 8 down; callers pass 16 for back and 32 for OK.
		FrameBase btn = new FrameBase(new Point(region.left,region.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		btn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase tx = new FrameBase(new Point(region.left+textx,region.top+8), PartsBase.GetPartsSize(text), text);
		tx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
	}
}
