/*
 * Runs the shop menu: a grid of up to ten buyable character cards, a timed refresh countdown, a
 * paid forced refresh, and a detail overlay with Back and Buy buttons. OnRelease only records what
 * was tapped, in _isReflesh, _isBuy, _modeFlow and _selectingId. MainAction later reads those,
 * spends stars, calls the shop's UpdateShopList or Buy, and clears the flags. _modeFlow picks the
 * phase: 0 shows the card list and 1 shows the overlay for the card in _selectingId. DrawMenu
 * renders both phases from that state and reads the shop's _shopLists in step with _rectCards.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SingleCharacterData;
import Data.SingleOptionData;

import Effect.MoveEffect;

import Factory.CharcterParameterFactory;

import GameObjects.FrameBase;

import CyleNor.CharacterParts;
import CyleNor.OptionParts;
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

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class MenuShop extends ModeMenuBase {
	CharacterParts _charParts;
	OtherParts _otherParts;
	OptionParts _opParts;
	String _textTips;

	public MenuShop(Gamemode mode, Resources r, Generaldata data, GameSystemInfo sysinfo) {
		super(mode, r, data,sysinfo);
		_charParts =new CharacterParts(r);
		_otherParts = new OtherParts(r);
		_opParts = new OptionParts(r);
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount =new CountDownNumber(4);
		_compratio =_GeneralData._playerHoldData._rec.GetCompRatio();
		// The tip text is fetched once here, so the same tip stays on screen for the life of this
		// menu instance.
		_textTips =_baseText.GetTipText();
	}
	/**
	 * Each call paints over the ones before it, so DrawMenu and its blackout overlay end up on top
	 * of the titles and the back button.
	 */
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();


		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawButtonBackOnly(canvas, draw);
		DrawMenu(canvas, draw);

	}

	/**
	 * Ten 64x64 cells in two rows of five, at y 72 and y 160. Index i of this array pairs with
	 * _shopLists[i] in both drawing and touch handling, so the shop list needs at least ten
	 * entries.
	 */
	Rect[] _rectCards = { new Rect(0, 72, 64, 72 + 64),
			new Rect(64, 72, 128, 72 + 64),
			new Rect(128, 72, 128 + 64, 72 + 64),
			new Rect(192, 72, 192 + 64, 72 + 64),
			new Rect(256, 72, 256 + 64, 72 + 64),
			new Rect(0, 160, 64, 160 + 64),
			new Rect(64, 160, 128, 160 + 64),
			new Rect(128, 160, 128 + 64, 160 + 64),
			new Rect(192, 160, 192 + 64, 160 + 64),
			new Rect(256, 160, 256 + 64, 160 + 64), };

	/**
	 * Back and Buy share one row, at x 8 and x 216, and are only active in phase 1. Reflesh and
	 * Force share a row above them. The hit rects have no OffsetX, unlike the drawn buttons in
	 * DrawMenu.
	 */
	Rect _BackRegion = new Rect(8, 316, 8+96, 336);
	Rect _BuyRegion = new Rect(216, 316, 216+96, 336);
	Rect _RefleshRegion = new Rect(8, 232, 8+96, 272);
	Rect _ForceRegion = new Rect(216, 232, 216+96, 272);


	/**
	 * Runs once per frame and does the spending that OnRelease only requests. Both SwitchNumbers
	 * run CheckAction before _nowNum is read, so the switch acts on their values after that step.
	 */
	public void MainAction(int freamCount) {

		_selectingId.CheckAction();
		_modeFlow.CheckAction();
		long refleshCost=0;
		switch (_modeFlow._nowNum) {
		case 0:
			//reflush消費
			if (_isReflesh) {
				// A forced refresh costs 500 stars when RefleshFast mastery is at its maximum,
				// otherwise 250. DrawMenu repeats this formula for the price it shows, so change
				// both together.
				if (_GeneralData._playerHoldData._mastery._RefleshFast._max == _GeneralData._playerHoldData._mastery._RefleshFast._number) {
					refleshCost = 500;
				} else {
					refleshCost = 250;
				}
				if (_GeneralData._playerHoldData._pinfo._star.IsSpendable(refleshCost)) {
					_GeneralData._playerHoldData._playsoundID =2;
					// Floats the REFLESH text up from the Force button, from top+8 to top-32, so
					// it moves 40 pixels as feedback.
					_manager.AddEffect(new MoveEffect(new Point(_ForceRegion.left + 16,_ForceRegion.top+8),
							new Point(_ForceRegion.left + 16, _ForceRegion.top - 32),
							PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),5,_otherParts.TEXT_REFLESH,_otherParts._bmpUse));
					// UpdateShopList does not read the star balance.
					_GeneralData._playerHoldData._pinfo._star.Spend(refleshCost);

					_GeneralData._playerHoldData._shop.UpdateShopList(_GeneralData._playerHoldData._pinfo.GetPartyData().luckbonus, _GeneralData._playerHoldData._rec, _GeneralData._playerHoldData._mastery,_sysInfo);
				}
				// The flag is cleared even when the player can't pay, so a failed request is
				// dropped instead of retried next frame.
				_isReflesh = false;
			}
			break;
		case 1:// 購入画面
			if (_isBuy) {
				// The balance is checked again here, even though OnRelease checked it too, because
				// stars can change between the tap and this frame.
				long cost =_GeneralData._playerHoldData._shop._shopLists[_selectingId._nowNum].BuyCost();
				if( _GeneralData._playerHoldData._pinfo._star.IsSpendable(cost)){
					_GeneralData._playerHoldData._pinfo._star.Spend(cost );
					_GeneralData._playerHoldData._shop.Buy(_GeneralData._playerHoldData, _selectingId._nowNum,_sysInfo);

					_GeneralData._playerHoldData._playsoundID =1;
				}

				// After a buy attempt, successful or not, the overlay closes by writing _nowNum
				// directly instead of SetNext, and the next card needs its own BUY tap.
				_modeFlow._nowNum = 0;
				_selectingId._nowNum = -1;
				_isBuy = false;
			}

			break;

		}

	}
	public void DrawMenu(Canvas canvas, Paint draw) {
        Paint paintDraw =new Paint();
		// OffsetX is the enter/leave slide offset from GetStartAndEndOffset, negated. Touch rects are not
		// shifted, so drawing and hit areas only line up when the offset is 0.
		int OffsetX=GetStartAndEndOffset()*-1;

		// The shop title frame slides with OffsetX, and the SHOP text sits 8 right and 4 down
		// inside it.
		Point ptDraw =new Point(OffsetX+0,48);
		FrameBase baseBack= new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase txParts =new FrameBase(new Point(ptDraw.x+8,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),_otherParts.TEXT_SHOP);
		txParts.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		//更新ボタン
		ptDraw =new Point(_RefleshRegion.left+OffsetX,_RefleshRegion.top);
		FrameBase baseBack1=new FrameBase(ptDraw,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseBack1.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase baseBacktx=new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),_otherParts.TEXT_REFLESH);
		baseBacktx.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase baseSec=new FrameBase(new Point(ptDraw.x+88,ptDraw.y+28),PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
		baseSec.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		// The remaining seconds until the timed refresh are drawn inside the refresh button, just
		// left of the "sec" label placed at x+88.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+80,ptDraw.y+20),_GeneralData._playerHoldData._shop.GetRefleshSec(),_sysInfo, canvas, draw, true);
		// The Force button appears only when RefleshFast mastery is above 5. OnRelease tests the
		// same condition, so the button can't be tapped while hidden. For example, a mastery
		// number of 5 hides it and 6 shows it.
		if(5<_GeneralData._playerHoldData._mastery._RefleshFast._number){


			ptDraw =new Point(_ForceRegion.left+OffsetX,_ForceRegion.top);
			long refleshCost=0;
			if (_GeneralData._playerHoldData._mastery._RefleshFast._max == _GeneralData._playerHoldData._mastery._RefleshFast._number) {
				refleshCost = 500;
			} else {
				refleshCost = 250;
			}
			Rect rect;
			// When the player can't pay, the button only changes to the disabled picture. A tap
			// still sets _isReflesh, and MainAction then declines to spend.
			if(_GeneralData._playerHoldData._pinfo._star.IsSpendable(refleshCost)){
				rect=_assistParts.BTN_TEXT_BACK;}
			else{
				rect=_assistParts.BTN_TEXT_BACK_DISABLE;}
			FrameBase baseBack2 =new FrameBase(ptDraw,PartsBase.GetPartsSize(rect),rect);
			baseBack2.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

			FrameBase baseBacktx1 =new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),_otherParts.TEXT_REFLESH);
			baseBacktx1.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

			FrameBase baseStarIco =new FrameBase(new Point(ptDraw.x+8,ptDraw.y+28),PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
			baseStarIco.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+80,ptDraw.y+20),refleshCost,_sysInfo, canvas, draw, true);

		}

		//カード表示
		for (int ichk=0;ichk<_rectCards.length;ichk++) {
		    // Empty shop slots are skipped, so their cells stay blank and OnRelease ignores taps
		    // on them.
		    ptDraw =new Point(_rectCards[ichk].left+OffsetX,_rectCards[ichk].top);
			SingleCharacterData cardData=_GeneralData._playerHoldData._shop._shopLists[ichk];
			if(!cardData.IsEmpty()){
			DrawSingleData(ptDraw,cardData,canvas,draw);
			}
		}

		//TIPSメニュー
		ptDraw=new Point(OffsetX+0,296);
		DrawHelpMenu(ptDraw,_textTips,canvas,draw);

		//blackout で 詳細表示
		if(_modeFlow._nowNum==1){
			DrawBlackOut(canvas);
			// The detail view is drawn only when a card index is set. This guards against phase 1
			// with the -1 "no selection" value, which would be an invalid array index.
			if(_selectingId._nowNum>=0){
				SingleCharacterData cardData=_GeneralData._playerHoldData._shop._shopLists[_selectingId._nowNum];
				// The detail view uses fixed coordinates without OffsetX so that it lines up with
				// the unshifted Back and Buy hit rects.
				DrawCharDetail(new Point(16,80),cardData,canvas,paintDraw);
				DrawDetailButton(cardData,canvas, paintDraw);
			}
		}
	}

	/**
	 * Draws the Back and Buy buttons at the unshifted hit rects, with the card's star price under
	 * the Buy icon. Nothing is drawn for an empty card.
	 */
	private void DrawDetailButton(SingleCharacterData cardData, Canvas canvas, Paint draw) {
		//戻るボタン
		if(!cardData.IsEmpty()) {
			FrameBase baseBack =new FrameBase(new Point(_BackRegion.left,_BackRegion.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

			FrameBase baseBacktx =new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
			baseBacktx.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);

			long buycost = cardData.BuyCost();

			Rect rect;
			// The affordability test matches the one OnRelease applies before it sets _isBuy, so a
			// greyed Buy button never starts a purchase.
			if (_GeneralData._playerHoldData._pinfo._star.IsSpendable(buycost)) {
				rect = _assistParts.BTN_TEXT_BACK;
			} else {
				rect = _assistParts.BTN_TEXT_BACK_DISABLE;
			}
			FrameBase baseBuy = new FrameBase(new Point(_BuyRegion.left, _BuyRegion.top ), PartsBase.GetPartsSize(rect), rect);
			baseBuy.draw(_assistParts._bmpUse,_sysInfo, canvas, draw);
			FrameBase basebuytx = new FrameBase(new Point(_BuyRegion.left + 16, _BuyRegion.top + 4), PartsBase.GetPartsSize(_statParts.ICO_BUY), _statParts.ICO_BUY);
			basebuytx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase  basestarIco = new FrameBase(new Point(_BuyRegion.left + 8, _BuyRegion.top + 20), PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
			basestarIco.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(_BuyRegion.left+80,_BuyRegion.top+20), buycost,0,_sysInfo, canvas, draw, true);
		}
	}

	/**
	 * Lays out one card's full details from a top-left point: the framed portrait, name and level,
	 * ATK and MAG at x+136 with values right at x+264, then one row per skill.
	 */
	private void DrawCharDetail(Point point, SingleCharacterData chardata, Canvas canvas, Paint draw) {
		if(!chardata.IsEmpty()) {
			//背景描画
			FrameBase baseBack =new FrameBase(new Point(point.x,point.y),PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK),_frmParts.CHAR_DETAIL_BACK);
			baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

			//キャラ絵と枠描画
			DrawSmallSingleData(new Point(point.x + 16, point.y + 8), chardata, canvas, draw);

			//名前・LV・ステ描画
			DrawUtility.drawText(new Point(point.x + 56, point.y + 24), _baseText.GetCharacterName(chardata.GetCharID()), Color.BLACK, 12,  _sysInfo,  canvas);
			FrameBase icolv = new FrameBase(new Point(point.x + 56, point.y + 24), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
			icolv.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(point.x+128,point.y+24), chardata.GetCharLv(),_sysInfo, canvas, draw, true);

			{
				FrameBase icoatk = new FrameBase(new Point(point.x + 136, point.y + 24), PartsBase.GetPartsSize(_statParts.ICON_ATK), _statParts.ICON_ATK);
				icoatk.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(point.x + 264, point.y + 24), chardata.GetCharacterATK(-1, null), _sysInfo, canvas, draw, true);
			}
			{ //MAGのステ描画.
				FrameBase icomag =new FrameBase(new Point(point.x+136,point.y+40),PartsBase.GetPartsSize(_statParts.ICON_MAG),_statParts.ICON_MAG);
				icomag.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(point.x+264,point.y+40),  chardata.GetCharacterMAG(-1, null),_sysInfo, canvas, draw,true);
			}
			{//スキル描画
				FrameBase icoskill = new FrameBase(new Point(point.x + 8, point.y + 60), PartsBase.GetPartsSize(_statParts.ICON_SKILL), _statParts.ICON_SKILL);
				icoskill.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
				// Each skill row is placed by its slot index, so an invalid slot leaves a 16-pixel
				// gap. For example, slot 2 puts its icon at y+92 and its help text at y+106.
				for(int ichk=0;ichk<chardata._options.length;ichk++){
					SingleOptionData opdat=chardata._options[ichk];
					if(opdat.IsValid()){
						Rect skillico =_opParts.GetPicture( opdat.GetID());
						FrameBase icosingleop = new FrameBase(new Point(point.x+64,point.y+60+ichk*16), PartsBase.GetPartsSize(skillico), skillico);
						icosingleop.draw(_opParts._bmpUse,_sysInfo, canvas, draw);
						DrawUtility.drawText(new Point(point.x+120,point.y+74+ichk*16), _baseText.GetSkillHelp(opdat), Color.BLACK, 12,  _sysInfo,  canvas);

					}
				}
			}
		}
	}

	/**
	 * Draws the compact portrait used in the detail view: a frame background chosen by skill
	 * count, the character picture by id and rank, then level, race, rank and skill badges on top.
	 */
	private void DrawSmallSingleData(Point point, SingleCharacterData chardata, Canvas canvas, Paint draw) {
		if(!chardata.IsEmpty()) {
			//背景描画
			Rect rect = _frmParts.GetFrmBack(chardata.GetSkillCnt());
			FrameBase baseBack = new FrameBase(point, PartsBase.GetPartsSize(rect), rect);
			baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);


			//キャラ描画
			Rect rectchar = _charParts.GetCharPic(chardata.GetCharID(), chardata.GetCharRank());
			FrameBase baseChar = new FrameBase(point, _charParts.GetCharDrawSize(), rectchar);
			baseChar.draw(_charParts._bmpUse,_sysInfo, canvas, draw);

			//LVアイコン表示
			FrameBase baselvIco = new FrameBase(new Point(point.x, point.y + 40), new Point(8, 8), _statParts.ICON_LV);
			baselvIco.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			_bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y + 40), chardata.GetCharLv(), 5, 0,_sysInfo, canvas, draw, false);


			//種族アイコン表示
			Rect picRace = _statParts.GetRaceIcoSmall(CharcterParameterFactory.GetType(chardata.GetCharID()));
			FrameBase icoRace = new FrameBase(new Point(point.x, point.y), PartsBase.GetPartsSize(picRace), picRace);
			icoRace.draw(_statParts._bmpUse,_sysInfo, canvas, draw);


			if (chardata.GetCharRank() > 0) {//ランクアイコン
				// The rank is used directly as an index into RANK_ICON, so every rank above 0
				// needs an entry there.
				Rect picrank = _statParts.RANK_ICON[chardata.GetCharRank()];
				FrameBase icoRank = new FrameBase(new Point(point.x, point.y + 8), new Point(8, 8), picrank);
				icoRank.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
			}

			if (chardata.GetSkillCnt() > 0) {//スキルアイコンと数値
				Rect picskill = _statParts.ICON_SKILL_MINI;
				FrameBase icoskill = new FrameBase(new Point(point.x + 24, point.y), PartsBase.GetPartsSize(picskill), picskill);
				icoskill.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
				// With 8 or more skills, the number's fourth argument cycles 0,1,2,3,4 and
				// advances every two game frames (_gameFrm/2%5). Below 8 it stays 0.
				if (8 <= chardata.GetSkillCnt()) {
					_bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y), chardata.GetSkillCnt(), 5, _gameFrm / 2 % 5,_sysInfo, canvas, draw, false);
				} else {
					_bmpNum.DrawNumberForManualSize(new Point(point.x + 32, point.y), chardata.GetSkillCnt(), 5, 0,_sysInfo, canvas, draw, false);

				}

			}
		}
	}

	/**
	 * Draws one shop cell: a chest background, the character inset by 12 pixels, the star price
	 * along the bottom at y+48, and the skill count at the top right.
	 */
	private void DrawSingleData(Point point, SingleCharacterData chardat, Canvas canvas, Paint draw) {
		//背景描画
		Rect rect = _otherParts.CHEST_BACK;
		FrameBase baseBack = new FrameBase(point, PartsBase.GetPartsSize(rect), rect);
		baseBack.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		//キャラ描画
		Rect rectchar = _charParts.GetCharPic(chardat.GetCharID(), chardat.GetCharRank());
		FrameBase baseChar = new FrameBase(new Point(point.x+12,point.y+12), _charParts.GetCharDrawSize(), rectchar);
		baseChar.draw(_charParts._bmpUse,_sysInfo, canvas, draw);

		// 値段表示
		FrameBase basePriceIco = new FrameBase(new Point(point.x,point.y+48),PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL),_statParts.ICON_STAR_SMALL);
		basePriceIco.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawNumberForManualSize(new Point(point.x + 48, point.y+48), chardat.BuyCost(), 8, 0,_sysInfo, canvas, draw, false);

		// スキル表示
		int skillCnt = chardat.GetSkillCnt();
		if (skillCnt > 0) {
			FrameBase baseSkill = new FrameBase(new Point(point.x + 24, point.y), PartsBase.GetPartsSize(_statParts.ICO_SKILL_SMALL), _statParts.ICO_SKILL_SMALL);
			baseSkill.draw(_statParts._bmpUse,_sysInfo, canvas, draw);

			if (8 <= skillCnt) {
				_bmpNum.DrawNumberForManualSize(new Point(point.x + 48, point.y), skillCnt, 8, _gameFrm / 2 % 5,_sysInfo, canvas, draw, false);
			} else {
				_bmpNum.DrawNumberForManualSize(new Point(point.x + 48, point.y), skillCnt, 8, 0,_sysInfo, canvas, draw, false);

			}
		}

		// The rank badge is drawn last at the top-left corner, 16x16, so it sits above the chest
		// and portrait.
		if (chardat.GetCharRank() > 0) {
			Rect picrank = _statParts.RANK_ICON[chardat.GetCharRank()];
			FrameBase icoRank = new FrameBase(new Point(point.x, point.y), new Point(16, 16), picrank);
			icoRank.draw(_statParts._bmpUse,_sysInfo, canvas, draw);
		}
	}

	/**
	 * Set by OnRelease and consumed and cleared by MainAction, so a tap takes effect on the next
	 * frame update, not inside the touch callback.
	 */
	boolean _isReflesh = false;
	boolean _isBuy = false;
	/**
	 * The phase is 0 for the card list and 1 for the detail overlay.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	int SINGLE_PAGE_ITEMS =10;
	/**
	 * The index into _shopLists of the card in the overlay, or -1 when none is selected.
	 */
	SwitchNumber _selectingId=new SwitchNumber(-1);
	int _compratio=0;

	/**
	 * Handles a finger release. Its effect depends on the phase, and it only sets state that
	 * MainAction and DrawMenu act on later.
	 */
	protected void OnRelease(MotionEvent action) {
		// Raw touch coordinates are converted by _sysInfo so they can be compared with the layout
		// rects used for drawing.
		Point pt =_sysInfo.GetPosition(action.getX(),action.getY());

		switch (_modeFlow._nowNum) {
		case 0:{
			// Position i in this array pairs with _menus[i]. The entry for the current mode is
			// skipped, so its menu tab does nothing.
			Gamemode[] modestep ={Gamemode.MenuMode_OTHER};
			int ichk;
			for( ichk=0;ichk<modestep.length;ichk++){
				if(modestep[ichk]!=_nowmode){
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GeneralData._playerHoldData._playsoundID =0;
						SetNextModeForMenu(modestep[ichk], 4);
					}
				}
			}
			//カードが有るかチェック
			for( ichk=0;ichk<_rectCards.length;ichk++){
				// Only cards that are not empty open the overlay. Both the selection and the phase
				// change go through SetNext.
				if(RegionUtility.IsPointInRect(pt,_rectCards[ichk])){
					SingleCharacterData cardData=_GeneralData._playerHoldData._shop._shopLists[ichk];
					if(!cardData.IsEmpty()){
						_selectingId.SetNext(ichk);
						_modeFlow.SetNext(1);
					}
				}
			}
			// The mastery test matches the one DrawMenu uses to show the Force button.
			if(5<_GeneralData._playerHoldData._mastery._RefleshFast._number){
				if (RegionUtility.IsPointInRect(pt, _ForceRegion)) {
					_isReflesh=true;
				}
			}
			break;}
		case 1:
			// Back and Buy are tested one after the other, but their rects do not overlap, so
			// one tap triggers at most one of them.
			if (RegionUtility.IsPointInRect(pt, _BackRegion)) {
				_selectingId.SetNext(-1);
				_modeFlow.SetNext(0);
			}
			if (RegionUtility.IsPointInRect(pt, _BuyRegion)) {
				SingleCharacterData cardData=_GeneralData._playerHoldData._shop._shopLists[_selectingId._nowNum];
				long buycost = cardData.BuyCost();
				// A tap on Buy while the player can't pay leaves the overlay open with nothing
				// queued. Only Back closes it in that case.
				if (_GeneralData._playerHoldData._pinfo._star.IsSpendable(buycost)) {
				_isBuy = true;
				}
			}
			break;
		}
	}

}
