/*
 * Runs the store menu, where the player pages through held characters 24 at a time and can open
 * one for details, sell it, spend 10000 gold on experience for it, toggle its keep mark, sell many
 * at once, change the sort order or jump to another menu. Touches arrive in OnRelease, which
 * hit-tests the layout rects for the current _modeFlow value. OnRelease mostly records intent:
 * next values for _modeFlow, _selectingId and _sortingId, or the isSell and isLvup flags.
 * MainAction runs each frame, calls CheckAction on those fields and carries out the sale, level-up
 * or list reload. SubDraw then draws through DrawMenu, which picks its overlays from the same
 * _modeFlow value, so all three share _pageList, _nowpage and the selection.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SingleCharacterData;
import Data.SingleOptionData;
import Data.SinglePartyData;

import Effect.EffectBtnLvUp;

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
 * Members such as _GeneralData, _sysInfo, _assistParts, _statParts, _frmParts, _bmpNum, _manager,
 * _menus, _infoRegion, _baseText and _gameFrm are not declared here and come from ModeMenuBase or
 * its ancestors; the layout rects below use fixed coordinates that OnRelease compares touch points
 * against.
 */
public class MenuStore extends ModeMenuBase {

	//８列３行で表示する為の、一覧表示データの位置情報
	public Rect[] RectCharLists = {
			new Rect(0+0,80, 40+0,80+48),
			new Rect(0+40,80, 40+40,80+48),
			new Rect(0+80,80, 40+80,80+48),
			new Rect(0+120,80, 40+120,80+48),
			new Rect(0+160,80, 40+160,80+48),
			new Rect(0+200,80, 40+200,80+48),
			new Rect(0+240,80, 40+240,80+48),
			new Rect(0+280,80, 40+280,80+48),

			new Rect(0+0,128, 40+0,128+48),
			new Rect(0+40,128, 40+40,128+48),
			new Rect(0+80,128, 40+80,128+48),
			new Rect(0+120,128, 40+120,128+48),
			new Rect(0+160,128, 40+160,128+48),
			new Rect(0+200,128, 40+200,128+48),
			new Rect(0+240,128, 40+240,128+48),
			new Rect(0+280,128, 40+280,128+48),

			new Rect(0+0,176, 40+0,176+48),
			new Rect(0+40,176, 40+40,176+48),
			new Rect(0+80,176, 40+80,176+48),
			new Rect(0+120,176, 40+120,176+48),
			new Rect(0+160,176, 40+160,176+48),
			new Rect(0+200,176, 40+200,176+48),
			new Rect(0+240,176, 40+240,176+48),
			new Rect(0+280,176, 40+280,176+48),
	};

	//ページ送り用[前]
	Rect _prevRegion = new Rect(0,296,80+0,328);
	//ページ送り用[次]
	Rect _nextRegion = new Rect(240,296, 240+80,328);
	//戻るボタンの範囲
	Rect _BackRegion = new Rect(112,316, 112+96,336);
	//売却ボタンの範囲
	Rect _SellRegion = new Rect(8,32, 8+96,72);
	//経験値アップ
	Rect _ExpLvupRegion = new Rect(216, 32, 216+96, 72);

	//ソート指定ボタンの範囲
	Rect _SortRegion = new Rect(8,232, 104,272);
	//自動売却ボタンの範囲
	Rect _AutoSellRegion = new Rect(112,232, 112+96,272);
	//一括売却ボタンの範囲
	Rect _AllSellRegion = new Rect(216,232, 216+96,272);

	//キープ用ボタンの範囲
	Rect _KeepRegion = new Rect(24,80, 24+136,80+112);

	//ソート種別
	SwitchNumber _sortingId = new SwitchNumber(0);
	//モードフロー
	SwitchNumber _modeFlow = new SwitchNumber(0);
	
	//キャラクタリスト用の画像
	CharacterParts _charParts;

	//その他の画像
	OtherParts _otherParts;

	//スキル用の画像
	OptionParts _opParts;

	//ストアから受け取ったリースト
	int[] _pageList;

	//現在のページ
	PageNumber _nowpage;

	//何匹表示するかの定数
	int SINGLE_PAGE_ITEMS = 24;
	
	//選択中ID
	SwitchNumber _selectingId = new SwitchNumber(-1);

	//売るかどうか
	boolean isSell = false;
	//レベルアップするかどうか
	boolean isLvup = false;

	/**
	 * Loads the image sets, then builds _pageList for the saved sort order, so the list is ready
	 * before the first draw.
	 */
	public MenuStore(Gamemode initmode, Resources resources, Generaldata data, GameSystemInfo info) {
		super(initmode, resources, data, info);
		_charParts = new CharacterParts(resources);
		_otherParts = new OtherParts(resources);
		_opParts = new OptionParts(resources);

		_backPic = PartsFactory.GetMenuBackGroundPicture(resources);

		_nextCount = new CountDownNumber(4);

		//前にソートした状態を復帰
		_sortingId = new SwitchNumber(_GeneralData._playerHoldData._sortNo);

		//キャラクタリストを得る
		List<Integer> listnums = _GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery,
				_sysInfo, _sortingId._nowNum);
		// The List<Integer> holds store indices, not characters; it is copied into an int array
		// that DrawMenu and OnRelease index by page offset, and each element is passed to
		// GetCharData, IsEquipSlot or DeleteJob.
		_pageList = new int[listnums.size()];
		for(int ichk = 0; ichk < _pageList.length; ichk++)
		{
			_pageList[ichk] = listnums.get(ichk);
		}

		// The page range is 0 to (length - 1) / 24 by integer division: 50 entries give 49 / 24 =
		// 2, so pages 0 to 2; 24 entries give 0, a single page. An empty list gives -1 / 24, which
		// Java truncates to 0, so the maximum never goes negative.
		_nowpage = new PageNumber(0, (_pageList.length -1) / SINGLE_PAGE_ITEMS, 0);
	}
	

	/**
	 * Background, titles and the inherited buttons are drawn first, then DrawMenu with the list
	 * and any overlay, and the effect manager last so level-up effects sit on top of everything.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();

		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawButton(canvas, draw);

		DrawMenu(canvas, draw);

		//エフェクトの描画処理
		this._manager.DrawEffects(_GeneralData, _sysInfo, canvas, draw);
	}


	//アクションに対しての動作
	@Override
	public void MainAction(int freamCnt){

		//選択中の対象のアクション
		_selectingId.CheckAction();
		//モードフローの動作
		_modeFlow.CheckAction();

		// Mode flow values: 0 is the list, 1 is the selected character's detail, 2 is the single
		// sale confirmation, and 3 is the confirmation of the bulk sale of cards that are not
		// equipped in the party and not kept. OnRelease only sets flags and next values, except
		// the keep toggle, which OnRelease applies at once; the rest is done here on the next frame.
		switch(_modeFlow._nowNum) {
		case 0:
			// The sort is compared before and after CheckAction because OnRelease only stores the
			// next sort through SetNext; the reload below runs only in the frame where _nowNum
			// changes, so the store list is not rebuilt every frame.
			int lastsort = _sortingId._nowNum;
			_sortingId.CheckAction();
			if(lastsort != _sortingId._nowNum)
			{
				//ソート状態を保存
				_GeneralData._playerHoldData._sortNo = _sortingId._nowNum;

				//キャラクタリストを得る
				List<Integer> listnums = _GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery,
						_sysInfo, _sortingId._nowNum);
				// The new order was saved into _sortNo, which the constructor reads, so reopening
				// the store keeps it; _nowpage is left as it was.
				_pageList = new int[listnums.size()];
				for(int ichk = 0; ichk < _pageList.length; ichk++)
				{
					_pageList[ichk] = listnums.get(ichk);
				}
			}
			// Page changes requested by Prev and Next in OnRelease are taken in here, and only
			// while the list itself is shown.
			_nowpage.UpdatePage();
			break;
		case 1:

			//キャラをレベルアップする場合
			if(isLvup)
			{
				// The price is fixed at 10000 gold and must match the value drawn on the button in
				// DrawDetailButton, or the shown cost would differ from what is charged.
				long goldnum = 10000;
				//お金を消費
				if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(goldnum))
				{
					// The level cap from _kings.GetMAXUnitLevel goes into AddExp together with the
					// gold amount; the returned level count feeds the effect that shows the
					// result.
					long maxLv = _GeneralData._playerHoldData._kings.GetMAXUnitLevel();

					_GeneralData._playerHoldData._pinfo._gold.Spend(goldnum);
					SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(this._selectingId._nowNum);


					//エフェクトとして処理を行う
					long lvUpnum = cardData.AddExp(goldnum, maxLv);
					//表示エフェクトとして登録
					EffectBtnLvUp effect = new EffectBtnLvUp(new Point(48, 128), goldnum, lvUpnum,
							this._bmpNum, this._statParts);
					//エフェクトとして登録
					this._manager.AddEffect(effect);
				}

				// The flag is cleared even when the gold check fails, so one tap gives at most one
				// attempt, nothing is retried on later frames, and the screen stays in detail
				// mode.
				isLvup =false;
			}

			break;

		case 2:
			//現在キャラを売却する場合
			if(isSell)
			{
				// The price is read from the entry and added to _star before DeleteJob runs on
				// that store index, and player data is saved right after, so the payment and the
				// deletion reach the same save.
				SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(this._selectingId._nowNum);
				_GeneralData._playerHoldData._pinfo._star.Add(cardData.
						GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData(), _GeneralData._playerHoldData._mastery, _sysInfo));
				_GeneralData._playerHoldData._store.DeleteJob(this._selectingId._nowNum);

				//データセーブを行う
				_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

				//次に進む
				_selectingId.SetNext(-1);
				// Setting the selection to -1 and the flow to 0 closes the detail overlay, because
				// DrawMenu draws it only for flow 1 or 2 with a selection of 0 or more.
				_modeFlow.SetNext(0);
				isSell =false;
			}
			break;
		//装備中・キープ以外の一括売却の場合
		case 3:
			if(isSell)
			{
				// The bulk sale works on the party picked by _nowselectingparty; its cost is
				// summed by GetMultiSellCost before GetMultiDelete runs with the same party, the
				// same order as the single sale.
				SinglePartyData nowParty =
						_GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];

				//残さない対象の取得を行いセットする
				long newcost = _GeneralData._playerHoldData._store.GetMultiSellCost(
						nowParty, _GeneralData._playerHoldData._mastery, _sysInfo);
				_GeneralData._playerHoldData._pinfo._star.Add(newcost);

				_GeneralData._playerHoldData._store.GetMultiDelete(nowParty);

				//データセーブを行う
				_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

				//次に進む
				_selectingId.SetNext(-1);
				_modeFlow.SetNext(0);
				isSell =false;
			}
			break;
		}
	}

	//メニューの描画処理
	public void DrawMenu(Canvas canvas, Paint draw)
	{

		// paintDraw is a separate Paint used only for the detail panel and its buttons; every
		// other part uses the Paint passed in from SubDraw.
		Paint paintDraw = new Paint();

		//メニュー画面のズレを制御

		int OffsetX = this.GetStartAndEndOffset() * -1;

		//上部表示
		Point ptDraw = new Point(OffsetX + 0,48);
		//ミニタイトル背景の描画
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(this._frmParts.MINI_TITLE_FRAME_BACK),
				this._frmParts.MINI_TITLE_FRAME_BACK);
		// OffsetX is the negated GetStartAndEndOffset value and is added only to the header, the
		// list cells and the sort button; the auto-sell, bulk-sell and paging buttons and the
		// overlays stay at fixed positions.
		baseBack.draw(this._frmParts._bmpUse, _sysInfo, canvas, draw);
		//ストアの文言
		FrameBase txParts = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 4),
				PartsBase.GetPartsSize(this._otherParts.TEXT_STORE), this._otherParts.TEXT_STORE);
		txParts.draw(this._otherParts._bmpUse, _sysInfo, canvas, draw);

		//キャラが満タン状態かどうかの描画
		//呼び出し用座標
		ptDraw = new Point(OffsetX + 208,48);

		//ミニタイトルの再描画
		FrameBase base1 = new FrameBase(ptDraw, PartsBase.GetPartsSize(this._frmParts.MINI_TITLE_FRAME_BACK),
				this._frmParts.MINI_TITLE_FRAME_BACK);
		base1.draw(this._frmParts._bmpUse, this._sysInfo, canvas, draw);

		// The right-hand header shows GetJobCount, a bar, then NowMaxJobCount; with no offset the
		// numbers land at x 272 and 304.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 64, ptDraw.y + 4),
				_GeneralData._playerHoldData._store.GetJobCount(_GeneralData._playerHoldData._mastery, _sysInfo), _sysInfo, canvas, draw, true);
		//バーの描画
		FrameBase basebar = new FrameBase(new Point(ptDraw.x + 72, ptDraw.y + 4),
				PartsBase.GetPartsSize(this._assistParts.TEXT_BAR), this._assistParts.TEXT_BAR);
		basebar.draw(this._assistParts._bmpUse, _sysInfo, canvas, draw);
		//保持数
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 96, ptDraw.y + 4),
				_GeneralData._playerHoldData._store.NowMaxJobCount(_GeneralData._playerHoldData._mastery, _sysInfo), _sysInfo, canvas, draw, true);

		// RectCharLists is an 8 by 3 grid of 40 by 48 cells: columns start at x 0, 40, up to 280
		// and rows at y 80, 128 and 176, so one page covers x 0 to 320 and y 80 to 224.
		for(int ichk = 0; ichk < RectCharLists.length; ichk++)
		{
			// Each cell maps to list entry page * 24 + cell, e.g. page 1, cell 5 gives 29; cells
			// past the end of _pageList are skipped, so the last page may be partly empty.
			int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
			if(offset < _pageList.length )
			{
				SinglePartyData nowParty =
						_GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];

				SingleCharacterData jobData = _GeneralData._playerHoldData._store.GetCharData(_pageList[offset]);
				// Entries that report IsEmpty leave their cell blank; later entries do not move
				// forward to fill it.
				if(jobData.IsEmpty() == false)
				{
					//表示開始地点の調整を行う
					Point ptDraw2 = new Point(RectCharLists[ichk].left + OffsetX, RectCharLists[ichk].top);
					DrawSingleData(ptDraw2, jobData, nowParty.IsEquipSlot(_pageList[offset]), canvas, draw);
				}
			}
		}

		//ソートボタンの表示
		ptDraw = new Point(this._SortRegion.left + OffsetX,this._SortRegion.top);
		FrameBase basesort = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		basesort.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basesorttx = new FrameBase(new Point(this._SortRegion.left + 8 + OffsetX, this._SortRegion.top),
				PartsBase.GetPartsSize(this._statParts.ICO_SORT), this._statParts.ICO_SORT);
		basesorttx.draw(this._statParts._bmpUse, _sysInfo, canvas, draw);

		//アイコンも表示
		Rect sortIconPic = this._statParts.GetSortPic(_sortingId._nowNum);
		// The icon reflects _sortingId._nowNum, the sort already applied, not a pending value set
		// by OnRelease.
		FrameBase sortIco = new FrameBase(new Point(this._SortRegion.left + 24 + OffsetX, this._SortRegion.top + 16),
				PartsBase.GetPartsSize(sortIconPic), sortIconPic);
		sortIco.draw(this._statParts._bmpUse, _sysInfo, canvas, draw);

		// The auto-sell button appears only when IsPaied is true or the mastery Ending count is
		// above 0; OnRelease checks the same condition, so both must change together.
		if(_sysInfo.IsPaied() == true || 0 < _GeneralData._playerHoldData._mastery._Ending._number)
		{
			//自動売却ボタンの表示
			ptDraw = new Point(this._AutoSellRegion.left,this._AutoSellRegion.top);

			Rect backpic = _assistParts.BTN_TEXT_BACK;

			FrameBase baseBack2 = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(backpic), backpic);
			baseBack2.draw(this._assistParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase txmul = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 12),
					PartsBase.GetPartsSize(_statParts.TEXT_AUTOSELL), this._statParts.TEXT_AUTOSELL);
			txmul.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		}

		//現在のパーティ取得
		SinglePartyData nowParty =
				this._GeneralData._playerHoldData._pinfo._party[this._GeneralData._playerHoldData._pinfo._nowselectingparty];

		//一括売却ボタンの表示
		ptDraw = new Point(this._AllSellRegion.left,this._AllSellRegion.top);
		Rect rect;
		// The frame switches to the disabled look when GetMultiSellCnt for the current party is 0
		// or less; the text icon on top is drawn either way.
		if(this._GeneralData._playerHoldData._store.GetMultiSellCnt(nowParty) > 0)
		{
			rect = _assistParts.BTN_TEXT_BACK;
		}
		else
		{
			rect = _assistParts.BTN_TEXT_BACK_DISABLE;
		}

		FrameBase baseBack2 = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(rect), rect);
		baseBack2.draw(this._assistParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase txmul = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 12),
				PartsBase.GetPartsSize(this._statParts.ICO_SELL_MULTI), this._statParts.ICO_SELL_MULTI);
		txmul.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);

		//ページの表示に、
		//ページがある場合
		if(_nowpage._max > 0)
		{
			//10フレームの内、0-5-10の間で動く
			int offset = ((_gameFrm / 5) % 2) * 2;

			//前
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top),
					PartsBase.GetPartsSize(this._assistParts.ICON_PREV), this._assistParts.ICON_PREV);
			// The offset is 0 for frames 0 to 4 of every 10 and 2 for frames 5 to 9; the previous
			// arrow moves right and the next arrow left by it, so both pulse toward the counter.
			// They appear only when _max is above 0, i.e. with 25 or more entries.
			baseprev.draw(this._assistParts._bmpUse, _sysInfo, canvas, draw);

			//次
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top),
					PartsBase.GetPartsSize(this._assistParts.ICON_NEXT), this._assistParts.ICON_NEXT);
			basenext.draw(this._assistParts._bmpUse, _sysInfo, canvas, draw);

			//その真ん中にページ数を表示する
			Point pt = new Point(112, 288);

			//ページ表示
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);

			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 16,pt.y + 4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);

			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 48,pt.y + 20),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);

			// Pages are zero-based internally, so both numbers get 1 added: on the last of three
			// pages _now and _max are both 2, drawn as 3 / 3.
			_bmpNum.DrawSmallNumber(new Point(pt.x + 72,pt.y + 20), _nowpage._max+1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 40,pt.y + 20), _nowpage._now+1, 0, _sysInfo, canvas, draw, true);
		}

		//選択に応じた情報の追加処理
		if(this._modeFlow._nowNum == 1 || this._modeFlow._nowNum == 2)
		{
			//背景を暗転する
			this.DrawBlackOut(canvas);

			// The detail needs a selection of 0 or more; OnRelease sets it together with flow 1,
			// and the sale paths reset it to -1.
			if(this._selectingId._nowNum >= 0)
			{
				//選択対象のデータを取得する
				SingleCharacterData cardData = this._GeneralData._playerHoldData._store.GetCharData(this._selectingId._nowNum );

				//キャラの情報描画
				this.DrawCharDetail(new Point(16, 80), cardData, nowParty.IsEquipSlot(this._selectingId._nowNum), canvas, paintDraw);


				//ボタンの描画処理
				this.DrawDetailButton(cardData, canvas, paintDraw);

			}

			// In flow 2 a second blackout is drawn over the detail panel, which stays visible but
			// dimmer beneath the sale confirmation.
			if(this._modeFlow._nowNum == 2)
			{
				//背景を暗転する
				this.DrawBlackOut(canvas);

				this.DrawInfomationText(this._baseText.CHECKSELL_SINGLE, true,canvas);


				SingleCharacterData cardData = this._GeneralData._playerHoldData._store.GetCharData(this._selectingId._nowNum );

				//星アイコン
				FrameBase baseStarico = new FrameBase(new Point(48, 128),
						PartsBase.GetPartsSize(this._statParts.ICON_STAR_SMALL), this._statParts.ICON_STAR_SMALL);
				baseStarico.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);


				// The price uses the same GetSellCost call as the sale in MainAction, so the
				// confirmed amount is what gets added to _star.
				_bmpNum.DrawSmallNumber(new Point(120, 128),
						cardData.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData(), _GeneralData._playerHoldData._mastery, this._sysInfo), 0, _sysInfo, canvas, draw, true);
			}
		}


		//装備中・キープ以外の一括売却の情報
		if(this._modeFlow._nowNum == 3)
		{
			//背景を暗転する
			this.DrawBlackOut(canvas);

			// The bulk price is recomputed every frame while flow 3 is shown, from the same
			// GetMultiSellCost call MainAction uses once the sale is confirmed.
			this.DrawInfomationText(this._baseText.CHECKSELL_MULTIPLE, true,canvas);


			//売却額を取得する
			long newcost = _GeneralData._playerHoldData._store.GetMultiSellCost(nowParty,
					_GeneralData._playerHoldData._mastery, this._sysInfo);

			//星アイコン
			FrameBase baseStarico = new FrameBase(new Point(48, 128),
					PartsBase.GetPartsSize(this._statParts.ICON_STAR_SMALL), this._statParts.ICON_STAR_SMALL);
			baseStarico.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);


			_bmpNum.DrawSmallNumber(new Point(120, 128),
					newcost, 0, _sysInfo, canvas, draw, true);

		}
	}

	/**
	 * Draws the back, sell and, when unlocked, experience buttons over the detail panel at the
	 * rects OnRelease tests in flow 1, so positions here and there must agree.
	 */
	private void DrawDetailButton(SingleCharacterData cardData, Canvas canvas, Paint draw)
	{
		//empty対象の場合、描画処理を行わない
		if(cardData.IsEmpty() == true)
		{
			return;
		}

		//戻るボタンの表示
		FrameBase baseBack = new FrameBase(new Point(_BackRegion.left,_BackRegion.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase baseBacktx = new FrameBase(new Point(_BackRegion.left + 16,_BackRegion.top + 8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
		baseBacktx.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);

		//売却ボタンの表示
		FrameBase baseSell = new FrameBase(new Point(_SellRegion.left,_SellRegion.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		baseSell.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase baseselltx = new FrameBase(new Point(_SellRegion.left + 16,_SellRegion.top + 4),
				PartsBase.GetPartsSize(_statParts.ICO_SELL_SINGLE), _statParts.ICO_SELL_SINGLE);
		baseselltx.draw(_statParts._bmpUse, this._sysInfo, canvas, draw);
		
		//売却額の表示
		FrameBase basestarIco = new FrameBase(new Point(_SellRegion.left + 8,_SellRegion.top + 20),
				PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
		basestarIco.draw(_statParts._bmpUse, this._sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new Point(_SellRegion.left + 80, _SellRegion.top + 20),
				cardData.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData(), _GeneralData._playerHoldData._mastery, this._sysInfo), 0, _sysInfo, canvas, draw, true);

		//経験値レベルアップの追加
		if(_GeneralData._playerHoldData._mastery._StartGold._number >= 3)
		{
			// The experience button exists only once the mastery StartGold value reaches 3, the
			// same condition OnRelease checks before accepting a tap on _ExpLvupRegion.
			long goldnum = 10000;

			Rect rect;
			// The button is greyed out when 10000 gold cannot be spent, but a tap still sets
			// isLvup; MainAction then repeats the IsSpendable check and charges nothing.
			if(this._GeneralData._playerHoldData._pinfo._gold.IsSpendable(goldnum) == true)
			{
				rect = _assistParts.BTN_TEXT_BACK;
			}
			else
			{
				rect = _assistParts.BTN_TEXT_BACK_DISABLE;
			}

			//経験値アップボタンの表示
			FrameBase baseExp = new FrameBase(new Point(_ExpLvupRegion.left,_ExpLvupRegion.top),
					PartsBase.GetPartsSize(rect), rect);
			baseExp.draw(_assistParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase txexp = new FrameBase(new Point(_ExpLvupRegion.left + 16,_ExpLvupRegion.top + 4),
					PartsBase.GetPartsSize(_statParts.TEXT_EXPUP), _statParts.TEXT_EXPUP);
			txexp.draw(_statParts._bmpUse, this._sysInfo, canvas, draw);

			
			//経験値レベルアップコスト
			FrameBase baseLvUpIco = new FrameBase(new Point(_ExpLvupRegion.left + 8,_ExpLvupRegion.top + 20),
					PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL), _statParts.ICON_GOLD_SMALL);
			baseLvUpIco.draw(_statParts._bmpUse, this._sysInfo, canvas, draw);
			
			this._bmpNum.DrawSmallNumber(new Point(_ExpLvupRegion.left + 80, _ExpLvupRegion.top + 20),
					goldnum, 0, _sysInfo, canvas, draw, true);
		}

	}


	/**
	 * 指定座標に対し、キャラクタ詳細画面を描画します
	 * @param point
	 * @param chardata
	 * @param isequip
	 * @param canvas
	 * @param draw
	 */
	private void DrawCharDetail(Point point, SingleCharacterData chardata, boolean isequip, Canvas canvas, Paint draw)
	{
		//empty対象の場合、描画処理を行わない
		if(chardata.IsEmpty() == true)
		{
			return;
		}
		// Layout is relative to point; with the (16, 80) used by DrawMenu, the keep icon at +16,
		// +80 lands at (32, 160), inside _KeepRegion (x 24 to 160, y 80 to 192), the area a tap
		// toggles keep with.
		FrameBase baseBack = new FrameBase(new Point(point.x , point.y),
				PartsBase.GetPartsSize(this._frmParts.CHAR_DETAIL_BACK), this._frmParts.CHAR_DETAIL_BACK);
		baseBack.draw(this._frmParts._bmpUse, this._sysInfo, canvas, draw);

		//スロットの表示を行う
		this.DrawSingleData(new Point(point.x + 16, point.y + 8), chardata, isequip, canvas, draw);

		//名前の表示
		DrawUtility.drawText(new Point(point.x + 56, point.y + 24), this._baseText.GetCharacterName( chardata.GetCharID()),
				Color.BLACK, 12, _sysInfo, canvas);
		//レベルテキスト
		FrameBase icolv = new FrameBase(new Point(point.x + 56, point.y + 24),
				PartsBase.GetPartsSize(this._statParts.ICON_LV), this._statParts.ICON_LV);
		icolv.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		//レベル数
		this._bmpNum.DrawSmallNumber(new Point(point.x + 128, point.y + 24), chardata.GetCharLv(),  _sysInfo, canvas, draw, true);
		//種族テキスト
		Rect racepic = this._statParts.GetRaceIco(CharcterParameterFactory.GetType(chardata.GetCharID()));
		FrameBase icorace = new FrameBase(new Point(point.x + 56, point.y + 40),
				PartsBase.GetPartsSize(racepic), racepic);
		icorace.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		//ランクテキスト
		if(chardata.GetCharRank() > 0)
		{
			// Rank 0 draws no icon; higher ranks index RANK_ICON directly, so the array needs an
			// entry for each rank value.
			Rect rankpic = this._statParts.RANK_ICON[chardata.GetCharRank()];
			FrameBase icorank = new FrameBase(new Point(point.x + 72, point.y + 40),
					PartsBase.GetPartsSize(rankpic), rankpic);
			icorank.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		}

		//キープ状態の表示
		Rect rect;
		if(chardata._isKeep)
		{
			// The keep icon alternates between two pictures every 5 game frames, taken from the on
			// or off set depending on _isKeep.
			rect = this._statParts.ICON_KEEP[(_gameFrm / 5) % 2];
		}
		else
		{
			rect = this._statParts.ICON_KEEP_OFF[(_gameFrm / 5) % 2];
		}
		FrameBase icoKeep = new FrameBase(new Point(point.x + 16, point.y + 80),
				PartsBase.GetPartsSize(rect), rect);
		icoKeep.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);


		//ATK
		FrameBase icoatk = new FrameBase(new Point(point.x + 136, point.y + 24),
				PartsBase.GetPartsSize(this._statParts.ICON_ATK), this._statParts.ICON_ATK);
		icoatk.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x + 264, point.y + 24), chardata.GetCharacterATK(-1, null), _sysInfo, canvas, draw, true);
		//MAG
		FrameBase icomag = new FrameBase(new Point(point.x + 136, point.y + 40),
				PartsBase.GetPartsSize(this._statParts.ICON_MAG), this._statParts.ICON_MAG);
		icomag.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(point.x + 264, point.y + 40), chardata.GetCharacterMAG(-1, null), _sysInfo, canvas, draw, true);

		//スキル
		FrameBase icoskill = new FrameBase(new Point(point.x + 8, point.y + 60),
				PartsBase.GetPartsSize(this._statParts.ICON_SKILL), this._statParts.ICON_SKILL);
		icoskill.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		
		//スキル類の表示を行う
		for(int ichk = 0; ichk < chardata._options.length; ichk++)
		{
			SingleOptionData opdat = chardata._options[ichk];
			// Invalid option slots are skipped but keep their row, since each row's y is 60 +
			// index * 16: slot 2 is drawn at +92 even when slot 1 is empty.
			if(opdat.IsValid() == true)
			{
				Rect skillico = this._opParts.GetPicture(opdat.GetID());
				FrameBase icosingleop = new FrameBase(new Point(point.x + 64, point.y + 60 + ichk * 16),
						PartsBase.GetPartsSize(skillico), skillico);
				icosingleop.draw(this._opParts._bmpUse, this._sysInfo, canvas, draw);

				// Help text sits 14 pixels below its icon's top, at y 74 + index * 16, coloured by
				// GetSkillHelpColor for that option.
				DrawUtility.drawText(new Point(point.x + 120, point.y + 74 + ichk * 16), this._baseText.GetSkillHelp(opdat),
						this._baseText.GetSkillHelpColor(opdat), 12, _sysInfo, canvas);
			}
		}

	}
	

	/**
	 * 単体のキャラクタデータを描画します
	 * @param point
	 * @param chardata
	 * @param isequip
	 * @param canvas
	 * @param draw
	 */
	private void DrawSingleData(
			Point point, SingleCharacterData chardata, boolean isequip,
			Canvas canvas, Paint draw)
	{
		//empty対象の場合、描画処理を行わない
		if(chardata.IsEmpty() == true)
		{
			return;
		}

		//図形の基本描画
		Rect rect = this._frmParts.GetFrmBack(chardata.GetSkillCnt());
		// The cell frame is chosen by skill count, and the character picture is drawn over it at
		// the same point using the id and rank.
		FrameBase baseBack = new FrameBase(point,
				PartsBase.GetPartsSize(rect), rect);
		baseBack.draw(this._frmParts._bmpUse, this._sysInfo, canvas, draw);
		//キャラクタ画像の上描き
		Rect rectchar = this._charParts.GetCharPic(chardata.GetCharID(), chardata.GetCharRank());
		FrameBase baseChar = new FrameBase(point,
				this._charParts.GetCharDrawSize(), rectchar);
		baseChar.draw(this._charParts._bmpUse, this._sysInfo, canvas, draw);
		//レベルの表示
		FrameBase baselvIco = new FrameBase(new Point(point.x , point.y + 40),
				new Point(8,8), this._statParts.ICON_LV);
		// The Lv icon is forced to 8 by 8 here instead of its part size, to fit the 40 by 48 cell.
		baselvIco.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		this._bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y + 40), chardata.GetCharLv(),5,0,  _sysInfo, canvas, draw, false);
		
		//種族の表示
		Rect picRace = this._statParts.GetRaceIcoSmall(CharcterParameterFactory.GetType(chardata.GetCharID()));
		FrameBase icoRace = new FrameBase(new Point(point.x , point.y),
				PartsBase.GetPartsSize(picRace), picRace);
		icoRace.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		//ランクの表示
		if(chardata.GetCharRank() > 0)
		{
			Rect picrank = this._statParts.RANK_ICON[chardata.GetCharRank()];
			FrameBase icoRank = new FrameBase(new Point(point.x , point.y + 8),
					new Point(8,8), picrank);
			icoRank.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
		}

		//スキルレベルの表示
		if(chardata.GetSkillCnt() > 0)
		{
			Rect picskill = this._statParts.ICON_SKILL_MINI;
			FrameBase icoskill = new FrameBase(new Point(point.x + 24, point.y),
					PartsBase.GetPartsSize(picskill), picskill);
			icoskill.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);

			// From 8 skills up, the fourth argument is (_gameFrm / 2) % 5, cycling 0 to 4 and
			// advancing every 2 frames; fewer skills always pass 0.
			if(8 <= chardata.GetSkillCnt())
			{
				//カウントに応じて自動で表示を変える

				_bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y), chardata.GetSkillCnt(),
						5, (_gameFrm / 2) % 5,  _sysInfo, canvas, draw, false);
			}
			else
			{
				//通常表示のみ
				_bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y), chardata.GetSkillCnt(),5, 0,  _sysInfo, canvas, draw, false);
			}
		}

		//装備状態の表示を行う
		if(isequip == true)
		{
			//点滅可能
			if(((_gameFrm / 5) % 2) == 1)
			{
				// Equip and keep icons share the spot at +8, +16 and blink in opposite halves:
				// equip when (_gameFrm / 5) % 2 is 1, keep when it is 0, so a card that is both
				// alternates every 5 frames.
				Rect recteq = this._statParts.ICON_EQUIP[0];
				FrameBase icoEquip = new FrameBase(new Point(point.x + 8, point.y + 16),
						PartsBase.GetPartsSize(recteq), recteq);
				icoEquip.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
			}
		}

		//保持状態の表示を行う
		if(chardata._isKeep == true)
		{
			//点滅可能
			if(((_gameFrm / 5) % 2) == 0)
			{
				Rect recteq = this._statParts.ICON_KEEP[0];
				FrameBase icoKeep = new FrameBase(new Point(point.x + 8, point.y + 16),
						PartsBase.GetPartsSize(recteq), recteq);
				icoKeep.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
			}
		}
	}

	//リリース時の動作
	@Override
	protected  void OnRelease(MotionEvent action){

		// Every hit test below uses this point from _sysInfo.GetPosition, compared against the
		// rects without OffsetX.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		// Only the regions for the current _modeFlow value are checked, so list cells cannot be
		// tapped while an overlay is open.
		switch(_modeFlow._nowNum) {
		case 0:
			Gamemode[] modestep = {
					Gamemode.MenuMode_BATTLE, Gamemode.MenuMode_STAGE,
					Gamemode.MenuMode_STORE, Gamemode.MenuMode_OTHER
			};
			// _menus entries pair by index with modestep; the entry for the current mode is
			// skipped, so tapping this menu's own tab does nothing.
			for(int ichk = 0; ichk < _menus.length; ichk++)
			{
				if(modestep[ichk] != _nowmode)
				{
					if(RegionUtility.IsPointInRect(pt, _menus[ichk]))
					{
						//選択したメニューへ進む
						this._GeneralData._playerHoldData._playsoundID = 0;
						this.SetNextModeForMenu(modestep[ichk], 4);
					}
				}
			}
			//クリックした位置により遷移先を変える
			for(int ichk = 0; ichk < RectCharLists.length; ichk++)
			{
				int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
				if(offset < _pageList.length )
				{
					// A cell reacts only when its offset is inside _pageList and the entry is not
					// empty; selection and flow 1 are requested together so the detail opens with
					// a valid index.
					if(RegionUtility.IsPointInRect(pt, RectCharLists[ichk]))
					{
						SingleCharacterData cardData = _GeneralData._playerHoldData._store.GetCharData(_pageList[offset]);
						if(cardData.IsEmpty() == false)
						{
							this._GeneralData._playerHoldData._playsoundID = 0;
							this._selectingId.SetNext(_pageList[offset]);
							this._modeFlow.SetNext(1);
						}
					}
				}
			}

			//クリックした位置が自動売却ボタンの位置だったら
			if(_sysInfo.IsPaied() == true || 0 < _GeneralData._playerHoldData._mastery._Ending._number)
			{
				if(RegionUtility.IsPointInRect(pt, this._AutoSellRegion))
				{
					//自動売却に移る
					this._GeneralData._playerHoldData._playsoundID = 0;
					this.SetNextModeForMenu(Gamemode.MenuMode_AUTOSELL, 4);
				}
			}
			//クリックした位置が一括売却の位置だったら
			if(RegionUtility.IsPointInRect(pt, this._AllSellRegion))
			{
				this._GeneralData._playerHoldData._playsoundID = 0;
				// Only flow 3 is requested here; the sale waits for a confirm tap and then for
				// MainAction.
				this._modeFlow.SetNext(3);
			}


			//クリックした位置がページ変更系だったら
			if(_nowpage._max > 0)
			{
				// Paging taps are ignored when there is a single page, matching DrawMenu, which
				// hides the arrows then.
				if(RegionUtility.IsPointInRect(pt, this._prevRegion))
				{
					this._GeneralData._playerHoldData._playsoundID = 0;
					_nowpage.Prev();
				}
				if(RegionUtility.IsPointInRect(pt, this._nextRegion))
				{
					this._GeneralData._playerHoldData._playsoundID = 0;
					_nowpage.Next();
				}
			}

			//クリックした位置がソートボタンだったら
			if(RegionUtility.IsPointInRect(pt, this._SortRegion))
			{
				//ソート順を切り替える
				this._GeneralData._playerHoldData._playsoundID = 0;
				int next = this._sortingId._nowNum;
				// Sort ids run 0 to 4 and wrap: from 4, next becomes 5, 4 < 5 holds, so it returns
				// to 0. The value takes effect in MainAction after CheckAction.
				if(4 < ++next)
				{
					next = 0;
				}

				this._sortingId.SetNext(next);
			}

			break;

		case 1:
			//戻るボタンをクリックした場合
			if(RegionUtility.IsPointInRect(pt, _BackRegion))
			{
				// Back clears the selection and returns to the list, while sell only moves to flow
				// 2 and keeps the selection for the confirmation.
				this._GeneralData._playerHoldData._playsoundID = 0;
				_selectingId.SetNext(-1);
				_modeFlow.SetNext(0);
			}
			//売却ボタンをクリックした場合
			if(RegionUtility.IsPointInRect(pt, this._SellRegion))
			{
				this._GeneralData._playerHoldData._playsoundID = 0;
				_modeFlow.SetNext(2);
			}
			//経験値レベルアップの追加
			if(_GeneralData._playerHoldData._mastery._StartGold._number >= 3)
			{
				// isLvup is only a request; the charge and experience gain happen in MainAction
				// flow 1 on a later frame.
				if(RegionUtility.IsPointInRect(pt, this._ExpLvupRegion))
				{
					//音の指定
					this._GeneralData._playerHoldData._playsoundID = 3;
					
					isLvup = true;
				}
			}

			//キープ対象の実行
			if(RegionUtility.IsPointInRect(pt, this._KeepRegion))
			{
				// Unlike the other actions, keep is toggled here straight away on the store entry,
				// with no step in MainAction.
				this._GeneralData._playerHoldData._playsoundID = 0;

				//選択対象のデータを取得する
				SingleCharacterData cardData = this._GeneralData._playerHoldData._store.GetCharData(this._selectingId._nowNum );
				cardData._isKeep = !cardData._isKeep;

			}
			break;
		case 2:
			// _infoRegion[2] confirms by setting isSell for MainAction; _infoRegion[0] cancels
			// back to the detail view with the selection kept.
			if(RegionUtility.IsPointInRect(pt, this._infoRegion[2]))
			{
				this._GeneralData._playerHoldData._playsoundID = 1;
				isSell = true;
			}
			if(RegionUtility.IsPointInRect(pt, this._infoRegion[0]))
			{
				this._GeneralData._playerHoldData._playsoundID = 0;
				_modeFlow.SetNext(1);
			}
			break;

		case 3:
			// The confirm region is the same as for the single sale; cancelling here returns to
			// the list, since flow 3 is opened from it.
			if(RegionUtility.IsPointInRect(pt, this._infoRegion[2]))
			{
				this._GeneralData._playerHoldData._playsoundID = 1;
				isSell = true;
			}
			if(RegionUtility.IsPointInRect(pt, this._infoRegion[0]))
			{
				this._GeneralData._playerHoldData._playsoundID = 0;
				_modeFlow.SetNext(0);
			}
			break;
		}
	}
}
