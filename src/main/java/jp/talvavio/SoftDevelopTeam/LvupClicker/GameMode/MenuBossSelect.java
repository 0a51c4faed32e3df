/*
 * Runs the boss-challenge menu: it orders the bosses into display slots, draws them four per page,
 * and turns a tap on an open row into a switch to the boss-battle mode. The constructor builds the
 * slot arrays through SetPageStages and then sizes the page counter from their length, so that
 * call must come first. Each frame, MainAction advances the flow counter and the page. SubDraw
 * paints the rows from the slot arrays, and OnRelease hit-tests the same row rectangles to store
 * the chosen boss id. GetMaxBeat reads the current stage and caps how many bosses may be beaten,
 * which feeds both selection and the help line.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Effect.MoveEffect;

import Factory.CreateEnemyData;

import GameObjects.FrameBase;

import CyleNor.CharacterParts;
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

public class MenuBossSelect extends ModeMenuBase {

	// CharacterParts
	CharacterParts _charParts;

	//選択画面
	public Rect[] _rectstage = {new Rect(0+16,48+40,320-16,48+72), new Rect(0+16,48+80,320-16,48+112), new Rect(0+16,48+120,320-16,48+152),
			new Rect(0+16,48+160,320-16,48+192)};
	/**
	 * Each array is indexed by display slot, not by boss id. _pageList maps a slot to a boss id.
	 * _selectable and _shown hold that boss's IsSelectable and IsShowMastery results.
	 */
	boolean[] _selectable;
	boolean[] _shown;
	int[] _pageList;

	//選択時の反応領域
	Rect _prevRegion = new Rect(0,264,80,296);
	/**
	 * Page arrows share the band from y 264 to 296 with the page counter drawn at x 112. The
	 * previous arrow covers the left 80 pixels and the next arrow the right 80, so a tap can match
	 * at most one of them.
	 */
	Rect _nextRegion = new Rect(240,264,320,296);
	/**
	 * Help button region in the lower-right corner; it is drawn and hit-tested without the
	 * transition offset, so it stays still while the rest of the menu slides.
	 */
	Rect RectHelp = new Rect(288,296,312,320);

	//内部情報
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * Page stride for slot indexes. It must match the four entries of _rectstage, because drawing
	 * and hit-testing step pages by this value but walk rows by _rectstage.length.
	 */
	int SINGLE_PAGE_ITEMS = 4;
	/**
	 * Holds a mastery slot to buy while it is not -1; MainAction puts it back to -1 after each
	 * attempt, whether or not the purchase went through.
	 */
	SwitchNumber _SelectingIndex = new SwitchNumber(-1);
	SwitchNumber _detailaction = new SwitchNumber(-1);
	SwitchNumber _selectLevel = new SwitchNumber(-1);

	//色々画面
	OtherParts _otherparts;

	//ページ
	PageNumber _nowpage;

	//constractor
	public MenuBossSelect(final Gamemode nowmode, final android.content.res.Resources r,
						  final Generaldata gData, GameSystemInfo apData){
		super(nowmode,r,gData,apData);
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_otherparts = new OtherParts(r);
		_charParts = new CharacterParts(r);
		_nextCount = new CountDownNumber(4);
		// Slot arrays must exist before the page counter, which is sized from the slot count: with
		// 14 bosses, (14-1)/4 gives a last page index of 3, so pages 0 to 3, the last holding two
		// rows.
		SetPageStages();
		_nowpage  = new PageNumber(0,(_pageList.length-1) / SINGLE_PAGE_ITEMS, 0);
		_backPic = PartsFactory.GetMenuBossGroundPicture(r);
	}

	/**
	 * Builds the slot order as a stable partition that keeps ascending id order inside each group,
	 * with selectable bosses first. For example, with only bosses 6 to 9 open the slots read
	 * 6,7,8,9,0,1,2,3,4,5,10,11,12,13, and each boss's shown flag moves with it. The result
	 * reflects player data at the time of the call; the constructor is the only caller shown.
	 */
	public void SetPageStages(){
		List<Boolean> selectable = new ArrayList<Boolean>();
		List<Boolean> showable = new ArrayList<Boolean>();
		List<Integer> pageList = new ArrayList<Integer>();
		// Boss ids are 0 to 13, matching the cases of IsShowMastery, IsSelectable and
		// ConditionNumber, so adding a boss means extending all of them.
		int[] bosslist = new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13};
		for(int ichk = 0; ichk < bosslist.length; ichk++){
			pageList.add(ichk);
			selectable.add(IsSelectable(ichk));
			showable.add(IsShowMastery(ichk));
		}

		// addcnt is shared by both passes, so the second pass continues right after the last
		// selectable slot, and together they fill every slot exactly once.
		int addcnt=0;
		int[] rtn = new int[pageList.size()];
		boolean[] rtnSelectable = new boolean[pageList.size()];
		boolean[] rtnshow = new boolean[pageList.size()];
		//選択できる物が前に来る
		for(int ichk = 0; ichk < pageList.size(); ichk++){
			boolean isSelectable = selectable.get(ichk);
			if(isSelectable){
				rtn[addcnt] = pageList.get(ichk);
				rtnshow[addcnt] = showable.get(ichk);
				rtnSelectable[addcnt] = isSelectable;
				addcnt++;
			}
		}
		//選択できないものが後ろに来る
		for(int ichk = 0; ichk < pageList.size(); ichk++){
			boolean isSelectable = selectable.get(ichk);
			if(!isSelectable){
				rtn[addcnt] = pageList.get(ichk);
				rtnshow[addcnt] = showable.get(ichk);
				rtnSelectable[addcnt] = isSelectable;
				addcnt++;
			}
		}

		// The three arrays are assigned together so that one slot index always refers to the same
		// boss in all of them.
		_shown = rtnshow;
		_pageList = rtn;
		_selectable = rtnSelectable;
	}

	/**
	 * Draws the help overlay only while _isHelpDispID is 0, which OnRelease sets when the help
	 * button is tapped; the five lines sit 20 pixels apart starting at y 128.
	 */
	public void SubDrawHelp(Canvas canvas){
		if(_isHelpDispID==0) {
			DrawBlackOut(canvas);
			DrawUtility.drawText(new Point(24,128),_baseText.HELP_EXTRA_1,Color.WHITE,12,_sysInfo,canvas);
			DrawUtility.drawText(new Point(24,148),_baseText.HELP_EXTRA_2,Color.WHITE,12,_sysInfo,canvas);
			DrawUtility.drawText(new Point(24,168),_baseText.HELP_EXTRA_3,Color.WHITE,12,_sysInfo,canvas);
			DrawUtility.drawText(new Point(24, 188), _baseText.HELP_EXTRA_4, Color.WHITE, 12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24, 208), _baseText.HELP_EXTRA_5, Color.WHITE, 12, _sysInfo, canvas);
		}
	}

	//表示するかどうか判断する
	public boolean IsShowMastery(int bossId){
		// Ids outside 0 to 13 fall through the switch and stay shown. Each test is strictly
		// greater than the best stage reached, so with a best of 250 bosses 0 to 2 stay hidden and
		// become visible at 251. Bosses 6 to 9 open after 150, 3 to 5 after 500, and 10 to 13
		// after 1000.
		boolean shown = true;
		switch(bossId){
			// 最高到達ステージが条件を超えたら表示
			case 0:
				shown = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 1:
				shown = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 2:
				shown = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 3:
				shown = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 4:
				shown = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 5:
				shown = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 6:
				shown = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 7:
				shown = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 8:
				shown = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 9:
				shown = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;

			case 10:
				shown = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 11:
				shown = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 12:
				shown = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
			case 13:
				shown = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
				break;
		}
		return shown;
	}
	//選択できるか判断する
	public boolean  IsSelectable(int bossId){
		// Rules are checked in order. Once the beaten count reaches GetMaxBeat nothing is
		// selectable; next, an already beaten boss is closed; only then does the same stage gate
		// as IsShowMastery apply. The cap reads the current stage while the gates read the best
		// stage reached. At current stage 300 the cap is 2, so after two wins every boss reads
		// unselectable even if its gate is passed.
		boolean selectable = true;
		if(GetMaxBeat(_GeneralData) <= _GeneralData._playerHoldData._pinfo.GetBeatBossCnt()){
			selectable = false;
		}else {
			// This indexes _isBeatBoss directly, so bossId must be within its bounds.
			if (_GeneralData._playerHoldData._pinfo._isBeatBoss[bossId]) {
				selectable = false;
			} else {
				switch (bossId) {
					// 最高到達ステージが条件を超えたら選択可
					case 0:
						selectable = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 1:
						selectable = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 2:
						selectable = 250 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 3:
						selectable = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 4:
						selectable = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 5:
						selectable = 500 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 6:
						selectable = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 7:
						selectable = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 8:
						selectable = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 9:
						selectable = 150 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;

					case 10:
						selectable = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 11:
						selectable = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 12:
						selectable = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
					case 13:
						selectable = 1000 < _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
						break;
				}
			}
		}
		return selectable;
	}
	//スキル獲得条件の番号を指定する
	public int ConditionNumber(int bossId){
		// Maps boss id n in 0 to 13 to condition text index n+10, for example boss 7 to 17; any
		// other id also gets 10, the same index as boss 0.
		int conditionIndex = 10;

		switch(bossId){
			case 0:
				conditionIndex = 10;
				break;
			case 1:
				conditionIndex = 11;
				break;
			case 2:
				conditionIndex = 12;
				break;
			case 3:
				conditionIndex = 13;
				break;
			case 4:
				conditionIndex = 14;
				break;
			case 5:
				conditionIndex = 15;
				break;
			case 6:
				conditionIndex = 16;
				break;
			case 7:
				conditionIndex = 17;
				break;
			case 8:
				conditionIndex = 18;
				break;
			case 9:
				conditionIndex = 19;
				break;
			case 10:
				conditionIndex = 20;
				break;
			case 11:
				conditionIndex = 21;
				break;
			case 12:
				conditionIndex = 22;
				break;
			case 13:
				conditionIndex = 23;
				break;
		}

		return conditionIndex;
	}

	//毎フレーム動く処理
	public void MainAction(int freamCount){
		//フローの処理
		_modeFlow.CheckAction();
		// Only flow state 0, the initial value of _modeFlow, has any per-frame work.
		switch(_modeFlow._nowNum){
			case 0:	//選択
				_SelectingIndex.CheckAction();
				// A purchase is handled only when a slot index has been set. Nothing sets
				// _SelectingIndex, so this branch never runs.
				if(_SelectingIndex._nowNum != -1){
					CostNumber[] list = _GeneralData._playerHoldData._mastery.CreateList();
					//ブーストができるどうか判定
					if(_SelectingIndex._nowNum < list.length) {
						long cost = _GeneralData._playerHoldData._mastery.GetCosts(_SelectingIndex._nowNum);
						// A purchase needs both enough jewels for the cost and a level below its
						// maximum; otherwise nothing is spent and only the reset below runs.
						if (_GeneralData._playerHoldData._pinfo._jewel.IsSpendable(cost) && !list[_SelectingIndex._nowNum].IsMax()) {
							//消費してエフェクトを出す
							_GeneralData._playerHoldData._pinfo._jewel.Spend(cost);
							list[_SelectingIndex._nowNum].Add(1);
							int recpos = 0;
							//ページ内の位置を探す
							for(int ichk = 0; ichk < _pageList.length; ichk++){
								if(_pageList[ichk] == _SelectingIndex._nowNum){
									recpos = ichk % SINGLE_PAGE_ITEMS;
								}
							}
							Point basePoint = new Point(_rectstage[recpos].left+64, _rectstage[recpos].top+32);
							Rect selPicIcon = _otherparts.GetPrestigePic(_SelectingIndex._nowNum);
							_manager.AddEffect(new MoveEffect(new Point(basePoint.x, basePoint.y),
									new Point(basePoint.x, basePoint.y-80), PartsBase.GetPartsSize(selPicIcon), 6, selPicIcon, _otherparts._bmpUse));
							_GeneralData._playerHoldData._playsoundID = 1;
						}
					}
					_SelectingIndex._nowNum = -1;
				}
				// The page counter is updated every frame in state 0, after any purchase handling.
				_nowpage.UpdatePage();
				break;
		}
	}
	/**
	 * Paints back to front: background title, top title, back button, the menu rows, and last the
	 * effects, so effects such as the purchase icon appear above the rows.
	 */
	public void SubDraw(Canvas canvas){
		Paint draw = new Paint();

		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas,draw);
		DrawButtonBackOnly(canvas,draw);
		DrawMenu(canvas,draw);
		_manager.DrawEffects(_GeneralData,_sysInfo,canvas,draw);
	}

	/**
	 * Lays out, in order: two title boxes at x 0 and 208 on the band at y 48, the beaten-over-cap
	 * counter, up to four boss rows for the current page, the page controls, the help line at y
	 * 304 and the help button.
	 */
	private void DrawMenu(Canvas canvas, Paint draw){
		// Every element on the menu is shifted left by this offset during enter and exit
		// transitions, except the next-page arrow, which moves right. The help button is not shifted.
		int OffsetX = GetStartAndEndOffset();

		//共通の座標を定義する
		Point ptDraw = new Point(0-OffsetX,48);
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textStatus = new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4), PartsBase.GetPartsSize(_otherparts.TEXT_EXTRA),_otherparts.TEXT_EXTRA);
		textStatus.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);

		Point ptDraw1 = new Point(160+48-OffsetX,48);
		FrameBase baseBack1 = new FrameBase(ptDraw1, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textStatus1 = new FrameBase(new Point(ptDraw1.x+4,ptDraw1.y+4), PartsBase.GetPartsSize(_statParts.ICON_SUMMON),_statParts.ICON_SUMMON);
		textStatus1.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

		//すでにビート済みの召喚石の欄
		int beatCount = _GeneralData._playerHoldData._pinfo.GetBeatBossCnt();
		// Drawn as the beaten count at x+80, a bar at x+88 and the cap at x+104, so it reads as
		// count over maximum.
		int maxBeat = GetMaxBeat(_GeneralData);

		//撃破数と最大数を表示する
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x + 104,ptDraw1.y), maxBeat, _sysInfo, canvas, draw, true);
		FrameBase icoBar = new FrameBase(new Point(ptDraw1.x + 80+8,ptDraw1.y+4), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		icoBar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw1.x + 80,ptDraw1.y), beatCount, _sysInfo, canvas, draw, true);
		//普通の画像を出す処理
		for (int ichk = 0; ichk < _rectstage.length; ichk++) {
			// Rows map to slots by page: page 3 uses slots 12 to 15, and since only 14 slots
			// exist, the last two rows of that page are left blank.
			int offset = SINGLE_PAGE_ITEMS * _nowpage._now + ichk;
			if (offset < _pageList.length) {
				//表示できるかどうかで分ける
				if(!_shown[offset]){
					// A hidden boss shows only its unlock condition text. A shown boss gets the
					// full row, whose look depends on the selectable flag captured in
					// SetPageStages.
					DrawHiddenBoss(new Point(_rectstage[ichk].left-OffsetX,_rectstage[ichk].top), _pageList[offset], canvas, draw);
				}else{
					DrawBossRow(new Point(_rectstage[ichk].left-OffsetX,_rectstage[ichk].top), _pageList[offset],
							_selectable[offset], canvas, draw);
				}
			}
		}

		//最大ページ数　現在ページ数を表示する
		if(_nowpage._max > 0) {
			//ページ送りボタン
			int offset = (_gameFrm/5) % 2 * 2 - OffsetX;
			// Controls appear only when there is more than one page. (_gameFrm/5)%2*2 alternates
			// between 0 and 2 every five frames; the previous arrow is pushed right and the next
			// arrow left by that amount, so both bob toward the centre.
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//ページ表示
			Point pt = new Point(112-OffsetX, 264);
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
			FrameBase basedrawtx = new FrameBase(new Point(pt.x+16,pt.y+4), PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
			FrameBase basedrawbar = new FrameBase(new Point(pt.x+48,pt.y+20+0), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
			// Page numbers are stored from 0 and shown from 1, so the last of four pages reads 4.
			_bmpNum.DrawSmallNumber(new Point(pt.x + 72,pt.y+20), _nowpage._max + 1, 0, _sysInfo, canvas, draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 40,pt.y+20), _nowpage._now + 1, 0, _sysInfo, canvas, draw,true);
		}

		//サブ機能ボタンの説明を表示する
		Point ptDraw2 = new Point(0-OffsetX,304);
		String text = _baseText.HELP_EXTRA_TEXT;
		// When the beaten count equals the cap, the generic help line is replaced by a hint built
		// from the stage that raises the cap; at a cap of 2 that stage is 500.
		if(GetMaxBeat(_GeneralData) == _GeneralData._playerHoldData._pinfo.GetBeatBossCnt()){
			text =_baseText.GetSkillExtraHelp(GetNextBeatStage(GetMaxBeat(_GeneralData)));
		}
		DrawHelpMenu(ptDraw2,text,canvas,draw);

		//ヘルプボタン
		FrameBase baseDraw = new FrameBase(
				new Point(RectHelp.left,RectHelp.top),
				PartsBase.GetPartsSize(_statParts.ICON_HELP), _statParts.ICON_HELP);
		baseDraw.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

	}
	private int GetNextBeatStage(int maxBeat){
		// These are the stage thresholds at which GetMaxBeat rises: rank n returns the stage
		// needed for rank n+1, for example 2 -> 500. Rank 9 and any other value return 999999.
		return (maxBeat == 0 ? 150 : (maxBeat == 1 ? 250 : (maxBeat == 2 ? 500 : (maxBeat == 3 ? 750 :
			(maxBeat == 4 ? 1000 : (maxBeat == 5 ? 2500 : (maxBeat == 6 ? 5000 : (maxBeat == 7 ? 10000 : (maxBeat == 8 ? 15000 : 999999)))))))));
	}
	/**
	 * Returns how many bosses may be beaten at the current stage. Below 150 it is 0. From 150 it
	 * steps through 1 at 150 to 249, up to 8 at 10000 to 14999, and 9 at 15000 or above.
	 */
	public static int GetMaxBeat(Generaldata data){
		//現在のステージに応じて撃破できる数
		return  (data._playerHoldData._pinfo._nowStage._nowstage._number >= 150 ? (data._playerHoldData._pinfo._nowStage._nowstage._number < 250 ? 1 :
				(data._playerHoldData._pinfo._nowStage._nowstage._number < 500 ? 2 :
						(data._playerHoldData._pinfo._nowStage._nowstage._number < 750 ? 3 :
								(data._playerHoldData._pinfo._nowStage._nowstage._number < 1000 ? 4 :
										(data._playerHoldData._pinfo._nowStage._nowstage._number < 2500 ? 5 :
												(data._playerHoldData._pinfo._nowStage._nowstage._number < 5000 ? 6 :
														(data._playerHoldData._pinfo._nowStage._nowstage._number < 10000 ? 7 :
																(data._playerHoldData._pinfo._nowStage._nowstage._number < 15000 ? 8 : 9)))))))) : 0);
	}

	/**
	 * Draws a locked row with the disabled background, the unknown label and the unlock condition
	 * that ConditionNumber picks; bossId is used only to choose that text.
	 */
	private void DrawHiddenBoss(Point ptdraw, int bossId, Canvas canvas, Paint draw) {

		Rect drawBackPic = _frmParts.STAGE_BACK_DISABLE;
		FrameBase baseBack = new FrameBase(ptdraw, PartsBase.GetPartsSize(drawBackPic),drawBackPic);
		baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		Rect basepic = _otherparts.TEXT_UNKNOWN;
		FrameBase iconCharacor = new FrameBase(
				new Point(ptdraw.x,ptdraw.y),
				PartsBase.GetPartsSize(basepic), basepic);
		iconCharacor.draw(_otherparts._bmpUse,_sysInfo,canvas,draw);

		//文章
		DrawUtility.drawText(new Point(ptdraw.x + 16, ptdraw.y + 28), _baseText.PRESTIGE_CONDITION[ConditionNumber(bossId)], Color.BLACK, 12, _sysInfo, canvas);

	}

	//ステージのボーナス値を表示する
	private void DrawBossRow(Point ptdraw, int bossId, boolean selectable, Canvas canvas, Paint draw) {
		// An id of -1 draws nothing.
		if(bossId != -1) {
			// The mastery level is shown as the row's level and is also passed, cast to int, to
			// the bonus text.
			long mastlv = _GeneralData._playerHoldData._mastery.GetBossLevel(bossId);

			CreateEnemyData.CreateEnemyData(bossId + 5000, mastlv, false, 0L);
			// Beaten state is read live from player data, while the selectable flag was captured
			// when the slots were built, so the two are checked separately below.
			boolean isBeat = _GeneralData._playerHoldData._pinfo._isBeatBoss[bossId];

			// Only an open, unbeaten boss gets the active background; every other case uses the
			// disabled one.
			Rect drawBackPic =  selectable && !isBeat ? _frmParts.STAGE_BACK : _frmParts.STAGE_BACK_DISABLE;
			FrameBase baseBack = new FrameBase(ptdraw, PartsBase.GetPartsSize(drawBackPic),drawBackPic);
			baseBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

			if (selectable) {

				// The level and name are drawn here. The character id is the boss id plus 5000, so
				// boss 3 uses 5003 for its name and picture.
				if(!isBeat) {
					FrameBase iconlv = new FrameBase(new Point(160+ptdraw.x,ptdraw.y), PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
					iconlv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

					_bmpNum.DrawSmallNumber(new Point(264 + ptdraw.x, ptdraw.y), mastlv, _sysInfo, canvas, draw, true);
					DrawUtility.drawText(new Point(ptdraw.x + 56, ptdraw.y + 16), _baseText.GetCharacterName(bossId + 5000), Color.BLACK, 12, _sysInfo, canvas);
				}
				//文章1
				DrawUtility.drawText(new Point(ptdraw.x + 56, ptdraw.y + 28), _baseText.GetExtraOption(bossId,(int)mastlv), Color.BLACK, 12, _sysInfo, canvas);

				Rect iconChar = _charParts.GetCharPic(bossId + 5000,0);
				FrameBase iconCharacor = new FrameBase(
						new Point(8+ptdraw.x,8+ptdraw.y),
						new Point(20,20), iconChar);
				iconCharacor.draw(_charParts._bmpUse,_sysInfo,canvas,draw);

			}else{

				//文章1
				DrawUtility.drawText(new Point(ptdraw.x + 56, ptdraw.y + 28), _baseText.GetExtraOption(bossId,(int)mastlv), Color.BLACK, 12, _sysInfo, canvas);

				Rect iconChar = _charParts.GetCharPic(bossId + 5000,0);
				FrameBase iconCharacor = new FrameBase(
						new Point(8+ptdraw.x,8+ptdraw.y),
						new Point(20,20), iconChar);
				iconCharacor.draw(_charParts._bmpUse,_sysInfo,canvas,draw);

				// A beaten boss swaps the level and name for a blinking win badge and the beaten
				// label. The badge uses the same five-frame toggle as the page arrows.
				if(isBeat) {
					Rect winpic = _statParts.ICON_EXBOSS_WIN[(_gameFrm / 5) % 2];
					FrameBase iconbeat = new FrameBase(new Point(ptdraw.x,ptdraw.y), PartsBase.GetPartsSize(winpic),winpic);
					iconbeat.draw(_statParts._bmpUse,_sysInfo,canvas,draw);

					DrawUtility.drawText(new Point(56 + ptdraw.x, 16 + ptdraw.y), _baseText.EXBOSS_BEATED, Color.BLACK, 12, _sysInfo, canvas);
				}else {
					// Not yet beaten but still closed, whether by the cap or by its stage gate:
					// the level and name are drawn as for an open row, but on the disabled
					// background.
					FrameBase iconlv = new FrameBase(new Point(160 + ptdraw.x, ptdraw.y), PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
					iconlv.draw(_statParts._bmpUse,_sysInfo,canvas,draw);
					_bmpNum.DrawSmallNumber(new Point(264 + ptdraw.x, ptdraw.y), mastlv, _sysInfo, canvas, draw, true);
					DrawUtility.drawText(new Point(56 + ptdraw.x, 16 + ptdraw.y), _baseText.GetCharacterName(bossId + 5000), Color.BLACK, 12, _sysInfo, canvas);
				}
			}
		}
	}

	protected void OnRelease(MotionEvent action){
		// Touch coordinates are converted to the layout space used by every rectangle here before
		// any hit test.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		switch(_modeFlow._nowNum){
			case 0:
			{
				int ichk;
				// Only the battle menu is offered as a menu target, with _menus[0] as its tap
				// area; a tap there does nothing while already in that mode.
				Gamemode modestep[] = new Gamemode[]{Gamemode.MenuMode_BATTLE};
				for(ichk = 0; ichk < modestep.length; ichk++){
					if(modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GeneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modestep[ichk],4);
					}
				}
				//画面反応
				for (ichk = 0; ichk < _rectstage.length; ichk++) {
					int offset = SINGLE_PAGE_ITEMS * _nowpage._now + ichk;
					if (offset < _pageList.length) {
						if (RegionUtility.IsPointInRect(pt, _rectstage[ichk])) {
							// A tap on a row starts a challenge only if the boss is both shown and
							// selectable; hidden or closed rows ignore taps.
							if(_shown[offset] && _selectable[offset]) {
								_GeneralData._playerHoldData._playsoundID = 0;
								// The stored value is the boss id from _pageList, not the slot
								// index, so the battle mode gets the same id used for names and
								// beaten flags.
								_GeneralData._gameParameter._challengeBossNo = _pageList[offset];
								SetNextModeForMenu(Gamemode.MenuMode_BOSS_BATTLE, 4);
							}
						}
					}
				}

				// Sets the flag that SubDrawHelp checks; the paging checks below still run for the
				// same tap.
				if (RegionUtility.IsPointInRect(pt, RectHelp)) {
					_isHelpDispID = 0;
				}

				// Paging reacts only when there are at least two pages, matching when DrawMenu
				// shows the arrows.
				if (_nowpage._max > 0) {
					if (RegionUtility.IsPointInRect(pt, _nextRegion)) {
						_GeneralData._playerHoldData._playsoundID = 0;
						_nowpage.Next();
					}
					if (RegionUtility.IsPointInRect(pt, _prevRegion)) {
						_GeneralData._playerHoldData._playsoundID = 0;
						_nowpage.Prev();
					}
				}
			}
		}
	}
}
