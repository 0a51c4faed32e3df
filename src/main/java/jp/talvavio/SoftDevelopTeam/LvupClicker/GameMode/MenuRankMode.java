/*
 * The arena (ranking) menu screen. It shows the day's challenge mode, the progress of a running
 * challenge with its rank, next rank and trophy reward, and the buttons to start, claim or share.
 * The flow number in _gameFlow drives it: 0 is the normal screen, 1 is the start-confirmation
 * dialog and 2 waits for the prestige effect before moving to the battle menu. OnRelease only
 * records what was tapped, either by setting the flow number or by setting the isPrestaige and
 * isGetTrophy flags, and MainAction carries out the work on a later frame. All arena state is read
 * from and written to _GeneralData._playerHoldData._rnkDt.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.RankingData;

import Effect.EffectPrestaige;
import Effect.GetTrophyEffect;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Calendar;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

//ランキング画面


public class MenuRankMode extends ModeMenuBase {
	//挑戦ボタン
	Rect[] rectMenuButton = {
			new Rect(8,72,152,120),
			new Rect(168,72,312,120),
			new Rect(8,128,152,176),
			new Rect(168,128,312,176),
			new Rect(8,184,152,232),
			new Rect(168,184,312,232),
	};
	
	//切り替えボタン
	Rect _mainButton=new Rect(112,232,208,272);
	/**
	 * Only acts, and is only drawn, once a challenge exists and has finished.
	 */
	Rect _tweetButton=new Rect(216,232,312,272);
	
	/**
	 * Mode index passed to the arena parts and ranking queries. It is either the running
	 * challenge's mode or today's mode from GetChallengeMode, which is always 0 to 3.
	 */
	long _nowTitle=0;
	
	//画面の進行状態
	SwitchNumber _gameFlow=new SwitchNumber(0);
	
	//転生するか
	boolean isPrestaige=false;
	
	//トロフィーもらうか
	boolean isGetTrophy=false;
	
	/**
	 * Built once in the constructor from the ranking data as it stood then. The tweet button sends
	 * this stored text.
	 */
	String tweettext="";
	
	//helpボタン
	Rect RectHelp = new Rect(288,296,312,320);
	
	//アイテムパーツ
	OtherParts _otherParts;
	
	//エフェクト
	EffectParts _effectParts;
	
	//Arena
	ArenaParts _arenaParts;
	
	/**
	 * Loads the drawing parts and picks which mode the screen shows.
	 */
	public MenuRankMode(Gamemode gmode,Resources rc,Generaldata genDt,GameSystemInfo sysInfo){
		super(gmode,rc,genDt,sysInfo);
		
		//アイテム
		_otherParts = new OtherParts(rc);
		//背景
		_backPic = PartsFactory.GetMenuBackGroundPicture(rc);
		//エフェクト
		_effectParts =  new EffectParts(rc);
		
		//Arena
		_arenaParts = new ArenaParts(rc);
		//カウント
		_nextCount=new CountDownNumber(4);
		
		// Computed here only, so a challenge that finishes while this screen is open shares the
		// text built at entry.
		tweettext = _baseText.GetTweetText(_GeneralData._playerHoldData._rnkDt);
		
		//ゲーム中のタイトルを持つ
		if(_GeneralData._playerHoldData._rnkDt.isChallenge()){
			// A running challenge keeps its own mode, so the screen still shows that mode after
			// the day changes.
			_nowTitle=_GeneralData._playerHoldData._rnkDt._nowmode._number;
		}
		else
		{
			//なければデイモード
			_nowTitle=GetChallengeMode();
		}
		
	}
	
	//今日のやつを出す
	public long GetChallengeMode(){
		// Uses the default time zone, so the day, and therefore the mode, follows the device
		// clock.
		Calendar calendar = Calendar.getInstance();
		int dayNo = calendar.get(Calendar.DAY_OF_MONTH);
		// Day 1 to 31 modulo 4 gives 0 to 3. For example, the 1st gives 1, the 4th gives 0 and the
		// 14th gives 2.
		return (dayNo%4);	
	}

	//ヘルプの表示
	@Override
	public void SubDrawHelp(Canvas canvas) {
		// OnRelease sets _isHelpDispID to 0 when the help icon is tapped. The six lines are drawn
		// 20 px apart over a darkened screen.
		if(_isHelpDispID==0){
			DrawBlackOut(canvas);
			DrawUtility.drawText(new Point(24,128), _baseText.HELP_ARENA_1, Color.WHITE,12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,148), _baseText.HELP_ARENA_2, Color.WHITE,12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,168), _baseText.HELP_ARENA_3, Color.WHITE,12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,188), _baseText.HELP_ARENA_4, Color.WHITE,12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,208), _baseText.HELP_ARENA_5, Color.WHITE,12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,228), _baseText.HELP_ARENA_6, Color.WHITE,12, _sysInfo, canvas);
		}
	}

	//メイン処理
	@Override
	public void MainAction(int freamCount) {
		_gameFlow.CheckAction();
		
		// State 0 handles a pending trophy claim, state 1 a confirmed prestige, and state 2 waits
		// for effects to finish.
		switch(_gameFlow._nowNum)
		{
		//通常時
		case 0:
			//アリーナから帰ってきた場合
			if(isGetTrophy){
				//トロフィー獲得
				RankingData nowData=_GeneralData._playerHoldData._rnkDt;
				// The same rank feeds the trophy amount and the high-rank record, so both agree.
				int nowrank=(int)nowData.GetRankValue((int)_nowTitle);
				
				// Same call as the amount shown on the claim button in DrawMenu, so the trophy
				// granted equals the number displayed.
				long num=nowData.GetTrophyValue(nowrank,_sysInfo);
				
				//最高ランク記録
				_GeneralData._playerHoldData._rec.MemoHighRank(nowrank, _nowTitle);
				
				GetTrophyEffect addeffect = new GetTrophyEffect(new Point(128,240), (int)num, _bmpNum, _statParts);
				addeffect.StartEffect(_GeneralData);
				
				// The full long value is added here. The effect above only receives it cast to int
				// for display.
				_GeneralData._playerHoldData._pinfo._trophy.Add(num);
				
				_manager.AddEffect(addeffect);
				
				// The arena is cleared after the trophy is added and before the save, so the save
				// never holds the award beside a still-finished challenge.
				nowData.ResetArena();
				
				//セーブ
				_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				// The arena has just been reset, so the title falls back to today's mode, as the
				// constructor does when no challenge is running.
				_nowTitle=GetChallengeMode();
				
				// Cleared so that one tap grants the trophy once.
				isGetTrophy=false;
			}
			break;
		//確認ダイアログ
		case 1:
			//転生するか否か
			RankingData nowData=_GeneralData._playerHoldData._rnkDt;
			
			// The dialog only acts while no challenge is running. isPrestaige is set by the
			// dialog's confirm region in OnRelease.
			if(!nowData.isChallenge()){
				//転生するなら
				if(isPrestaige){
					
					//転生の記録
					long jewelAdd =_GeneralData._playerHoldData._pinfo.GetPrestigeJewel(
							_GeneralData._playerHoldData._store,
							_GeneralData._playerHoldData._mastery,_sysInfo); 
					// jewelAdd is computed before Prestaige changes the player data. It therefore
					// matches the value the start button showed under the same arguments.
					_GeneralData._playerHoldData.Prestaige(_sysInfo);
					
					//宝石加算
					_GeneralData._playerHoldData._pinfo._jewel.Add(jewelAdd);
					
					//成功すればぼーなす
					_GeneralData._playerHoldData._pinfo._nowStage._spMode._number = _GeneralData._playerHoldData._pinfo._nowStage.GetSpMode();
					
					// The effect shows the new prestige count, the jewels gained and the special
					// mode just chosen.
					EffectPrestaige addeffect=new EffectPrestaige(
							_GeneralData._playerHoldData._pinfo._prestigecnt._number,
							jewelAdd,
							(int)_GeneralData._playerHoldData._pinfo._nowStage._spMode._number,
							_effectParts,
							_bmpNum);
					addeffect.StartEffect(_GeneralData);
					
					// The challenge starts in the mode currently shown on screen.
					nowData.StartArena((int)_nowTitle);
					
					_manager.AddEffect(addeffect);
					
					// Cleared so that a later confirmation starts a fresh prestige.
					isPrestaige=false;
					
					//転生開始!
					_gameFlow.SetNext(2);
					
				}
			}
			
			break;
		// Nothing is granted here. This state only waits before switching to the battle menu.
		case 2:
			//転生演出
			// The move to the battle menu waits until every effect has finished, including the
			// prestige effect added in state 1.
			if(_manager.GetEffectCount()<=0){
				//スタート
				SetNextModeForMenu(Gamemode.MenuMode_BATTLE,4);
			}
			break;
		}
	}

	/**
	 * Layers are drawn in order, and effects go last so they appear over the menu and buttons.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint is created per frame and shared by every draw call below.
		Paint paint = new Paint();
		
		//背景
		DrawBackTitle(canvas,paint);
		
		//トップバー
		DrawTopTitle(canvas,paint);
		
		//メニュー
		DrawMenu(canvas,paint);
		
		//戻るボタン
		DrawButtonBackOnly(canvas,paint);
		
		//エフェクト
		_manager.DrawEffects(_GeneralData, _sysInfo, canvas, paint);
	}

	//メニュー
	public void DrawMenu(Canvas canvas,Paint paint) {
		
		// Negative slide offset for the enter and leave animation. The title and the mode and progress
		// panels are moved by it in x; the buttons and the help icon are not.
		int OffsetX = GetStartAndEndOffset()*(-1);
			
		//タイトル
		Point ptDraw=new Point(OffsetX+0,48);
		// Title frame, with the arena title image drawn 8 px right and 4 px down inside it.
		FrameBase baseBack=new FrameBase(
			ptDraw,
			PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),
			_frmParts.MINI_TITLE_FRAME_BACK
		);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, paint);
			
		FrameBase txParts=new FrameBase(
			new Point(ptDraw.x+8,ptDraw.y+4),
			PartsBase.GetPartsSize(_arenaParts.TITLE_ARENA),
			_arenaParts.TITLE_ARENA
		);
		txParts.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
		
		//ランキングデータ
		RankingData nowData=_GeneralData._playerHoldData._rnkDt;
		
		//挑戦モード
		ptDraw=new Point(OffsetX+16,88);
		FrameBase baseBack2=new FrameBase(
				ptDraw,
				PartsBase.GetPartsSize(_frmParts.STAGE_BACK),
				_frmParts.STAGE_BACK
			);
		baseBack2.draw(_frmParts._bmpUse,_sysInfo, canvas, paint);
		
		FrameBase atitle=new FrameBase(
				new Point(ptDraw.x,ptDraw.y-8),
				PartsBase.GetPartsSize(_arenaParts.TEXT_TODAY),
				_arenaParts.TEXT_TODAY
				);
		atitle.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
		
		// Panel picture for the mode held in _nowTitle.
		Rect dayPic = _arenaParts.GetModePanel((int)_nowTitle);
		FrameBase mtitle=new FrameBase(
				new Point(ptDraw.x+16,ptDraw.y+8),
				PartsBase.GetPartsSize(dayPic),
				dayPic
				);
		mtitle.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
		
		//残り
		if(nowData.isChallenge()){
			if(nowData.isFinish())
			{
				// Alternates between the two images as _gameFrm changes parity, which makes the
				// label blink.
				Rect finpic = _arenaParts.TEXT_FINISH[_gameFrm%2];
				FrameBase finbase=new FrameBase(
						new Point(ptDraw.x+200,ptDraw.y+8),
						PartsBase.GetPartsSize(finpic),
						finpic
						);
				finbase.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			}
			else
			{
				Rect finpic = _arenaParts.TEXT_LAST;
				FrameBase finbase=new FrameBase(
						new Point(ptDraw.x+160,ptDraw.y+8),
						PartsBase.GetPartsSize(finpic),
						finpic
						);
				finbase.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
				// Integer division drops the remainder, so a _lastTime of 65432 is shown as 65.
				_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x+272,ptDraw.y+8),
					nowData._lastTime._number/1000,
					_sysInfo, canvas, paint, true);	
			}
			
		}
		else
		{
			Rect finpic = _arenaParts.TEXT_READY[_gameFrm%2];
			FrameBase finbase=new FrameBase(
					new Point(ptDraw.x+200,ptDraw.y+12),
					PartsBase.GetPartsSize(finpic),
					finpic
					);
			finbase.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
		}
		
		// The progress panel (current rank, value, prize and next rank) appears only while a
		// challenge exists.
		if(nowData.isChallenge()){
		
			ptDraw=new Point(OffsetX+16,136);
			FrameBase baseBack3=new FrameBase(
					ptDraw,
					PartsBase.GetPartsSize(_frmParts.PARTY_FRM_BACK),
					_frmParts.PARTY_FRM_BACK
					);
			baseBack3.draw(_frmParts._bmpUse,_sysInfo, canvas, paint);
			
			FrameBase textNow=new FrameBase(
				new Point(ptDraw.x+16,ptDraw.y+16),
				PartsBase.GetPartsSize(_arenaParts.TEXT_NOW),
				_arenaParts.TEXT_NOW
				);
			textNow.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			//ランク
			int nowrank = (int)nowData.GetRankValue((int)_nowTitle);
			// The rank is used directly as an index, so GetRankValue must stay below
			// RANK_EMBLEMS.length.
			Rect rankico = _arenaParts.RANK_EMBLEMS[nowrank];
			
			FrameBase nowRankIcon=new FrameBase(
				new Point(ptDraw.x+72,ptDraw.y+16),
				PartsBase.GetPartsSize(rankico),
				rankico
				);
			nowRankIcon.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			//タイプ単位
			long nowvalue=nowData.GetValue((int)_nowTitle);
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x+160,ptDraw.y+16),
					nowvalue,
					_sysInfo, canvas, paint, true);
			
			Rect rankunit = _arenaParts.GetModeUnit((int)_nowTitle);
			FrameBase nowRankunit=new FrameBase(
					new Point(ptDraw.x+168,ptDraw.y+24),
					PartsBase.GetPartsSize(rankunit),
					rankunit
					);
			nowRankunit.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			Rect prizepic = _arenaParts.TEXT_PRIZE;
			FrameBase prize=new FrameBase(
					new Point(ptDraw.x+200,ptDraw.y+8),
					PartsBase.GetPartsSize(prizepic),
					prizepic
					);
			prize.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			//報酬
			Rect tropypic = _statParts.ICON_TROPHY_MINI;
			FrameBase tropy=new FrameBase(
					new Point(ptDraw.x+200,ptDraw.y+24),
					PartsBase.GetPartsSize(tropypic),
					tropypic
					);
			tropy.draw(_statParts._bmpUse,_sysInfo, canvas, paint);
			
			// The prize shown is the trophy amount that a claim would grant at the current rank.
			_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x+256,ptDraw.y+24),
				nowData.GetTrophyValue(nowrank,_sysInfo),
				_sysInfo, canvas, paint, true);
			
			//次のランクがあるなら
			if(nowrank+1<_arenaParts.RANK_EMBLEMS.length){
				
				FrameBase textNext=new FrameBase(
					new Point(ptDraw.x+16,ptDraw.y+48),
					PartsBase.GetPartsSize(_arenaParts.TEXT_NEXT),
					_arenaParts.TEXT_NEXT
					);
				textNext.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
				
				Rect rankiconext = _arenaParts.RANK_EMBLEMS[nowrank+1];
				
				FrameBase nowRankIconnext=new FrameBase(
					new Point(ptDraw.x+72,ptDraw.y+48),
					PartsBase.GetPartsSize(rankiconext),
					rankiconext
					);
				nowRankIconnext.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
				
				// Target value needed to reach the next rank in this mode. It is drawn with the
				// same unit picture as the current value.
				long nextVal=nowData.GetNextRankValue((int)_nowTitle, nowrank+1);
				_bmpNum.DrawSmallNumber(
						new Point(ptDraw.x+160,ptDraw.y+48),
						nextVal,
						_sysInfo, canvas, paint, true);
				
				FrameBase nextRankunit=new FrameBase(
						new Point(ptDraw.x+168,ptDraw.y+56),
						PartsBase.GetPartsSize(rankunit),
						rankunit
						);
				nextRankunit.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			}
		}
		
		
		//下のボタン2つ
		
		if(!nowData.isChallenge()){
			
			
			// No challenge yet: the main button becomes the start button and shows the jewels a
			// prestige would give right now.
			Point ptDraw2=new Point(_mainButton.left,_mainButton.top);
			
			FrameBase button=new FrameBase(
					new Point(ptDraw2.x,ptDraw2.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK
					);
			button.draw(_assistParts._bmpUse,_sysInfo, canvas, paint);
			// (_gameFrm/5)%2 switches the image every five frames, so frames 0 to 4 show one image
			// and 5 to 9 the other.
			Rect drawtx = _arenaParts.TEXT_START[(_gameFrm/5)%2];
			FrameBase buttontx=new FrameBase(
					new Point(ptDraw2.x+8,ptDraw2.y),
					PartsBase.GetPartsSize(drawtx),
					drawtx
					);
			buttontx.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			//今の転生ポイント＋補正
			FrameBase basePrestigeIco=new FrameBase(
				new Point(ptDraw2.x+8,ptDraw2.y+16),
				PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),
				_otherParts.ICON_PRESTAGE
				);
			basePrestigeIco.draw(_otherParts._bmpUse,_sysInfo, canvas, paint);
			
			_bmpNum.DrawSmallNumber(
				new Point(ptDraw2.x+64,ptDraw2.y+16),
				_GeneralData._playerHoldData._pinfo.GetPrestigeJewel(
						_GeneralData._playerHoldData._store,
						_GeneralData._playerHoldData._mastery,
						_sysInfo),
				0,
				_sysInfo, canvas, paint, true);
		}
		//終了した場合はトロフィー獲得とツイート
		else if(nowData.isFinish()){
			
			// Finished challenge: the main button claims the trophy and the tweet button appears.
			// A running, unfinished challenge gets neither button.
			Point ptDraw2=new Point(_mainButton.left,_mainButton.top);
			
			FrameBase button=new FrameBase(
					new Point(ptDraw2.x,ptDraw2.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK
					);
			button.draw(_assistParts._bmpUse,_sysInfo, canvas, paint);
			Rect drawtx = _arenaParts.TEXT_GET[(_gameFrm/5)%2];
			FrameBase buttontx=new FrameBase(
					new Point(ptDraw2.x+8,ptDraw2.y),
					PartsBase.GetPartsSize(drawtx),
					drawtx
					);
			buttontx.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
			
			FrameBase buttonico=new FrameBase(
					new Point(ptDraw2.x+8,ptDraw2.y+16),
					PartsBase.GetPartsSize(_otherParts.ICON_TROPHY),
					_otherParts.ICON_TROPHY
					);
			buttonico.draw(_otherParts._bmpUse,_sysInfo, canvas, paint);
			
			int nowrank = (int)nowData.GetRankValue((int)_nowTitle);
			// Mirrors the calculation in MainAction state 0, so the amount shown is the amount
			// granted.
			long num=nowData.GetTrophyValue(nowrank,_sysInfo);
			
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw2.x+64,ptDraw2.y+16),
					num,
					_sysInfo, canvas, paint, true);
			
			//ツイート
			Point ptDraw3=new Point(_tweetButton.left,_tweetButton.top);
			
			FrameBase button2=new FrameBase(
					new Point(ptDraw3.x,ptDraw3.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK
					);
			button2.draw(_assistParts._bmpUse,_sysInfo, canvas, paint);
			drawtx = _arenaParts.TEXT_TWEET[(_gameFrm/5)%2];
			FrameBase buttontx2=new FrameBase(
					new Point(ptDraw3.x+12,ptDraw3.y+12),
					PartsBase.GetPartsSize(drawtx),
					drawtx
					);
			buttontx2.draw(_arenaParts._bmpUse,_sysInfo, canvas, paint);
		}
		
		//最後にヘルプ表示
		String textHelp=_baseText.HELP_RANKING_TEXT_READY;
		if(nowData.isChallenge()){
			if(nowData.isFinish())
			{
				textHelp=_baseText.HELP_RANKING_TEXT_FINISH;
			}
			else
			{
				// The running challenge's mode, 0 to 3, picks the help line. Any other value keeps
				// the READY text.
				switch((int)nowData._nowmode._number){
				case 0:
					textHelp=_baseText.HELP_RANKING_TEXT_STAGE;
					break;
				case 1:
					textHelp=_baseText.HELP_RANKING_TEXT_LEVEL;
					break;
				case 2:
					textHelp=_baseText.HELP_RANKING_TEXT_MAGIC;
					break;
				case 3:
					textHelp=_baseText.HELP_RANKING_TEXT_ATTACK;
					break;
				}
			}
		}
		
		ptDraw=new Point(0,OffsetX+296);
		DrawHelpMenu(ptDraw, textHelp, canvas, paint);
		
		// Drawn at RectHelp, the same rectangle that OnRelease tests for the help tap.
		ptDraw=new Point(RectHelp.left,RectHelp.top);
		FrameBase baseDraw=new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_statParts.ICON_HELP),
				_statParts.ICON_HELP
		);
		baseDraw.draw(_statParts._bmpUse,_sysInfo, canvas, paint);
		
		//アリーナスタートの確認
		if(_gameFlow._nowNum==1&&!nowData.isChallenge()){
			// Shown only in the confirmation state. Its regions _infoRegion[0] and [2] are tested
			// in OnRelease.
			DrawInfomationText(_baseText.ARENA_START,true,canvas);
		}
		
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Maps the raw touch position into screen coordinates so it can be compared with the
		// rectangles above.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		
		//通常時=0
		if(_gameFlow._nowNum==0){
			
			//巻き戻りさせるモード
			Gamemode[] modestep={
				Gamemode.MenuMode_BATTLE,
			};
			
			// Only the battle menu is listed. Tapping its tab rect _menus[0] leaves this screen
			// unless that mode is already current.
			for(int ichk=0;ichk<modestep.length;ichk++)
			{
				if(modestep[ichk]!=_nowmode&&
					RegionUtility.IsPointInRect(pt, _menus[ichk]))
				{
					// The sound ID is set to 0 on every accepted tap before the action is taken.
					_GeneralData._playerHoldData._playsoundID=0;
					SetNextModeForMenu(modestep[ichk],4);
				}
			}
			
			
			//ヘルプ
			if(RegionUtility.IsPointInRect(pt, RectHelp))
			{
				_isHelpDispID=0;
			}
			
			//転生ボタン対応（アリーナはこっちにくる）
			if(RegionUtility.IsPointInRect(pt, _mainButton))
			{
				// With no challenge, the tap opens the dialog. With a finished challenge, it flags
				// the trophy for MainAction. While a challenge is still running, it does nothing.
				RankingData nowData=_GeneralData._playerHoldData._rnkDt;
				//アリーナ開始前の場合
				if(!nowData.isChallenge())
				{
					_GeneralData._playerHoldData._playsoundID=0;
					//アリーナ開始
					_gameFlow.SetNext(1);
				}
				else if(nowData.isFinish())
				{
					_GeneralData._playerHoldData._playsoundID=0;
					//アリーナ終了時＝＝トロフィーをもらう
					isGetTrophy=true;
				}
			}
			
			//ツイート処理
			if(RegionUtility.IsPointInRect(pt, _tweetButton))
			{
				// Works only for a finished challenge, matching when the tweet button is drawn.
				RankingData nowData=_GeneralData._playerHoldData._rnkDt;
				if(nowData.isChallenge()){
					if(nowData.isFinish())
					{
						_GeneralData._playerHoldData._playsoundID=0;
						// The stored text is handed to the game parameters before the tweet view
						// is shown.
						_GeneralData._gameParameter._TweetText = tweettext;
						SetShowTweet(true);
					}
				}
			}
		}
		else if(_gameFlow._nowNum==1){
			
			//転生を開始する場合
			RankingData nowData=_GeneralData._playerHoldData._rnkDt;
			
			// Region 0 cancels back to the normal state. Region 2 only sets isPrestaige, and
			// MainAction state 1 then performs the prestige and starts the arena.
			if(!nowData.isChallenge()){
				if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
					_gameFlow.SetNext(0);
				
				}
				if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
					isPrestaige=true;
				}
			}
		}
	}

}
