/*
 * Runs the equipment screen. It pages through the player's stored character cards in a 24-cell
 * grid and shows one card's details. From there the player can equip the card into the party's
 * current equipping slot, lock it, or sell it for stars. The screen has three states, held in
 * _modeFlow: 0 is the grid, 1 is the detail view and 2 is the sell confirmation. OnRelease turns
 * taps into requests: a selection, a state, a sort, a page or the isSell flag. MainAction runs
 * CheckAction on those values, rebuilds the page list when the sort changes and completes a
 * pending sale, and SubDraw renders whatever state is current.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SingleCharacterData;
import Data.SingleOptionData;
import Data.SinglePartyData;

import Factory.CharcterParameterFactory;

import GameObjects.FrameBase;

import CyleNor.CharacterParts;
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

import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * Every card lookup goes through _pageList, so a grid cell index is never used directly as a store
 * index.
 */
public class MenuEquip extends ModeMenuBase {
	/**
	 * Twenty-four 40x48 touch and draw cells laid out 8 across and 3 down from y=80. Index i sits
	 * in column i%8 and row i/8, so cell 9 is at (40,128).
	 */
	public Rect[] RectCharLists ={
			new Rect(0,80,40,128),new Rect(40,80,80,128),new Rect(80,80,120,128),new Rect(120,80,160,128),
			new Rect(160,80,200,128),new Rect(200,80,240,128),new Rect(240,80,280,128),new Rect(280,80,320,128),
			new Rect(0,128,40,176),new Rect(40,128,80,176),new Rect(80,128,120,176),new Rect(120,128,160,176),
			new Rect(160,128,200,176),new Rect(200,128,240,176),new Rect(240,128,280,176),new Rect(280,128,320,176),
			new Rect(0,176,40,224),new Rect(40,176,80,224),new Rect(80,176,120,224),new Rect(120,176,160,224),
			new Rect(160,176,200,224),new Rect(200,176,240,224),new Rect(240,176,280,224),new Rect(280,176,320,224),
	};
	// 前へ
	Rect _prevRegion = new Rect(0,296,80,328);
	// 次
	Rect _nextRegion = new Rect(240,296,320,328);
	// ソートメニュー
	Rect _SortRegion = new Rect(8,232,104,272);
	// 戻る
	Rect _BackRegion = new Rect(8,316,104,336);
	// 変更
	Rect _ChangeRegion = new Rect(112,316,208,336);
	// 装備表示
	Rect _WatchRegion = new Rect(216,316,312,336);
	// 一つのみ売却
	Rect _SellRegion = new Rect(8,32,104,72);
	// 鍵表示切替
	Rect _KeepRegion = new Rect(24,80,160,192);
	
	/**
	 * Screen state: 0 is the grid, 1 is the card detail, and 2 is the sell confirmation drawn over
	 * the detail.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * Cards per page; this must match the length of RectCharLists, because the draw and tap loops
	 * pair the two.
	 */
	int SINGLE_PAGE_ITEMS = 24;
	/**
	 * Store index of the card whose details are open, or -1 when none is selected.
	 */
	SwitchNumber _selectingId = new SwitchNumber(-1);
	/**
	 * Current sort order from 0 to 4; the constructor replaces this value with the saved sort
	 * number.
	 */
	SwitchNumber _sortingId = new SwitchNumber(0);
	/**
	 * Set by the confirm tap in state 2 and consumed by MainAction, which performs the sale and
	 * clears it.
	 */
	boolean isSell = false;
	/**
	 * When true, the detail view shows the card already in the equipping slot and offers only the
	 * Back button.
	 */
	boolean isWatchEq = false;

	/**
	 * Sprite sources for character pictures, miscellaneous labels and skill icons; each one is
	 * drawn through its own _bmpUse bitmap.
	 */
	CharacterParts _charParts;
	OtherParts _otherParts;
	OptionParts _opParts;

	/**
	 * Store indices in the current sort order; a grid position's index here is page*24 plus the
	 * cell number.
	 */
	int[] _pageList;
	/**
	 * Zero-based current page, bounded by the page count computed from _pageList.
	 */
	PageNumber _nowpage;
	
	public MenuEquip(Gamemode mode,Resources resources, Generaldata gd, GameSystemInfo sys) {
		super(mode,resources, gd,sys);
		_charParts = new CharacterParts(resources);
		_otherParts = new OtherParts(resources);
		_opParts = new OptionParts(resources);
		// 背景画像の取得
		_backPic = PartsFactory.GetMenuBackGroundPicture(resources);
		
		// フェードイン/アウトのカウントを設定
		_nextCount = new CountDownNumber(4);
		// The list opens in the sort order the player last chose, because MainAction writes each
		// change back to _sortNo.
		_sortingId = new SwitchNumber(_GeneralData._playerHoldData._sortNo);
		int ichk;
		List<Integer> listnums = _GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery,_sysInfo,_sortingId._nowNum);
		// ソート設定
		_pageList = new int[listnums.size()];
		// Copies the store's sorted index list into a plain array so grid lookups are simple
		// indexing.
		for(ichk=0;ichk<_pageList.length;ichk++){_pageList[ichk]=listnums.get(ichk);}
		// The highest page index is (count-1)/24. For 50 cards that is 49/24 = 2, giving three
		// pages; 24 cards give 0, and an empty list gives -1/24 = 0 under Java truncation, so
		// there is always at least one page.
		_nowpage = new PageNumber(0,(_pageList.length - 1) / SINGLE_PAGE_ITEMS,0);

	}

	@Override
	public void SubDraw(Canvas canvas) {
		// ペイントクラス
		Paint draw = new Paint();
		// 背景
		DrawBackTitle(canvas,draw);
		// 上部メニュー
		DrawTopTitle(canvas,draw);
		// button
		DrawButtonBackOnly(canvas,draw);
		// メンバー一覧
		DrawMenu(canvas,draw);
		
	}

	@Override
	public void MainAction(int freamCount) {
		// フレームアクションのカウントを実施
		_selectingId.CheckAction();
		_modeFlow.CheckAction();
		
		//メインのフレームアクション
		switch(_modeFlow._nowNum){
		case 0:
			{
				// The sort number is captured before CheckAction so that a change requested by the
				// Sort button can be detected.
				int lastsort = _sortingId._nowNum;
				_sortingId.CheckAction();
				if(lastsort != _sortingId._nowNum){
					// Stores the new order in the player data so that reopening the screen keeps
					// it.
					_GeneralData._playerHoldData._sortNo = _sortingId._nowNum;
					List<Integer> listnums = _GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery,_sysInfo,_sortingId._nowNum);
					// ソート設定
					_pageList = new int[listnums.size()];
					for(int ichk=0;ichk<_pageList.length;ichk++){_pageList[ichk]=listnums.get(ichk);}
				}
				// Page changes from the arrow taps are only processed while the grid state is
				// active.
				_nowpage.UpdatePage();
				
			}
			break;
		// The sale only runs once the confirm tap in OnRelease has set isSell; until then state 2
		// just waits.
		case 2:
			{
				// 売却処理終わり！
				if(isSell){
					// The card is read before DeleteJob so that its sell cost is computed while
					// the card is still in the store.
					SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(_selectingId._nowNum);
					// カードに合ったスター獲得
					_GeneralData._playerHoldData._pinfo._star.Add(cardData.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData()
						,_GeneralData._playerHoldData._mastery,_sysInfo));
					
					_GeneralData._playerHoldData._store.DeleteJob(
						_selectingId._nowNum);
					// Saves after both the star gain and the deletion, so the two changes are
					// written together.
					_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					// Clears the selection and returns to the grid, because the sold card no
					// longer exists.
					_selectingId.SetNext(-1);
					_modeFlow.SetNext(0);
					// Resetting the flag stops the sale from repeating on the next frame.
					isSell = false;
				}
			}
			break;
		default:
			break;
		}
	}

	// 装備メニュー描画
	public void DrawMenu(Canvas canvas,Paint draw){
		// A separate Paint is used for the detail overlay, while the grid uses the one passed in.
		Paint paintDraw = new Paint();
		// スタート位置の判定
		int OffsetX = GetStartAndEndOffset() *-1; 
		// ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		// 選択所持数表示
		Point ptDraw = new Point(OffsetX+0,48);
		// The whole list slides horizontally by the negated start/end offset, and every grid
		// element adds OffsetX to its x.
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK), _frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase txParts = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 4), PartsBase.GetPartsSize(_otherParts.TEXT_EQUIP), _otherParts.TEXT_EQUIP);
		txParts.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		// ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		Point ptDraw1 = new Point(OffsetX+208,48);
		FrameBase baseBack1 = new FrameBase(ptDraw1, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK), _frmParts.MINI_TITLE_FRAME_BACK);
		// The right header shows held card count, a divider, then the current maximum holding.
		baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		// 個数表示
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x+64,ptDraw1.y+4)
		,_GeneralData._playerHoldData._store.GetJobCount(_GeneralData._playerHoldData._mastery,_sysInfo)
		,_sysInfo,canvas, draw,true);
		// 区切り線描画
		FrameBase basebar = new FrameBase(new Point(ptDraw1.x + 72,ptDraw1.y + 4), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// 最大所持数表示
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x+96,ptDraw1.y+4)
				,_GeneralData._playerHoldData._store.NowMaxJobCount(_GeneralData._playerHoldData._mastery,_sysInfo)
				,_sysInfo,canvas, draw,true);
		int ichk;
		// ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		// キャラ一覧表示
		for(ichk=0;ichk<RectCharLists.length;ichk++){
			// Maps a cell to a list position: on page 1, cell 5 is 1*24+5 = 29.
			int offset = (_nowpage._now * SINGLE_PAGE_ITEMS) + ichk;
			// On the last page, cells past the end of the list are left blank.
			if(offset < _pageList.length){
				// パーティ取得
				SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];
				// カードID取得
				SingleCharacterData jobData = _GeneralData._playerHoldData._store.GetCharData(_pageList[offset]);
				if(!jobData.IsEmpty()){
					// キャラクター表示
					Point ptDraw2 = new Point(RectCharLists[ichk].left + OffsetX,RectCharLists[ichk].top);
					// The equip marker is decided by whether this card's store index sits in a
					// slot of the currently selected party.
					DrawSingleData(ptDraw2,jobData,nowParty.IsEquipSlot(_pageList[offset]),canvas,draw);
				}
			}
		}
		// ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		// ソートボタン描画
		FrameBase basesort = new FrameBase(new Point(_SortRegion.left + OffsetX,_SortRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		// The sort button shows a fixed label plus an icon chosen by the current sort number.
		basesort.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// ソート文字描画
		FrameBase basesorttx = new FrameBase(new Point(_SortRegion.left + 8 + OffsetX,_SortRegion.top), PartsBase.GetPartsSize(_statParts.ICO_SORT), _statParts.ICO_SORT);
		basesorttx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		// ソート文字の番号を描画
		Rect sortIconPic = _statParts.GetSortPic(_sortingId._nowNum);
		FrameBase sortIco = new FrameBase(new Point(_SortRegion.left + 24 + OffsetX,_SortRegion.top +16), PartsBase.GetPartsSize(sortIconPic), sortIconPic);
		sortIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		
		
		// ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		// ページ送り描画
		if(_nowpage._max > 0){
			// アニメーション用オフセット取得
			int offset = ((_gameFrm/5) % 2) * 2;
			// 前へ描画
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
			// The offset alternates between 0 and 2 every five frames; Prev shifts right and Next
			// shifts left by it, so the arrows pulse.
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// 次へ描画
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// The page indicator and arrows are drawn only when there is more than one page, and
			// they do not use OffsetX.
			Point pt = new Point(112,288);
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 16,pt.y+4), PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// 区切り線描画
			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 48,pt.y+20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// Pages are shown 1-based, so page index 1 of max 2 reads as 2 / 3.
			_bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),_nowpage._max + 1,0,_sysInfo, canvas, draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),_nowpage._now + 1,0,_sysInfo, canvas, draw,true);
		}

		// 選択時の動作
		if((_modeFlow._nowNum == 1) || (_modeFlow._nowNum == 2)){
			// Dims the grid beneath the detail panel in both the detail and confirm states.
			DrawBlackOut(canvas);
			// With no selection (-1), only the dimming is drawn.
			if(_selectingId._nowNum >= 0){
				// パーティ取得
				SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo.GetPartyData();
				// カードデータ取得
				SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(
					_selectingId._nowNum);

				// 装備確認なら装備中カードの詳細を表示
				if(isWatchEq){
					// pid is the store index held in the equipping slot; -1 means the slot is
					// empty, and then no detail panel is drawn.
					int pid = nowParty._partyData[_GeneralData._gameParameter._equipingSlot];
					if(pid != -1){
						SingleCharacterData cdEquiping = _GeneralData._playerHoldData._store.GetCharData(pid);
						// メニュー表示
						DrawCharDetail(new Point(16, 80), cdEquiping,
								nowParty.IsEquipSlot(pid), canvas, paintDraw);
					}
				}
				else{
					// メニュー表示
					DrawCharDetail(new Point(16, 80), cardData,
							nowParty.IsEquipSlot(_selectingId._nowNum), canvas, paintDraw);
				}
				
				// ボタン表示
				DrawDetailButton(cardData,canvas,paintDraw);

				
			}
			// The confirm state dims the detail a second time and places the sell question and
			// star payout on top.
			if(_modeFlow._nowNum == 2){
				// 確認文章
				DrawBlackOut(canvas);
				DrawInfomationText(_baseText.CHECKSELL_SINGLE,true, canvas);
				// カードデータ取得
				SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(
						_selectingId._nowNum);
				// 上部にスター描画
				FrameBase baseStarico = new FrameBase(new Point(48,128), PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
				// The star amount shown here uses the same GetSellCost call that MainAction uses
				// to award stars.
				baseStarico.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				// 取得カウント
				_bmpNum.DrawSmallNumber(new Point(80,128),cardData.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData()
					,_GeneralData._playerHoldData._mastery,_sysInfo)
					,0,_sysInfo,canvas, draw,true);
			}
		}
	}
	// 情報画面ボタン表示
	private void DrawDetailButton(SingleCharacterData cardData,Canvas canvas,Paint draw){
		// Nothing is drawn for an empty card, not even the Back button.
		if(!cardData.IsEmpty()){
			// 戻る
			FrameBase baseBack = new FrameBase(new Point(_BackRegion.left,_BackRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseBacktx = new FrameBase(new Point(_BackRegion.left + 16,_BackRegion.top + 8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
			baseBacktx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			// 装備確認優先モードなら戻るのみ
			if(!isWatchEq){
				// 売却
				FrameBase baseSell = new FrameBase(new Point(_SellRegion.left,_SellRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				// Sell, Change and Now-Equipped are hidden while isWatchEq is set, which matches
				// the buttons OnRelease accepts in that mode.
				baseSell.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase baseselltx = new FrameBase(new Point(_SellRegion.left+16,_SellRegion.top + 4), PartsBase.GetPartsSize(_statParts.ICO_SELL_SINGLE), _statParts.ICO_SELL_SINGLE);
				baseselltx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

				// 上部にスター描画
				FrameBase basestarIco = new FrameBase(new Point(_SellRegion.left + 8,_SellRegion.top + 20), PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
				basestarIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				// カードに合ったスター獲得数
				_bmpNum.DrawSmallNumber(new Point(_SellRegion.left + 80,_SellRegion.top + 20),cardData.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData()
					,_GeneralData._playerHoldData._mastery,_sysInfo)
					,0,_sysInfo,canvas, draw,true);

				// 変更ボタン描画
				FrameBase baseChange = new FrameBase(new Point(_ChangeRegion.left,_ChangeRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				baseChange.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase baseChangetx = new FrameBase(new Point(_ChangeRegion.left + 4,_ChangeRegion.top + 8), PartsBase.GetPartsSize(_statParts.TEXT_CHANGE), _statParts.TEXT_CHANGE);
				baseChangetx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				// 装備確認ボタンの表示
				SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo.GetPartyData();
				// The Now-Equipped button appears only when the equipping slot holds a card, the
				// same test OnRelease applies before honouring the tap.
				int pid =nowParty._partyData[_GeneralData._gameParameter._equipingSlot];
				if(pid != -1){
					FrameBase baseNowEqback = new FrameBase(new Point(_WatchRegion.left,_WatchRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
					baseNowEqback.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					FrameBase baseNowEq = new FrameBase(new Point(_WatchRegion.left + 12,_WatchRegion.top + 8), PartsBase.GetPartsSize(_statParts.ICON_NOWEQUIP), _statParts.ICON_NOWEQUIP);
					baseNowEq.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}
	}

	// 個別のキャラクター表示
	private void DrawCharDetail(Point ptDraw,SingleCharacterData chardata,boolean isequip,Canvas canvas, Paint draw){
		// Empty card data draws nothing, so callers need not check first.
		if(!chardata.IsEmpty()){
			// 底部背景描画
			FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y), PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK), _frmParts.CHAR_DETAIL_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			// 共通描画
			DrawSingleData(new Point(ptDraw.x + 16,ptDraw.y + 8),chardata,isequip,canvas, draw);
			// キャラクター名称(ラベル)表示
			DrawUtility.drawText(new Point(ptDraw.x + 56,ptDraw.y + 24), _baseText.GetCharacterName(chardata.GetCharID()),Color.BLACK,12,_sysInfo, canvas);
			//Lvアイコン
			FrameBase icolv = new FrameBase(new Point(ptDraw.x + 56,ptDraw.y + 24), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
			icolv.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 128,ptDraw.y + 24), chardata.GetCharLv(), _sysInfo, canvas, draw, true);
			// 種族アイコン表示
			Rect racepic = _statParts.GetRaceIco(CharcterParameterFactory.GetType(chardata.GetCharID()));
			FrameBase icorace = new FrameBase(new Point(ptDraw.x + 56,ptDraw.y + 40), PartsBase.GetPartsSize(racepic), racepic);
			icorace.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			// ランクアイコン表示
			if(chardata.GetCharRank() > 0){
				// RANK_ICON is indexed directly by rank; rank 0 has no icon and is skipped.
				Rect rankpic = _statParts.RANK_ICON[chardata.GetCharRank()];
				FrameBase icorank = new FrameBase(new Point(ptDraw.x + 72,ptDraw.y + 40), PartsBase.GetPartsSize(rankpic), rankpic);
				icorank.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			}
			// キープアイコン表示
			Rect rect;
			// The lock icon flips between two frames of its array every five game frames, using
			// the on or off set according to _isKeep.
			if(chardata._isKeep)
			{rect = _statParts.ICON_KEEP[((_gameFrm / 5) % 2)];}
			else
			{rect = _statParts.ICON_KEEP_OFF[((_gameFrm / 5) % 2)];}
			FrameBase icoKeep = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 80), PartsBase.GetPartsSize(rect), rect);
			icoKeep.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			// ステータス表示
			// 攻撃力アイコン表示
			FrameBase icoatk = new FrameBase(new Point(ptDraw.x + 136,ptDraw.y + 8), PartsBase.GetPartsSize(_statParts.ICON_ATK), _statParts.ICON_ATK);
			icoatk.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 264,ptDraw.y + 8), chardata.GetCharacterATK(-1,null), _sysInfo, canvas, draw, true);
			// 魔力アイコン表示
			FrameBase icomag = new FrameBase(new Point(ptDraw.x + 136,ptDraw.y + 24), PartsBase.GetPartsSize(_statParts.ICON_MAG), _statParts.ICON_MAG);
			icomag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 264,ptDraw.y + 24), chardata.GetCharacterMAG(-1,null), _sysInfo, canvas, draw, true);
			// スキルアイコン表示
			FrameBase icoskill = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 60), PartsBase.GetPartsSize(_statParts.ICON_SKILL), _statParts.ICON_SKILL);
			icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			int ichk;
			// スキル一覧
			for(ichk=0;ichk<chardata._options.length;ichk++){
				SingleOptionData opdat = chardata._options[ichk];
				if(opdat.IsValid()){
					//アイコン + 文字説明
					Rect skillico = _opParts.GetPicture(opdat.GetID());
					// Each option gets a 16-pixel row by its array index, so option 2 is drawn at
					// y+92. Invalid options leave their row empty rather than closing the gap.
					FrameBase icosingleop = new FrameBase(new Point(ptDraw.x + 64,ptDraw.y + 60 + (ichk * 16)), PartsBase.GetPartsSize(skillico), skillico);
					icosingleop.draw(_opParts._bmpUse, _sysInfo, canvas, draw);
					// テキスト表示
					DrawUtility.drawText(new Point(ptDraw.x + 120,ptDraw.y + 74 + (ichk * 16)), _baseText.GetSkillHelp(opdat),
							_baseText.GetSkillHelpColor(opdat),12,_sysInfo, canvas);
				}
			}
		}
	}

	// キャラクター表示描画
	private void DrawSingleData(Point ptDraw,SingleCharacterData chardata,boolean isEquip,Canvas canvas, Paint draw){
		if(!chardata.IsEmpty()){
			// 背景描画
			Rect rect = _frmParts.GetFrmBack(chardata.GetSkillCnt());
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(rect), rect);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			// キャラクター描画
			Rect rectchar = _charParts.GetCharPic(chardata.GetCharID(), chardata.GetCharRank());
			FrameBase baseChar = new FrameBase(ptDraw, _charParts.GetCharDrawSize(), rectchar);
			baseChar.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			// レベルを文字列描画
			FrameBase baselvIco = new FrameBase(new Point(ptDraw.x,ptDraw.y + 40), new Point(8,8), _statParts.ICON_LV);
			baselvIco.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x + 32,ptDraw.y + 40), chardata.GetCharLv(),5,0,_sysInfo, canvas, draw,false);
			// 種族アイコン
			Rect picRace = _statParts.GetRaceIcoSmall(CharcterParameterFactory.GetType(chardata.GetCharID()));
			FrameBase icoRace = new FrameBase(new Point(ptDraw.x,ptDraw.y), PartsBase.GetPartsSize(picRace), picRace);
			icoRace.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			// ランクアイコン
			if(chardata.GetCharRank() > 0){
				Rect picrank = _statParts.RANK_ICON[chardata.GetCharRank()];
				FrameBase icoRank = new FrameBase(new Point(ptDraw.x,ptDraw.y + 8), new Point(8,8), picrank);
				icoRank.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			}
			// スキルアイコン
			if(chardata.GetSkillCnt() > 0){
				Rect picskill = _statParts.ICON_SKILL_MINI;
				FrameBase icoskill = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y), PartsBase.GetPartsSize(picskill), picskill);
				icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				// At 8 or more skills, the count is drawn with a fourth argument cycling 0 to 4
				// every two frames, instead of the fixed 0 used below.
				if(8 <= chardata.GetSkillCnt()){
					_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x + 32,ptDraw.y), chardata.GetSkillCnt(),5,(_gameFrm / 2) % 5,_sysInfo, canvas, draw,false);
				}
				else{
					_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x + 32,ptDraw.y), chardata.GetSkillCnt(),5,0,_sysInfo, canvas, draw,false);
				}
			}
			// The equip and lock markers share one spot: equip shows on odd phases and lock on
			// even phases, so a card that is both alternates every five frames.
			if(isEquip){
				if(((_gameFrm / 5) % 2) == 1 ){
					// 装備中アイコン表示
					Rect recteq = _statParts.ICON_EQUIP[0];
					FrameBase icoEquip = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 16), PartsBase.GetPartsSize(recteq), recteq);
					icoEquip.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			if(chardata._isKeep){
				if(((_gameFrm / 5) % 2) == 0 ){
					// キープアイコン表示
					Rect recteq = _statParts.ICON_KEEP[0];
					FrameBase icoKeep = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 16), PartsBase.GetPartsSize(recteq), recteq);
					icoKeep.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}
	}
	
	/**
	 * Handles a completed touch by converting it to game coordinates and dispatching on the
	 * current screen state; taps only set requests and flags.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		int ichk;
		switch(_modeFlow._nowNum){
		case 0:
			// モード選択
			Gamemode[] modestep = {Gamemode.MenuMode_STAGE,};
			for(ichk=0;ichk<modestep.length;ichk++){
				if(modestep[ichk] != _nowmode){
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GeneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modestep[ichk],4);
					}
				}
			}
			for(ichk=0;ichk<RectCharLists.length;ichk++){
				int offset = (_nowpage._now * SINGLE_PAGE_ITEMS) + ichk;
				if(offset < _pageList.length){
					// A tap on a filled cell opens its details, storing the store index from
					// _pageList rather than the cell number.
					if(RegionUtility.IsPointInRect(pt, RectCharLists[ichk])){
						SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(_pageList[offset]);
						if(!cardData.IsEmpty()){
							_GeneralData._playerHoldData._playsoundID = 0;
							_selectingId.SetNext(_pageList[offset]);
							_modeFlow.SetNext(1);
						}
					}
				}
			}
			// The page arrows respond only when there is more than one page, matching when they
			// are drawn.
			if(_nowpage._max > 0){
				if(RegionUtility.IsPointInRect(pt, _prevRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					_nowpage.Prev();
				}
				if(RegionUtility.IsPointInRect(pt, _nextRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					_nowpage.Next();
				}
			}
			// ソート処理
			if(RegionUtility.IsPointInRect(pt, _SortRegion)){
				_GeneralData._playerHoldData._playsoundID = 0;
				int next = _sortingId._nowNum;
				// Cycles through sort numbers 0 to 4: from 4 the value becomes 5, which wraps to
				// 0.
				next++;if(4 < next){next = 0;}
				
				// The list is not re-sorted here; MainAction notices the changed sort number and
				// rebuilds _pageList.
				_sortingId.SetNext(next);
			}
			break;
		case 1:
			// 詳細情報
			if(RegionUtility.IsPointInRect(pt, _BackRegion)){
				if(!isWatchEq){
					_GeneralData._playerHoldData._playsoundID = 0;
					_selectingId.SetNext(-1);
					_modeFlow.SetNext(0);
				}
				else{
					_GeneralData._playerHoldData._playsoundID = 0;
					isWatchEq = false;
				}
				if(RegionUtility.IsPointInRect(pt, _KeepRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					// カードデータ取得
					SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(
						_selectingId._nowNum);
					cardData._isKeep = !(cardData._isKeep);
				}
			}
			// The remaining buttons are only accepted outside the equipped-card view, because they
			// are not drawn there.
			if(!isWatchEq){
				// 変更ボタン
				if(RegionUtility.IsPointInRect(pt, _ChangeRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					// パーティ取得
					SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];
					// Puts the selected card into the party's equipping slot, then leaves for the
					// stage menu with a transition count of 4.
					nowParty.EquipSlot(_selectingId._nowNum, _GeneralData._gameParameter._equipingSlot);
					// 戻る
					SetNextModeForMenu(Gamemode.MenuMode_STAGE,4);
				}
				// 1個のみ売却ボタン・確認へ
				if(RegionUtility.IsPointInRect(pt, _SellRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					// Selling goes through the confirmation state instead of acting straight away.
					_modeFlow.SetNext(2);
				}
				// 鍵ボタン
				if(RegionUtility.IsPointInRect(pt, _KeepRegion)){
					_GeneralData._playerHoldData._playsoundID = 0;
					SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(_selectingId._nowNum);
					// The lock flag is flipped on the card object itself; this handler does not
					// call SaveData.
					cardData._isKeep = !(cardData._isKeep);
				}
				// 装備確認ボタン
				SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo.GetPartyData();
				int pid = nowParty._partyData[_GeneralData._gameParameter._equipingSlot];
				// The Now-Equipped tap is ignored when the equipping slot is empty (-1).
				if(pid != -1){
					if(RegionUtility.IsPointInRect(pt, _WatchRegion)){
						_GeneralData._playerHoldData._playsoundID = 0;
						isWatchEq = true;
					}
				}
			}
			break;
		case 2:
			// 確認 + 戻る
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				_GeneralData._playerHoldData._playsoundID = 1;
				isSell = true;
			}
			// Cancelling returns to the detail view and keeps the card selected.
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				_GeneralData._playerHoldData._playsoundID = 0;
				_modeFlow.SetNext(1);
			}
			break;
		default:
			break;
		}
	}

}
