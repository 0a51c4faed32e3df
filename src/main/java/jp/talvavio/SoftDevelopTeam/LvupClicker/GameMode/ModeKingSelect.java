/*
 * Drives a menu screen where the player browses kings ten to a page, opens one in a detail
 * overlay, unlocks it with trophies or levels it up with stars, and can set it as the current
 * party's king. OnRelease only records intent by calling SetNext on _modeFlow, _selectingId and
 * _eventKind. MainAction calls CheckAction on these switches, then performs the unlock or
 * level-up, saves the player data and clears the event. SubDraw reads the same state to draw
 * either the card grid alone (_modeFlow 0) or the grid dimmed under the detail panel and its
 * buttons (_modeFlow 1), with effects drawn last.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SingleKingData;
import Data.SinglePartyData;

import Effect.EffectUnlock;
import Effect.LevelUpEffect;

import Factory.KingDataFactory;

import GameObjects.FrameBase;

import CyleNor.CharacterParts;
import CyleNor.KingCharParts;
import CyleNor.KingSkillParts;
import CyleNor.OptionParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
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

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

//******************************************************************************
//	Class Name		: ModeKingSelect
//
// Description		:キングセレクトクラス
//******************************************************************************
public class ModeKingSelect extends ModeMenuBase{
	/**
	 * Rectangles for the ten cards of one page, two rows of five 64-pixel squares; the array
	 * position is the slot within the page. The loops run over this array while the list offset
	 * multiplies the page by SINGLE_PAGE_ITEMS, so the two counts must agree or slots would skip
	 * or repeat kings.
	 */
	Rect [] _rectCards = new Rect[]{
			new Rect(   0, 72,  64,136),
			new Rect( 64, 72, 128,136),
			new Rect(128, 72, 192,136),
			new Rect(192, 72, 256,136),
			new Rect(256, 72, 320,136),
			new Rect(  0,160,  64,224),
			new Rect( 64,160, 128,224),
			new Rect(128,160, 192,224),
			new Rect(192,160, 256,224),
			new Rect(256,160, 320,224),
	};
	/**
	 * Page arrows in the bottom corners; they are drawn and tested only when there is more than
	 * one page.
	 */
	Rect _prevRegion 	= new Rect(  0,296,  80,328);
	Rect _nextRegion 	= new Rect(240,296, 320,328);

	Rect _SortRegion 	= new Rect(112,276, 208,316);
	/**
	 * Overlay buttons sit side by side without overlap (x 8–104, 112–208, 216–312), so one tap
	 * hits at most one of them; _LvupRegion also serves as the unlock button for a locked king.
	 */
	Rect _BackRegion 	= new Rect(  8,316, 104,336);
	Rect _ChangeRegion 	= new Rect(112,316, 208,336);
	Rect _LvupRegion 	= new Rect(216,316, 312,336);

	/**
	 * 0 while browsing the card grid, 1 while the detail overlay for _selectingId is open.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	int SINGLE_PAGE_ITEMS = 10;

	/**
	 * Holds a king index taken from _pageList, or -1 when none is selected.
	 */
	SwitchNumber _selectingId = new SwitchNumber(-1);	//選択中ID
	/**
	 * Pending overlay request: 1 unlock, 2 level-up, -1 none. OnRelease sets it and MainAction
	 * carries it out, so spending and saving happen in the action step rather than in the touch
	 * handler.
	 */
	SwitchNumber _eventKind	  = new SwitchNumber(-1);
	boolean isSell		   = false;			//売却フラグ(有無)

	CharacterParts  _charParts;
	OtherParts  	_otherParts;
	OptionParts		_opParts;
	KingSkillParts	_skillParts;
	KingCharParts	_kingPic;
	/**
	 * _pageList holds the indices of the selectable kings in display order and is read once in the
	 * constructor; _nowpage is the zero-based page into it.
	 */
	int [] _pageList; PageNumber _nowpage;
	//*****************************************************************************************************
	/*! @public
	 @brief	コンストラクタ
	 @param mode このモード
	 		r 　 リソース
	 		data　ゲーム共通データ
	 		sysinfo 　システムデータ
	*/
	//*****************************************************************************************************
	public ModeKingSelect(Gamemode mode,Resources r,Generaldata data,GameSystemInfo sysinfo
			){
		super(mode,r,data,sysinfo);
		_charParts 		= new CharacterParts(r);
		_otherParts 	= new OtherParts(r);
		_opParts 		= new OptionParts(r);
		_skillParts		= new KingSkillParts(r);
		_kingPic 		= new KingCharParts(r);
		_backPic 		= PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount 		= new CountDownNumber(  4);
		_pageList		= _GeneralData._playerHoldData._kings.SelectableKingList();
		// Last page index is (count-1)/10 with integer division: 23 kings give 22/10 = 2, so pages
		// 0 to 2 with three cards on the last; 10 kings give 0, one page; an empty list gives
		// -1/10 = 0 in Java, also one page.
		_nowpage 		= new PageNumber(0,(_pageList.length-1)/SINGLE_PAGE_ITEMS,0);
	}
	//*****************************************************************************************************
	/*! @public
		@brief	描写処理
		@param 	canvas キャンバス
	 */
	//*****************************************************************************************************
	public void SubDraw(Canvas canvas){
		// Layers are drawn back to front; effects come after DrawMenu so unlock and level-up
		// effects appear above the blackout and detail panel.
		Paint draw = new Paint();
		//背景
		DrawBackTitle(canvas,draw);
		//上部タイトル
		DrawTopTitle(canvas,draw);
		//下部ボタン背景
		DrawButtonBackOnly(canvas,draw);
		//キャラクターセレクト
		DrawMenu(canvas,draw);
		//エフェクト系
		_manager.DrawEffects(_GeneralData,_sysInfo,canvas,draw);
	}
	//*****************************************************************************************************
	/*! @public
	 @brief メインアクション
	 @param FreamCount フレームカウント
	*/
	//*****************************************************************************************************
	public void MainAction(int FreamCount){
		// Both switches are advanced before _nowNum is read, so the values OnRelease passed to
		// SetNext are the ones the switch below acts on.
		_selectingId.CheckAction();
		_modeFlow.CheckAction();
		int kingIndex;
		switch(_modeFlow._nowNum){
			case 0:
				// The page is updated only in grid mode; while the overlay is open it stays put.
				_nowpage.UpdatePage();
				break;
			case 1:
				// The event switch is advanced and consumed only while the overlay is open.
				_eventKind.CheckAction();
				switch(_eventKind._nowNum){
					case 1:
						kingIndex = _selectingId._nowNum;
						if(kingIndex!=-1){
							SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(kingIndex);
							// The trophy cost is checked before spending, so with too few trophies
							// the tap does nothing: no unlock, no effect, no save.
							long cost = KingDataFactory.GetUnlockKingCost(kingIndex);
							if(_GeneralData._playerHoldData._pinfo._trophy.IsSpendable(cost)){
								//トロフィー消費
								_GeneralData._playerHoldData._pinfo._trophy.Spend(cost);
								//固有キャラの解放
								nowSelectKing.Unlock(_GeneralData._playerHoldData._pinfo,null);
								//演出
								_manager.AddEffect(new EffectUnlock(new Point(48,124),1,_bmpNum,_statParts));
								// Saving right after the change stores the spent trophies and the
								// unlock together.
								_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
							}
						}
						break;
					case 2:
						kingIndex = _selectingId._nowNum;
						if(kingIndex!=-1){
							SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(kingIndex);
							// Any check of cost or level cap is left to SingleLevelUp; the effect
							// and save follow only when it returns true.
							if(nowSelectKing.SingleLevelUp(	_GeneralData._playerHoldData._pinfo,
															_GeneralData._playerHoldData._mastery))
							{
								_manager.AddEffect(new LevelUpEffect(new Point(48,128),1,_bmpNum,_statParts));
								_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
							}
						}
						break;
				}
				// Clearing the event after either case makes each tap act once instead of
				// repeating on later frames.
				_eventKind._nowNum = -1;
				break;
		}
	}
	/**
	 * Draws the title bars with the trophy count, the current page of cards, the arrows and page
	 * counter when there are several pages, and in overlay mode a blackout plus the detail or
	 * locked panel for the selected king.
	 */
	public void DrawMenu(Canvas canvas,Paint draw){
		/*-------------------------------------------------------------*/
		// キャラクタ情報描写
		/*-------------------------------------------------------------*/
		Paint paintDraw = new Paint();
		// The negated value from GetStartAndEndOffset shifts the title bars and cards sideways;
		// arrows, page counter and overlay are drawn without it.
		int OffsetX = GetStartAndEndOffset() * -1;
		//タイトル
		Point ptDraw = new Point(0+OffsetX,48);
		FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase txParts = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_KING),_otherParts.TEXT_KING);
		txParts.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);
		Point ptDraw1 = new Point(208+OffsetX,48);
		baseBack = new FrameBase(ptDraw1,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x+96,ptDraw1.y+4),
				_GeneralData._playerHoldData._pinfo._trophy._number,
				_sysInfo,canvas,draw,true);
		FrameBase basebar = new FrameBase(new Point(ptDraw1.x+8,ptDraw1.y+4),PartsBase.GetPartsSize(_statParts.ICON_TROPHY),_statParts.ICON_TROPHY);
		basebar.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		for(int ichk=0;ichk<_rectCards.length;ichk++){
			// List position for this slot: page 1, slot 3 gives 1*10+3 = 13; slots past the end of
			// the list on the last page stay empty.
			int offset = _nowpage._now*SINGLE_PAGE_ITEMS + ichk;
			if(offset<_pageList.length){
				Point ptDraw2 = new Point(_rectCards[ichk].left+OffsetX, _rectCards[ichk].top);
				DrawSingleData(ptDraw2,_pageList[offset],canvas,draw);
			}
		}
		if(_nowpage._max>0){
			//矢印
			int offset = _gameFrm/5%2*2;
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left +offset,_prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left -offset,_nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			Point pt = new Point(112,288);
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase basedrawtx = new FrameBase(new Point(pt.x+16,pt.y+4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase basedrawbar = new FrameBase(new Point(pt.x+48,pt.y+20),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			// Pages are stored zero-based and shown one-based: on the second of three pages this
			// draws 3 here and 2 below.
			_bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),_nowpage._max+1,0,_sysInfo,canvas,draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),_nowpage._now+1,0,_sysInfo,canvas,draw,true);
		}
		if(_modeFlow._nowNum == 1){
			DrawBlackOut(canvas);
			// A negative selection leaves only the blackout drawn.
			if(_selectingId._nowNum>=0){
				SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(_selectingId._nowNum);
				// A level above zero means unlocked and gets the detail panel with Change and
				// Level-up; otherwise the locked panel with the trophy unlock button is drawn.
				if(0<nowSelectKing._level._number){
					DrawKingDetail(new Point(16,80),_selectingId._nowNum,canvas,paintDraw);
					DrawDetailButton(canvas,_selectingId._nowNum,paintDraw);
				}
				else{
					DrawLock(new Point(16,80),_selectingId._nowNum,canvas,paintDraw);
					DrawLockDetailButton(canvas,_selectingId._nowNum,paintDraw);
				}
			}
		}
	}
	/**
	 * The level-up background switches to the disabled image when stars cannot cover
	 * GetLvupKingCost or the king is at the max level for the current mastery; at max, an animated
	 * MAX label replaces the star cost.
	 */
	private void DrawDetailButton(Canvas canvas,int index,Paint draw){
		SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(index);

		FrameBase baseBack = new FrameBase(new Point(_BackRegion.left,_BackRegion.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase baseBacktx = new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
		baseBacktx.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase baseChange = new FrameBase(new Point(_ChangeRegion.left,_ChangeRegion.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseChange.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase baseChangetx = new FrameBase(new Point(_ChangeRegion.left+4,_ChangeRegion.top+8),
				PartsBase.GetPartsSize(_statParts.TEXT_CHANGE),_statParts.TEXT_CHANGE);
		baseChangetx.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

		//レベルアップテキスト描写
		{
			long lvupCost = nowSelectKing.GetLvupKingCost();
			Rect backPic;
			if(_GeneralData._playerHoldData._pinfo._star.IsSpendable(lvupCost)){
				backPic = _assistParts.BTN_TEXT_BACK;
			}else{
				backPic = _assistParts.BTN_TEXT_BACK_DISABLE;
			}

			boolean isMax = nowSelectKing.IsMaxLevel(_GeneralData._playerHoldData._mastery);
			if(isMax){
				backPic = _assistParts.BTN_TEXT_BACK_DISABLE;
			}
			FrameBase baseLevelUp = new FrameBase(new Point(_LvupRegion.left,_LvupRegion.top),
					PartsBase.GetPartsSize(backPic),backPic);
			baseLevelUp.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			if(isMax){
				FrameBase txLevelUp = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+4),
						PartsBase.GetPartsSize(_statParts.TEXT_LVUP),_statParts.TEXT_LVUP);
				txLevelUp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
				// Steps through the TEXT_MAX frames once every five game frames, wrapping with the
				// array length.
				Rect maxTx = _assistParts.TEXT_MAX[_gameFrm/5%_assistParts.TEXT_MAX.length];

				FrameBase txLevelMax = new FrameBase(new Point(_LvupRegion.left+16,_LvupRegion.top+20),
						PartsBase.GetPartsSize(maxTx),maxTx);
				txLevelMax.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

			}else{
				FrameBase txLevelUp = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+4),
						PartsBase.GetPartsSize(_statParts.TEXT_LVUP),_statParts.TEXT_LVUP);
				txLevelUp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

				FrameBase icoLevelUpStar = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+20),
						PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
				icoLevelUpStar.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

				_bmpNum.DrawSmallNumber(new Point(_LvupRegion.left+80,_LvupRegion.top+20),lvupCost,_sysInfo,canvas,draw,true);
			}
		}
	}
	/**
	 * Draws the unlocked king's panel: a frame chosen by rank behind the portrait, the name, the
	 * level, four values from KingDataFactory.GetBufValue with their icons, and one row per skill.
	 */
	private void DrawKingDetail(Point point, int kingIndex, Canvas canvas, Paint draw) {
		SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(kingIndex);

		FrameBase baseBack = new FrameBase(new Point(point.x,point.y),
				PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK),_frmParts.CHAR_DETAIL_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		Rect rect = _frmParts.GetFrmBack((int)nowSelectKing._rank._number);
		FrameBase kingpicback = new FrameBase(new Point(point.x+16,point.y+8),
				PartsBase.GetPartsSize(rect),rect);
		kingpicback.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		Rect rectKingPic = _kingPic.GetKingPic(kingIndex);
		FrameBase baseChar = new FrameBase(new Point(point.x+16,point.y+8),
				_kingPic.GetCharDrawSize(),rectKingPic);
		baseChar.draw(_kingPic._bmpUse,_sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(point.x+56,point.y+24), _baseText.KING_NAME[kingIndex], Color.BLACK, 12, _sysInfo,canvas);

		FrameBase icolv = new FrameBase(new Point(point.x+184, point.y+16),
				PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
				icolv.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

		if(nowSelectKing._level._number <  _GeneralData._playerHoldData._kings.GetMAXKingLevel(_GeneralData._playerHoldData._mastery)){
			//レベル描写
			_bmpNum.DrawSmallNumber(new Point(point.x+256,point.y+16),nowSelectKing._level._number,_sysInfo,canvas,draw,true);
		}
		else{
			//最大レベル到達時のレベル描写
			_bmpNum.DrawSmallNumber(new Point(point.x+256,point.y+16),nowSelectKing._level._number,_sysInfo,canvas,draw,true);
		}
		// bufvalue needs at least four entries; indices 0 to 3 pair with the human, beast, spirit
		// and ghost icons, each value followed by ICON_PAR_MINI.
		long [] bufvalue = KingDataFactory.GetBufValue(nowSelectKing,kingIndex);
		FrameBase icohm = new FrameBase(new Point(point.x+56,point.y+32),
				PartsBase.GetPartsSize(_statParts.ICON_HUMAN),_statParts.ICON_HUMAN);
		icohm.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x+96,point.y+32),
				bufvalue[0],
				_sysInfo,canvas,draw,true);
		FrameBase icohmp = new FrameBase(new Point(point.x+104,point.y+40),
				PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI),_statParts.ICON_PAR_MINI);
		icohmp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase icobs = new FrameBase(new Point(point.x+112,point.y+32),
				PartsBase.GetPartsSize(_statParts.ICON_BEAST),_statParts.ICON_BEAST);
		icobs.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x+152,point.y+32),
				bufvalue[1],
				_sysInfo,canvas,draw,true);
		FrameBase icobsp = new FrameBase(new Point(point.x+160,point.y+40),
				PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI),_statParts.ICON_PAR_MINI);
		icobsp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase icosp = new FrameBase(new Point(point.x+168,point.y+32),
				PartsBase.GetPartsSize(_statParts.ICON_SPIRIT),_statParts.ICON_SPIRIT);
		icosp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x+208,point.y+32),
				bufvalue[2],
				_sysInfo,canvas,draw,true);
		FrameBase icospp = new FrameBase(new Point(point.x+216,point.y+40),
				PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI),_statParts.ICON_PAR_MINI);
		icospp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase icogh = new FrameBase(new Point(point.x+224,point.y+32),
				PartsBase.GetPartsSize(_statParts.ICON_GHOST),_statParts.ICON_GHOST);
		icogh.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x+264,point.y+32),
				bufvalue[3],
				_sysInfo,canvas,draw,true);
		FrameBase icoghp = new FrameBase(new Point(point.x+272,point.y+40),
				PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI),_statParts.ICON_PAR_MINI);
		icoghp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase icoskill = new FrameBase(new Point(point.x+8,point.y+60),
				PartsBase.GetPartsSize(_statParts.ICON_SKILL),_statParts.ICON_SKILL);
		icoskill.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

		//スキルの描写
		int [] unlocklvs = nowSelectKing.GetSkillUnlockLv();
		// skills and unlocklvs are read in parallel by index, so unlocklvs must be at least as
		// long as skills.
		int [] skills 	 = KingDataFactory.GetKingSkills(nowSelectKing,kingIndex);
		int starty = 64;
		//skill loop processing
		for(int ichk=0;ichk<skills.length;ichk++){
			// A skill counts as usable once the king's level reaches its unlock level: unlock
			// level 5 at level 5 is usable.
			boolean isUsable = unlocklvs[ichk]<=nowSelectKing._level._number;
			//single skill render
			DrawMiniKingSkillInfo(new Point(point.x+64,point.y+starty),skills[ichk],unlocklvs[ichk],isUsable,canvas,draw);
			// Rows start 64 below the panel top and step 40 down, so the third skill sits at
			// y+144.
			starty += 40;
		}
	}
	/**
	 * Draws the locked king's panel: background, then the rank frame with the lock picture in
	 * place of a portrait when the level is zero or below, then the name. DrawMenu calls it only
	 * for such kings.
	 */
	private void DrawLock(Point point,int kingIndex,Canvas canvas,Paint draw){
		SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(kingIndex);

		FrameBase baseBack = new FrameBase(new Point(point.x,point.y),
				PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK),_frmParts.CHAR_DETAIL_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
		if(nowSelectKing._level._number<=0){
			Rect rect = _frmParts.GetFrmBack((int)nowSelectKing._rank._number);
			FrameBase kingpicback = new FrameBase(new Point(point.x+16,point.y+8),
					PartsBase.GetPartsSize(rect),rect);
			kingpicback.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase baseChar = new FrameBase(new Point(point.x+16,point.y+8),
					PartsBase.GetPartsSize(_statParts.LOCK_CHAR),_statParts.LOCK_CHAR);
			baseChar.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		}
		DrawUtility.drawText(new Point(point.x+56,point.y+24), _baseText.KING_NAME[kingIndex], Color.BLACK, 12, _sysInfo,canvas);
	}
	/**
	 * Draws Back and the unlock button in _LvupRegion; the button reuses the TEXT_LVUP label,
	 * shows the trophy cost from GetUnlockKingCost, and uses the disabled image when trophies
	 * cannot cover it. OnRelease turns a tap there into event 1 for a king at level 0 or below.
	 */
	private void DrawLockDetailButton(Canvas canvas,int index,Paint draw){
		//戻るボタン
		FrameBase baseBack = new FrameBase(new Point(_BackRegion.left,_BackRegion.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase baseBacktx = new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
		baseBacktx.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
		//解放ボタン(トロフィー消費)
		long unlockCost = KingDataFactory.GetUnlockKingCost(index);
		Rect rect;
		if(_GeneralData._playerHoldData._pinfo._trophy.IsSpendable(unlockCost)){
			rect = _assistParts.BTN_TEXT_BACK;
		}
		else{
			rect = _assistParts.BTN_TEXT_BACK_DISABLE;
		}
		FrameBase baseLevelUp = new FrameBase(new Point(_LvupRegion.left,_LvupRegion.top),
				PartsBase.GetPartsSize(rect),rect);
		baseLevelUp.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase txLevelUp = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+4),
				PartsBase.GetPartsSize(_statParts.TEXT_LVUP),_statParts.TEXT_LVUP);
		txLevelUp.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase icoUnlockTrophy = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+20),
				PartsBase.GetPartsSize(_statParts.ICON_TROPHY_MINI),_statParts.ICON_TROPHY_MINI);
		icoUnlockTrophy.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(_LvupRegion.left+80,_LvupRegion.top+20),unlockCost,_sysInfo,canvas,draw,true);

	}
	/**
	 * Draws one skill row: the skill picture, then its name and summary when usable, or otherwise
	 * the lock icon over it with the unlock label and required level. skillkind indexes both the
	 * picture and the text arrays.
	 */
	private void DrawMiniKingSkillInfo(Point drawPoint,int skillkind,int unlocklv,boolean isUsable,Canvas canvas,Paint draw){
		Rect rectSkillPic = _skillParts.GetSkilPartsPic(skillkind);
		FrameBase baseSkill = new FrameBase(new Point(drawPoint.x,drawPoint.y),
				PartsBase.GetPartsSize(rectSkillPic),rectSkillPic);
		baseSkill.draw(_skillParts._bmpUse,_sysInfo, canvas, draw);
		// available描写
		if(isUsable){
			DrawUtility.drawText(new Point(drawPoint.x+32,drawPoint.y+14), _baseText.KING_SKILL_TEXT[skillkind], Color.BLACK, 12, _sysInfo,canvas);
			DrawUtility.drawText(new Point(drawPoint.x+32,drawPoint.y+28), _baseText.KING_SKILL_SUMMARY[skillkind], Color.BLACK, 12, _sysInfo,canvas);
		}
		else{
			//スキルロック描写
			FrameBase lockpic = new FrameBase(new Point(drawPoint.x,drawPoint.y),
					PartsBase.GetPartsSize(_statParts.ICON_LOCK),_statParts.ICON_LOCK);
			lockpic.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			//解放レベル描写
			FrameBase txUnlock = new FrameBase(new Point(drawPoint.x+32,drawPoint.y),
					PartsBase.GetPartsSize(_statParts.TEXT_UNLOCK),_statParts.TEXT_UNLOCK);
			txUnlock.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

			FrameBase icolevel = new FrameBase(new Point(drawPoint.x+120,drawPoint.y),
					PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
			icolevel.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(drawPoint.x+168,drawPoint.y),
					unlocklv,
					0,_sysInfo,canvas,draw,true);

		}
	}
	/**
	 * Draws one grid card: the chest background, then the portrait and level for a king above
	 * level 0, or a 48x48 lock picture for one at level 0 or below.
	 */
	private void DrawSingleData(Point point,int index,Canvas canvas,Paint draw){
		//single data render
		SingleKingData kingData = _GeneralData._playerHoldData._kings.GetKingData(index);
		//チェストベース
		Rect rect = _otherParts.CHEST_BACK;
		FrameBase baseBack = new FrameBase(point,PartsBase.GetPartsSize(rect),rect);
		baseBack.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		//レベルが0でない場合
		if(0L < kingData._level._number){
			Rect rectchar = _kingPic.GetKingPic(index);
			FrameBase baseChar = new FrameBase(new Point(point.x+12,point.y+12),
					_charParts.GetCharDrawSize(),rectchar);
			baseChar.draw(_kingPic._bmpUse,_sysInfo, canvas, draw);
			//lv描写
			FrameBase baselvIco = new FrameBase(new Point(point.x,point.y+48),
					PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
			baselvIco.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawNumberForManualSize(new Point(point.x+48,point.y+48),
					kingData._level._number,8,0,
					_sysInfo,canvas,draw,false);
		}
		else{
			FrameBase baseLock = new FrameBase(new Point(point.x+8,point.y+8),
					new Point(48,48),_statParts.LOCK_CHAR);
			baseLock.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		}
	}
	//******************************************************
	/*! @public
	 @brief  タッチ終了イベント
	 @param  action MotionEvent
	*/
	//******************************************************
	protected void OnRelease(MotionEvent action){
		// Converts raw touch coordinates into layout coordinates so they compare with the
		// rectangles above.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		switch(_modeFlow._nowNum){
			case 0:
			{
				// One menu target is listed, and its index picks the matching rectangle from
				// _menus; a tap there leaves for that mode unless it is already the current one.
				Gamemode [] modestep =
						{
								Gamemode.MenuMode_STAGE};
				int ichk;
				for(ichk=0;ichk<modestep.length;ichk++){
					if(	modestep[ichk] != _nowmode	&&
							RegionUtility.IsPointInRect(pt, _menus[ichk])
							)
					{
						_GeneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modestep[ichk],4);
					}
				}
				for(ichk=0;ichk<_rectCards.length;ichk++){
					int offset = _nowpage._now*SINGLE_PAGE_ITEMS + ichk;
					if(offset<_pageList.length){
						// A card opens only when the king's kill count is above zero, so cards
						// with no kills stay closed even though they are drawn; a locked king with
						// kills opens the unlock panel.
						if(	RegionUtility.IsPointInRect(pt, _rectCards[ichk])
								&&	0L <_GeneralData._playerHoldData._rec.GetKillCount(_pageList[offset]))
						{
							_selectingId.SetNext(_pageList[offset]);
							_modeFlow.SetNext(1);
						}
					}
				}
				// Arrows respond only when there is more than one page, matching when they are
				// drawn.
				if(_nowpage._max>0){
					if(RegionUtility.IsPointInRect(pt,_prevRegion)){
						_nowpage.Prev();
					}
					if(RegionUtility.IsPointInRect(pt,_nextRegion)){
						_nowpage.Next();
					}
				}
				break;
			}
			case 1:
			{
				// The selection must be a valid king index in overlay mode, as GetKingData is
				// called with it before any button is checked.
				int selindex = _selectingId._nowNum;
				SingleKingData dat =  _GeneralData._playerHoldData._kings.GetKingData(selindex);
				// Back has no early exit; because the button rectangles do not overlap, none of
				// the later checks can also match the same tap.
				if(RegionUtility.IsPointInRect(pt, _BackRegion))
				{
					_selectingId.SetNext(-1);
					_modeFlow.SetNext(0);
				}
				// The level decides what _LvupRegion means: unlock (event 1) at level 0 or below,
				// level-up (event 2) otherwise; Change is offered only for unlocked kings.
				if(dat._level._number<=0)
				{
					//レベル0の場合
					if(RegionUtility.IsPointInRect(pt,_LvupRegion))
					{
						_eventKind.SetNext(1);
					}
				}
				else
				{
					//レベル0以外
					if(RegionUtility.IsPointInRect(pt, _LvupRegion))
					{
						_eventKind.SetNext(2);
					}
					else
					{
						if(RegionUtility.IsPointInRect(pt, _ChangeRegion)){
							// Stores the chosen king index in the current party and leaves for the
							// stage menu; this path calls no save of its own.
							SinglePartyData nowParty=_GeneralData._playerHoldData._pinfo.GetPartyData();
							nowParty._selectKing = selindex;
							SetNextModeForMenu(Gamemode.MenuMode_STAGE,4);
						}
					}
				}
			}
		}
	}
}
