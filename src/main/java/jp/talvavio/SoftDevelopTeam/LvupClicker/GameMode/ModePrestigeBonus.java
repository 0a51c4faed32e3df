/*
 * Runs the prestige screen, where the player spends jewels to raise mastery bonuses listed four to
 * a page. The constructor calls SetPageStages once, which builds three arrays that line up by
 * display position: the mastery index shown there, whether it can be bought, and whether it is
 * shown. OnRelease turns a tap on a row into a mastery index and hands it to _SelectingIndex
 * through SetNext. On the next frame MainAction reads that index, pays the cost, adds one level,
 * starts a rising icon effect and clears the selection back to -1. SubDraw reads the same arrays
 * and the current page to draw each row.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Effect.MoveEffect;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CostNumber;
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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * メインメニューのやり込み要素モード
 * このゲームのプレステージをこのモードで実装している
 *
 */
public class ModePrestigeBonus extends ModeMenuBase {

	/**
	 * 選択できるプレステージボーナス数が追加された場合表示ようにレベル式の座標
	 * ０ー３…上から順
	 */
	public Rect[] _rectBonus={
			new Rect(16, 88, 304, 120),
			new Rect(16, 128, 304, 160),
			new Rect(16, 168, 304, 200),
			new Rect(16, 208, 304, 240)
	};


	// 補助パーツ
	OtherParts _otherparts;

	// マニュアル操作パネルの領域
	Rect _prevRegion = new Rect(0, 264, 80, 296);
	/**
	 * The page buttons sit at x 0 to 80 and x 240 to 320 in the row from y 264 to 296. OnRelease
	 * tests taps against them unshifted, while DrawMenu draws them shifted by OffsetX and by a
	 * small bobbing offset.
	 */
	Rect _nextRegion = new Rect(240, 264, 320, 296);

	// 遷移シーン
	SwitchNumber _modeFlow;

	// 1ページに表示する項目数
	int SINGLE_PAGE_ITEMS = 4;

	// ページング
	PageNumber _nowpage;

	// 選択中の項目
	SwitchNumber _SelectingIndex;

	// 詳球する項目
	SwitchNumber _detailaction;

	// 選択中のレベル
	SwitchNumber _selectLevel;

	/**
	 * _pageList maps a display position to a mastery index, and _canbuy and _canselect are indexed
	 * by that same display position, not by mastery index. All three are built only when
	 * SetPageStages runs, so a bonus that reaches its maximum during this visit keeps its slot and
	 * keeps _canbuy true.
	 */
	int[] _pageList;
	boolean[] _canbuy;  //購入可能フラグ
	boolean[] _canselect;      //表示フラグ

	/**
	 * 画面表示モードのコンストラクタ
	 * @param modeID
	 * @param r
	 * @param data
	 * @param sysinfo
	 */
	public ModePrestigeBonus(Gamemode modeID, Resources r, Generaldata data, GameSystemInfo sysinfo) {
		super(modeID, r, data, sysinfo);

		// 補助パーツ読み込み
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_otherparts = new OtherParts(r);

		// ゲームシーンカウントを初期化
		_modeFlow=	new SwitchNumber(0);

		// 次遷移カウントを設定
		_nextCount = new CountDownNumber(4);

		// ページを設定
		SetPageStages();

		// The last page index is (count - 1) / 4 using integer division. For example, 24 entries
		// give 23 / 4 = 5, so there are pages 0 to 5. An empty list gives -1 / 4 = 0 in Java, so
		// there is still one page.
		_nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);

		// -1 means no tap is waiting. The other two fields start at -1 as well.
		_SelectingIndex = new SwitchNumber(-1);
		_detailaction = new SwitchNumber(-1);
		_selectLevel = new SwitchNumber(-1);
	}

	/**
	 * ページを設定する
	 */
	public void SetPageStages(){
		List<Boolean> buyable=new ArrayList<Boolean>();//true=可能　false=不可能
		List<Boolean> showable=new ArrayList<Boolean>();//true=可能　false=不可能
		List<Integer> pageList = new ArrayList<Integer>();
		CostNumber[] list=_GeneralData._playerHoldData._mastery.CreateList();
		for(int ichk=0;ichk<list.length;ichk++){
			pageList.add(ichk);
			buyable.add(!list[ichk].IsMax());
			showable.add(IsShowMastery(ichk));
		}

		// The two passes form a stable partition: entries that are not maxed come first in their
		// original order, then the maxed ones. For example, with four entries where entry 1 is
		// maxed, rtn becomes {0, 2, 3, 1}.
		int[] rtn=new int[pageList.size()];
		boolean[] rtnbuy=new boolean[pageList.size()];
		boolean[] rtnshow=new boolean[pageList.size()];
		int addcnt=0;
		for(int ichk=0;ichk<pageList.size();ichk++){
			boolean chkBuyable = buyable.get(ichk);
			// For unmaxed entries chkBuyable is true, so this pass copies exactly those and addcnt
			// ends at their count. The second pass then fills the remaining slots, and addcnt
			// never exceeds the array length.
			if(chkBuyable){
				rtn[addcnt]=pageList.get(ichk);
				rtnshow[addcnt]=showable.get(ichk);
				rtnbuy[addcnt]=chkBuyable;
				addcnt++;
			}
		}
		for(int ichk=0;ichk<pageList.size();ichk++){
			boolean chkBuyable = buyable.get(ichk);
			if(!chkBuyable){
				rtn[addcnt]=pageList.get(ichk);
				rtnshow[addcnt]=showable.get(ichk);
				rtnbuy[addcnt]=chkBuyable;
				addcnt++;
			}
		}
		_canselect=rtnshow;
		_pageList=rtn;
		_canbuy=rtnbuy;
	}

	/**
	 * 指定した番号に対し解除できる状態かを返す
	 *
	 * @param index
	 * @return
	 */
	public boolean IsShowMastery(int index){
		// Indexes 0 to 8 are always shown, and indexes 9 to 23 need the best stage to be above a
		// threshold. The comparison is strict, so a best stage of exactly 200 hides 10 to 13 but
		// already shows 16 to 19, which need more than 150. Any index outside 0 to 23 falls
		// through to true.
		switch(index){
		case 0:return true;
		case 1:return true;
		case 2:return true;
		case 3:return true;
		case 4:return true;
		case 5:return true;
		case 6:return true;
		case 7:return true;
		case 8:return true;
		case 9:return 1000<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
		case 10:
		case 11:
		case 12:
		case 13:		return 200<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
		case 14:
		case 15:		return 300<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
		case 16:
		case 17:
		case 18:
		case 19:		return 150<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
		case 20:
		case 21:
		case 22:
		case 23:		return 1000<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
		}
		return true;
	}


	@Override
	public void MainAction(int freamCount) {

		_modeFlow.CheckAction();
		switch (_modeFlow._nowNum){
		case 0:
			_SelectingIndex.CheckAction();
			// Only a tap that OnRelease recorded through SetNext makes this non -1, so a purchase
			// happens at most once per tap.
			if(_SelectingIndex._nowNum!=-1){
				CostNumber[] list=_GeneralData._playerHoldData._mastery.CreateList();
				// This bound check guards the list lookup if the selected index is past the end of
				// the list CreateList returned this frame.
				if(_SelectingIndex._nowNum<list.length){
					long cost=_GeneralData._playerHoldData._mastery.GetCosts(_SelectingIndex._nowNum);
					// The cost and IsMax are checked again here because _canbuy can be stale. A
					// row that was maxed earlier in this visit can still be tapped, and this test
					// stops the purchase.
					if(_GeneralData._playerHoldData._pinfo._jewel.IsSpendable(cost) && !list[_SelectingIndex._nowNum].IsMax()){
						//価格を支払う
						_GeneralData._playerHoldData._pinfo._jewel.Spend(cost);
						list[_SelectingIndex._nowNum].Add(1L);

						//ページ表示のためインデックスを計算
						int recpos=0;
						// This finds where the bought index sits in display order and takes its
						// row within the page. For example, display position 5 gives 5 % 4 = 1, so
						// the effect starts in the second row rect.
						for(int ichk=0;ichk<_pageList.length;ichk++){
							if(_pageList[ichk]==_SelectingIndex._nowNum){
								recpos=ichk%SINGLE_PAGE_ITEMS;
							}
						}

						Point basePoint=new Point(_rectBonus[recpos].left+64,_rectBonus[recpos].top+32);
						//エフェクトを追加
						Rect selPicIcon=_otherparts.GetPrestigePic(_SelectingIndex._nowNum);
						// The icon starts 64 px right of and 32 px below the row's top-left
						// corner, and moves 80 px straight up.
						_manager.AddEffect(new MoveEffect(new Point(basePoint.x, basePoint.y),new Point(basePoint.x,basePoint.y-80) ,
								PartsBase.GetPartsSize(selPicIcon),6,selPicIcon,_otherparts._bmpUse));
						_GeneralData._playerHoldData._playsoundID=1;
					}
				}
				// The selection is cleared whether or not the purchase went through, so an
				// unaffordable tap is dropped and is not tried again every frame.
				_SelectingIndex._nowNum=-1;
			}

			_nowpage.UpdatePage();


			break;

		}
	}


	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw=new Paint();

		// 背景＆遷移シーンのタイトル＆戻るボタンを表示
		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawButtonBackOnly(canvas, draw);

		// メニュー全体を描画
		DrawMenu( canvas,draw);

		// エフェクト描画
		_manager.DrawEffects(_GeneralData, _sysInfo,canvas, draw);
	}



	/**
	 * Menuを描画(角によるズレを考慮)
	 */
	private void DrawMenu(Canvas canvas,Paint draw){
		// OffsetX is subtracted from every x coordinate below, so the whole menu slides
		// horizontally as one piece. Hit tests in OnRelease do not use it.
		int OffsetX=GetStartAndEndOffset();


		// ミニタイトル
		Point ptDraw=new Point(0-OffsetX,48);
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase textStatus = new FrameBase(
				new Point(ptDraw.x+4, ptDraw.y+4),
				PartsBase.GetPartsSize(_otherparts.TEXT_PRESTAGE),
				_otherparts.TEXT_PRESTAGE);

		textStatus.draw(_otherparts._bmpUse,_sysInfo, canvas, draw);

		// 実行ジュエルの表示
		Point ptDraw2=new Point(200-OffsetX,48);
		FrameBase baseBack2 = new FrameBase(ptDraw2, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack2.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
		FrameBase iconJewel = new FrameBase(
				new Point(ptDraw2.x+8, ptDraw2.y+4),
				PartsBase.GetPartsSize(_otherparts.ICON_PRESTAGE),
				_otherparts.ICON_PRESTAGE);

		iconJewel.draw(_otherparts._bmpUse,_sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber( new Point(ptDraw2.x+96,ptDraw2.y+4), _GeneralData._playerHoldData._pinfo._jewel._number, 0, _sysInfo, canvas, draw,true);

		// ステージリスト描画
		for(int ichk=0;ichk<_rectBonus.length;ichk++){

			// 項目Noを取得、ページNoを考慮
			int offset = SINGLE_PAGE_ITEMS * _nowpage._now + ichk;
			// The last page can be partial. With 22 entries, page 5 covers offsets 20 to 23, so it
			// draws rows for 20 and 21 and skips the last two slots.
			if(offset < _pageList.length){

				// 選択可能ステージ
				if(!_canselect[offset]){
					//否
					DrawCantSelect(new Point(_rectBonus[ichk].left-OffsetX,_rectBonus[ichk].top),_pageList[offset],canvas,draw);
				}else{
					//可
					DrawSingleBonus(new Point(_rectBonus[ichk].left-OffsetX,_rectBonus[ichk].top),_pageList[offset],_canbuy[offset],canvas,draw);
				}
			}
		}


		//マニュアルボタン＆ページ表示
 		if (_nowpage._max > 0) {
			// This value flips between 0 and 2 every five frames. Prev is moved right and next is
			// moved left by it, so both arrows nudge toward the centre.
			int offset =((_gameFrm / 5) % 2) * 2;

			FrameBase baseprev = new FrameBase(
					new Point(_prevRegion.left+offset-OffsetX, _prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV),
					_assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basenext = new FrameBase(
					new Point(_nextRegion.left-offset-OffsetX, _nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT),
					_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);


			Point pt=new Point(112-OffsetX,264);
			FrameBase basedrawpage = new FrameBase(
					new Point(pt.x, pt.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basedrawtx = new FrameBase(
					new Point(pt.x+16, pt.y+4),
					PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),
					_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawbar = new FrameBase(
					new Point(pt.x + 48, pt.y +20),
					PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
					_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// The page total is drawn to the right of the bar and the current page to its left.
			// Both add one, so the display reads 1-based, for example 1 / 6.
			_bmpNum.DrawSmallNumber(new Point(pt.x + 72,pt.y +20), _nowpage._max+1,0, _sysInfo, canvas, draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 40, pt.y +20), _nowpage._now+1,0, _sysInfo, canvas, draw,true);
		}

		// ヘルプメッセージを描画
		Point ptDraw3=new Point(0-OffsetX,304);
		DrawHelpMenu(ptDraw3,_baseText.HELP_PRESTIGE_TEXT, canvas, draw);
	}

	private void DrawCantSelect(Point ptdraw,int bonusIndex,Canvas canvas, Paint draw){
		// A hidden bonus shows the disabled frame, an unknown picture and its unlock condition
		// text. The text is looked up by mastery index, not by display position.
		Rect drawBackPic=_frmParts.STAGE_BACK_DISABLE;

		// 背景枠
		FrameBase baseBack = new FrameBase(ptdraw, PartsBase.GetPartsSize(drawBackPic),drawBackPic);
		baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		// キャラクター絵表示
		Rect basepic=_otherparts.TEXT_UNKNOWN;
		FrameBase iconBonus = new FrameBase( new Point(ptdraw.x,ptdraw.y), PartsBase.GetPartsSize(basepic),basepic);
		iconBonus.draw(_otherparts._bmpUse,_sysInfo, canvas, draw);

		//詳細表示
		DrawUtility.drawText(new Point(ptdraw.x+16,ptdraw.y+28), _baseText.PRESTIGE_CONDITION[bonusIndex], Color.BLACK, 12,_sysInfo, canvas);
	}

	/**
	 * プレステージボーナスの行を描画
	 *
	 * @param ptdraw
	 * @param bonusIndex
	 * @param canbuy
	 * @param canvas
	 * @param draw
	 */
	private void DrawSingleBonus(Point ptdraw,int bonusIndex,boolean canbuy,Canvas canvas, Paint draw){
		if(bonusIndex != -1){

			CostNumber masterydata=_GeneralData._playerHoldData._mastery.CreateList()[bonusIndex];
			long cost=_GeneralData._playerHoldData._mastery.GetCosts(bonusIndex);
			Rect drawBackPic=null;
			// Affordability is checked again on every draw, so a row switches to the disabled
			// frame as soon as the jewel count drops below its cost, even though _canbuy stays
			// true.
			if(canbuy && !masterydata.IsMax() && _GeneralData._playerHoldData._pinfo._jewel.IsSpendable(cost)){
				drawBackPic=_frmParts.STAGE_BACK;
			}else{
				drawBackPic=_frmParts.STAGE_BACK_DISABLE;
			}

			// 背景枠
			FrameBase baseBack = new FrameBase(ptdraw, PartsBase.GetPartsSize(drawBackPic),drawBackPic);
			baseBack.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

			// キャラクター絵表示
			Rect basepic=_otherparts.GetPrestigePic(bonusIndex);
			FrameBase iconBonus = new FrameBase( new Point(ptdraw.x,ptdraw.y), PartsBase.GetPartsSize(basepic),basepic);
			iconBonus.draw(_otherparts._bmpUse,_sysInfo, canvas, draw);

			//詳細表示
			if(!canbuy){
				//選択不可
				if(!masterydata.IsMax()){
					//まだマックスでないので
					FrameBase iconlv =new FrameBase(new Point(ptdraw.x+232,ptdraw.y),PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
					iconlv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
					//レベル表示
					_bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y), masterydata._number, _sysInfo, canvas, draw, true);
					//必要ジュエル表示
					FrameBase iconcost =new FrameBase(new Point(ptdraw.x+160,ptdraw.y),PartsBase.GetPartsSize(_otherparts.ICON_PRESTAGE), _otherparts.ICON_PRESTAGE);
					iconcost.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);
					//必要ジュエル数
					_bmpNum.DrawSmallNumber(new Point(ptdraw.x+208,ptdraw.y), cost, _sysInfo, canvas, draw, true);

				}else{
					// The master label goes through three pictures, changing every four frames:
					// frames 0 to 3 use picture 0, frames 4 to 7 use picture 1, and so on.
					Rect drawpic=_otherparts.TEXT_MASTER[(_gameFrm/4)%3];
					FrameBase iconmast =new FrameBase(new Point(ptdraw.x+232,ptdraw.y+0),PartsBase.GetPartsSize(drawpic), drawpic);
					iconmast.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);

				}
				DrawUtility.drawText(new Point(ptdraw.x+16,ptdraw.y+28), _baseText.PRESTIGE_SUMMERY[bonusIndex], Color.BLACK, 12,_sysInfo, canvas);
			}else{
				//選択可能

				//詳細表示
				DrawUtility.drawText(new Point(ptdraw.x+16,ptdraw.y+28), _baseText.PRESTIGE_SUMMERY[bonusIndex], Color.BLACK, 12,_sysInfo, canvas);
				if(!masterydata.IsMax()){
					//まだマックスでないので
					FrameBase iconlv =new FrameBase(new Point(ptdraw.x+232,ptdraw.y),PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
					iconlv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
					//レベル表示
					_bmpNum.DrawSmallNumber(new Point(ptdraw.x+264,ptdraw.y), masterydata._number, _sysInfo, canvas, draw, true);
					//必要ジュエル表示
					FrameBase iconcost =new FrameBase(new Point(ptdraw.x+160,ptdraw.y),PartsBase.GetPartsSize(_otherparts.ICON_PRESTAGE), _otherparts.ICON_PRESTAGE);
					iconcost.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);
					//必要ジュエル数
					_bmpNum.DrawSmallNumber(new Point(ptdraw.x+208,ptdraw.y), cost, _sysInfo, canvas, draw, true);

				}else{
					Rect drawpic=_otherparts.TEXT_MASTER[(_gameFrm/4)%3];
					FrameBase iconmast =new FrameBase(new Point(ptdraw.x+232,ptdraw.y+0),PartsBase.GetPartsSize(drawpic), drawpic);
					iconmast.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);
				}
			}
		}
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// The raw touch coordinates are converted into the 320-wide layout space that all the
		// rects on this screen use.
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());

		// 遷移シーンによって処理を変える
		switch (_modeFlow._nowNum){
		case 0:
			// メニュー処理
			Gamemode[] modestep=new Gamemode[]{
					Gamemode.MenuMode_OTHER,
			};
			for(int ichk=0;ichk<modestep.length;ichk++){
				if(modestep[ichk]!=_nowmode){
					if(RegionUtility.IsPointInRect(pt,_menus[ichk])){
						_GeneralData._playerHoldData._playsoundID=0;
						SetNextModeForMenu(modestep[ichk],4);
					}
				}
			}

			// ステージ処理

			for(int ichk=0;ichk<_rectBonus.length;ichk++){
				int offset = SINGLE_PAGE_ITEMS * _nowpage._now + ichk;
				// The bonus rects are compared without OffsetX, so taps hit the resting layout.
				// Maxed or hidden entries ignore taps.
				if(offset < _pageList.length && RegionUtility.IsPointInRect(pt, _rectBonus[ichk]) && _canselect[offset] && _canbuy[offset]){
				_GeneralData._playerHoldData._playsoundID=1;
				_SelectingIndex.SetNext(_pageList[offset]);
				}
			}

			// ページ操作
			if (_nowpage._max > 0) {
				// Page changes happen after the bonus hit test. A tap in the button row never
				// overlaps a bonus rect, because the bonus rects end at y=240 and the buttons
				// start at y=264.
				if (RegionUtility.IsPointInRect(pt, _nextRegion)) {
					_GeneralData._playerHoldData._playsoundID=0;
					_nowpage.Next();
				}
				if (RegionUtility.IsPointInRect(pt, _prevRegion)) {
					_GeneralData._playerHoldData._playsoundID=0;
					_nowpage.Prev();
				}
			}
			break;
		}
	}

}
