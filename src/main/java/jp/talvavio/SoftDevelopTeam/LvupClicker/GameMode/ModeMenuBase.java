/*
 * Base for the menu screens: it picks background music by mode, runs a per-frame flow and draws
 * the shared parts. Those parts are the top status bar, the four-button bar at the bottom, a
 * fading background and a help plate. SubAction first steps effects and play time, then runs the
 * phase held in _menuFlow. Phase 0 counts down a fade-in, phase 1 calls the MainAction hook, and
 * phase 2 counts down a fade-out, then saves and switches to _nowmode. SetNextModeForMenu starts
 * that exit, and _gameFrm drives the blinking icons.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SinglePartyData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.PartsBase;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.R;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class ModeMenuBase extends ModeBase {

	/**
	 * Four bottom-bar buttons, each 80x64, side by side across x 0..320 at y 336..400; the draw
	 * methods place plates at each rect's left and top.
	 */
	Rect[] _menus ={
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	
	/**
	 * Tile regions in two columns (x 24..152 and 168..296); each row is 56 px tall and rows step
	 * down by 64.
	 */
	Rect _howtoregion = new Rect(24,64,152,120) ;
	Rect _changenameregion = new Rect(168,64,296,120) ;

	Rect _shopregion = new Rect(24,128,152,184) ;
	Rect _bonusregion = new Rect(168,128,296,184) ;

	Rect _datalistregion = new Rect(24,192,152,248) ;
	Rect _premiumregion = new Rect(168,192,296,248) ;

	/**
	 * Small 80x32 buttons in the strip y 304..336, directly above the bottom bar.
	 */
	Rect _twitterregion = new Rect(232,304,312,336) ;
	
	Rect _bgmRegion = new Rect(8,304,88,336) ;
	Rect _seRegion = new Rect(96,304,176,336) ;
	
	
	public ModeMenuBase(Gamemode gamemode, Resources r,Generaldata data, GameSystemInfo sysinfo) {
		super(gamemode, r, data, sysinfo);
		_BackColor= Color.BLACK ;


		_frmParts =  new BackFrameParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_baseMenu = new BaseMenuPlateParts(r);
		_statParts = new StatusParts(r);
		
		// Track choice: GameMain and GameResult leave the music alone, boss battle plays 2, boss
		// select and ranking play 1, and every other mode plays 0. The second argument is the
		// player's BGM on/off setting.
		switch(gamemode){
		case GameMain:
		case GameResult:
			break;
		case MenuMode_BOSS_BATTLE:
			_GeneralData._SoundBox.BgmPlay(2, _GeneralData._playerHoldData._isplayBGM);
			break;
		case MenuMode_BOSS_SELECT:
		case MenuMode_RANKING:
			_GeneralData._SoundBox.BgmPlay(1, _GeneralData._playerHoldData._isplayBGM);
			break;
		default:
			_GeneralData._SoundBox.BgmPlay(0, _GeneralData._playerHoldData._isplayBGM);
			break;
		}
		
		// Party options are recomputed before the first frame so the screen opens with current
		// values.
		UpdateOptionCnt();
		
		_manager = new EffectManager();
	}
	
	
	
	/**
	 * DrawBackTitle dereferences this, and the constructor never sets it, so it must be assigned
	 * before that call.
	 */
	StageBackGround _backPic ;

	/**
	 * Flow phase: 0 fade-in, 1 active menu, 2 fade-out.
	 */
	public SwitchNumber _menuFlow = new SwitchNumber(0);
	
	public Gamemode _nextMode =Gamemode.None;
	/**
	 * Starts at 4, so the opening fade lasts four frames; SetNextModeForMenu re-arms it for the
	 * exit fade.
	 */
	public CountDownNumber _nextCount = new CountDownNumber(4);
	

	public int masteryLv =0;


	BitmapNumber _bmpNum ;
	BaseMenuPlateParts _baseMenu ;
	StatusParts _statParts;
	
	int _gameFrm ;	//コマフレーム数
	String _tweetText;


	@Override
	public void SubAction(int FreamCount) {
		
		
		// Finished effects are removed before the rest are stepped, once per frame.
		_manager.RemoveEffects(_GeneralData);
		_manager.StepupEffects(_GeneralData._playerHoldData);
		//プレイ時間更新
		_GeneralData._playerHoldData.UpdateTime(_sysInfo);
		
		_menuFlow.CheckAction();	//流れを見る
		switch(_menuFlow._nowNum){
		case 0:	//開始時のフェードイン
			_nextCount.Countdown();
			// When the countdown runs out, the phase is written directly to 1, so the menu becomes
			// active on the next frame.
			if(!_nextCount.IsEnable()){
				_menuFlow._nowNum=1;
			}
			break;
		case 1:
			MainAction(FreamCount);
			break;
		case 2:	//終了時のフェードアウト
			_nextCount.Countdown();
			if(!_nextCount.IsEnable()){
				
				// Player data is saved through the editor before each switch. If no target mode is
				// set, the flow stays in phase 2 with the countdown spent.
				if(_nowmode!=Gamemode.None){
					_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					SetNextMode(_nowmode);
					SetChangeMode(true);
				}
				
			}
			break;
		}
		
		_gameFrm ++ ;
		// _gameFrm cycles through 0..99. 100 is not a multiple of 8, so /4%2 blinks stay on for
		// 8 frames across the wrap (96-99, then 0-3).
		if(99<_gameFrm){
			_gameFrm =0;
		}
	}

	/**
	 * Per-frame logic for phase 1; empty here, so subclasses put their input handling in an
	 * override.
	 */
	public void MainAction(int FreamCount){
		//ここでオーバーライド実装
	}
	
	
	
	/**
	 * Draws nothing; each subclass composes the Draw helpers below in its own order.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		
		
		
	}

	BackFrameParts _frmParts ;
	
	/**
	 * Painted back to front: the frame, the achievement gauge, the stage frame, the blinking boss
	 * icon, then icons with their numbers. The gauge width comes from DrawUtility.GetWidthForGage
	 * using the achievement number.
	 */
	protected void DrawTopTitle(Canvas canvas,Paint draw){
		
		Point ptDraw = new Point(0,0);
		
		//上部ステータス枠
		FrameBase lifefrm = new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.TOP_STATUS_FRM),
				_frmParts.TOP_STATUS_FRM);
		lifefrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//lifegage
		int gagewidth=DrawUtility.GetWidthForGage(
				66, _GeneralData._playerHoldData._pinfo._nowStage._achive._number,9);

		FrameBase lifegage = new FrameBase(new Point(ptDraw.x+68,ptDraw.y+8),new Point(gagewidth,16),_statParts.LIFE_GAUGE_GOLD);
		lifegage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		Rect lifeframe = _statParts.GetStageFrm(0);
		FrameBase lifes = new FrameBase(new Point(ptDraw.x+64,ptDraw.y+8),PartsBase.GetPartsSize(lifeframe),lifeframe);
		lifes.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		
		if(_GeneralData._playerHoldData._pinfo._nowStage.IsBossStage()	){
			// Blinks the boss icon on and off every 4 frames: it is shown while _gameFrm is 0-3,
			// 8-11 and so on.
			if((_gameFrm/4)%2==0){
				Rect lifeframe2 = _statParts.ICO_BOSS;
				FrameBase lifeBoss = new FrameBase(new Point(ptDraw.x+64,ptDraw.y+8),PartsBase.GetPartsSize(lifeframe2),lifeframe2);
				lifeBoss.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		
		FrameBase stage = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+8),PartsBase.GetPartsSize(_statParts.ICON_STAGE),_statParts.ICON_STAGE);
		stage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+8*20,ptDraw.y+8),_GeneralData._playerHoldData._pinfo._nowStage._nowstage._number, _sysInfo, canvas, draw, true);
		
		FrameBase enemy = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+24),PartsBase.GetPartsSize(_statParts.ICON_ENEMY),_statParts.ICON_ENEMY);
		enemy.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		DrawUtility.drawText(new Point(ptDraw.x+80,ptDraw.y+40),
				_baseText.GetCharacterName((int) _GeneralData._playerHoldData._pinfo._enemyData._enemyID._number)
				, Color.BLACK, 12, _sysInfo, canvas);
		
		
		FrameBase Gold = new FrameBase(new Point(ptDraw.x+8*24,ptDraw.y+8),PartsBase.GetPartsSize(_statParts.ICON_GOLD),_statParts.ICON_GOLD);
		Gold.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+8*38,ptDraw.y+8),_GeneralData._playerHoldData._pinfo._gold._number, _sysInfo, canvas, draw, true);
		
		FrameBase star = new FrameBase(new Point(ptDraw.x+8*24,ptDraw.y+24),PartsBase.GetPartsSize(_statParts.ICON_STAR),_statParts.ICON_STAR);
		star.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+8*38,ptDraw.y+24),_GeneralData._playerHoldData._pinfo._star._number, _sysInfo, canvas, draw, true);
	}
	
	
	//背景のアクション
	protected void DrawBackTitle(Canvas canvas, Paint draw) {
		
		// A separate Paint is used so the fade alpha does not change the caller's Paint. When
		// _start is 0 the alpha is never set and the Paint keeps its default.
		Paint paintDraw = new Paint();
		switch(_menuFlow._nowNum){
		case 0:	//開始時のフェードイン
			if(_nextCount._start!=0){
				// Fade-in alpha rises as the count falls: with start 4 and number 3 it is 255/4 =
				// 63, and it reaches 255 at 0.
				paintDraw.setAlpha((int)(((_nextCount._start-_nextCount._number)*255.0)/_nextCount._start));
			}
			break;
		case 2:	//終了時のフェードアウト
			if(_nextCount._start!=0){
				// Fade-out alpha falls with the count: with start 4 and number 3 it is 191, and at
				// 0 the picture is fully transparent.
				paintDraw.setAlpha((int)((_nextCount._number*255.0)/_nextCount._start));
			}
			break;
		}
		
		FrameBase backG = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), _backPic.BACK_GROUND_PICTURESIZE);
		backG.draw(_backPic._bmpUse, _sysInfo, canvas, paintDraw);
	}
	
	//ヘルプメニュー表示用
	protected void DrawHelpMenu(Point ptDraw,String textStg,Canvas canvas ,Paint draw){
		//タイトルの表示台
		FrameBase basehelp = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.HELP_FRM),_frmParts.HELP_FRM);
		basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		
		DrawUtility.drawText(new Point(ptDraw.x+8,ptDraw.y+16*1+4),textStg ,Color.BLACK, 12, _sysInfo, canvas);
	}
	
	
	public void DrawButton(Canvas canvas,Paint draw){

		// A button is drawn selected when _nowmode is its mode; the second button maps to
		// MenuMode_STAGE and the third to MenuMode_STORE.
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),
				_baseMenu.PLATE_TEXT_BATTLE,canvas,draw,_nowmode==Gamemode.MenuMode_BATTLE);
		
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),
				_baseMenu.PLATE_TEXT_BARRACK,canvas,draw,_nowmode==Gamemode.MenuMode_STAGE);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),
				_baseMenu.PLATE_TEXT_SHOP,canvas,draw,_nowmode==Gamemode.MenuMode_STORE);
		
		
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),
				_baseMenu.PLATE_TEXT_OTHER,canvas,draw,_nowmode==Gamemode.MenuMode_OTHER);
		
		//施設がフルになっている時
		if(_GeneralData._playerHoldData._store.IsFull(_GeneralData._playerHoldData._mastery,_sysInfo)){
			// Indexing by _gameFrm%2 swaps the frame of the full icon on every tick.
			Rect rec = _statParts.ICON_FULL[_gameFrm%2];
			FrameBase iconFull = new FrameBase(new Point(_menus[2].left,_menus[2].top),PartsBase.GetPartsSize(rec),rec);
			iconFull.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		//転生済みの時
		if(_GeneralData._playerHoldData._pinfo._prestigecnt._number==1){
			Rect rec = _assistParts.ICON_CHECK_MINI[_gameFrm%2];
			FrameBase iconCheck = new FrameBase(new Point(_menus[3].left,_menus[3].top),PartsBase.GetPartsSize(rec),rec);
			iconCheck.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	
	/**
	 * Same bar layout, but only the first button carries a label (back); the other three show the
	 * empty plate.
	 */
	public void DrawButtonBackOnly(Canvas canvas,Paint draw){

		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),
				_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode==Gamemode.MenuMode_BATTLE);
		
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_STAGE);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_STORE);
		
		
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuMode_OTHER);
		
	}
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect){
		
		// Both plate states use the size of index 0. The selected label uses image index 1 and
		// sits 8 px higher (y+16 instead of y+24).
		FrameBase basebutton = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				isSelect?_baseMenu.PLATE_BACK[1]:_baseMenu.PLATE_BACK[0]);
		basebutton.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw) ;
			
			FrameBase textbase = new FrameBase(new Point(posPoint.x,posPoint.y+(isSelect?16:24)),
					PartsBase.GetPartsSize(title[0]),
					isSelect?title[1]:title[0]);
			textbase.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw) ;
		
	}
	

	/**
	 * _nowmode is set at once, so the target button is highlighted during the fade-out. framecount
	 * sets how long the fade-out lasts.
	 */
	public void SetNextModeForMenu(Gamemode mode,int framecount){
		_nowmode= mode;
		_nextCount.Set(framecount);
		_menuFlow.SetNext(2);	//2へ移動
	}
	
	//フェードパーセンテージ取得
	protected int GetStartAndEndOffset() {
		
		// Gives a slide offset from 0 to 320 px. During fade-in it starts at 320 and shrinks: with
		// start 4 and number 2 it is 160. Fade-out runs the other way. Phase 1, and a _start of 0,
		// give 0.
		switch(_menuFlow._nowNum){
		case 0:	//開始時のフェードIN
			if(_nextCount._start!=0){
				return (int)((_nextCount._number*320.0)/_nextCount._start);
			}
			break;
		case 2:	//終了時のフェードOUT
			if(_nextCount._start!=0){
				return (int)((( _nextCount._start-_nextCount._number)*320.0)/_nextCount._start);
			}
		}
		
		return 0;
	}
	

	public void UpdateOptionCnt() {
		// Works on the currently selected party only.
		SinglePartyData nowparty = _GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];
		nowparty.CulcurateNowOptions(
				_GeneralData._playerHoldData._store,_GeneralData._playerHoldData._pinfo._isOpenPos);
	}
	
	/**
	 * Callers pass a nonzero max. The math is done in double, so now*320 cannot overflow int.
	 */
	protected int GetOffsetManual(int direction,int now ,int max ){
		if(direction==1){
			// direction 1 scales now/max onto 0..320. With now 30 and max 120, the offset is 80.
			return (int)((now*320.0/max));
		}
		else if(direction==(-1)){
			// direction -1 gives the mirror image, (max-now)/max onto 320. With now 30 and max 120,
			// the offset is 240. Any other direction gives 0.
			return (int)(((max-now)*320.0/max));
		}
		return 0;
	}
	
	
	/**
	 * Created at the end of the constructor; SubAction removes and steps its effects every frame.
	 */
	EffectManager _manager;
	
	
}
