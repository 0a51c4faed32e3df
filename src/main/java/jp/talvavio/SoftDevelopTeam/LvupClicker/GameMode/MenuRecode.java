/*
 * Shows the player's record screen: three lifetime counters and a grid of up to ten achievement
 * icons, each drawn only when RecFactory.CheckRecode returns something other than -1 for its slot.
 * A release over an achieved icon asks _selectingIndex to select that slot, and DrawMenu then
 * highlights the icon and shows its description text in the help box. MainAction runs
 * _selectingIndex.CheckAction each frame and turns the marker value 100 back into -1, which is how
 * a selection is cleared. Drawing is shifted left by GetStartAndEndOffset, but touch tests use the
 * unshifted _recode rectangles.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Factory.RecFactory;

import GameObjects.FrameBase;

import CyleNor.AchiveIcons;
import CyleNor.ArenaParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class MenuRecode extends ModeMenuBase{
	
	/**
	 * Starts at -1, meaning no slot is selected; 0 to 9 index _recode, and 100 is a short-lived
	 * marker that MainAction turns into -1.
	 */
	SwitchNumber _selectingIndex = new SwitchNumber(-1);////現在選択中の項目を見たろ
	
	/**
	 * Ten 40x40 cells in two rows of five, stepping 56 px across (28, 84, 140, 196, 252) with rows
	 * at y 180 and 228; index 0-4 is the top row and 5-9 the bottom, and each index is also the
	 * category passed to RecFactory.CheckRecode.
	 */
	Rect[] _recode =
		{
				new Rect(28,180,68,220),		new Rect(84,180,124,220),		new Rect(140,180,180,220),		new Rect(196,180,236,220),new Rect(252,180,292,220),
				new Rect(28,228,68,268),		new Rect(84,228,124,268),		new Rect(140,228,180,268),		new Rect(196,228,236,268),new Rect(252,228,292,268),

		};	
	
	/**
	 * Sprite holders built from Resources in the constructor; each supplies its own _bmpUse bitmap
	 * plus the source rectangles drawn from it.
	 */
	OtherParts _otherParts;
	ArenaParts _arenaParts;
	AchiveIcons _achiveParts;
	
	public MenuRecode(Gamemode nowMode, Resources r, Generaldata data, GameSystemInfo sysinfo)
	{
		super(nowMode, r, data, sysinfo);
		_otherParts = new OtherParts(r);
		_arenaParts = new ArenaParts(r);
		_achiveParts = new AchiveIcons(r);
		// Uses the ending background once the ending mastery count is above zero; a count of 0
		// keeps the normal menu background.
		if(0L < _GeneralData._playerHoldData._mastery._Ending._number)
		{
			_backPic = PartsFactory.GetMenuBackEnding(r);
		}
		else
		{
			_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		}
		
		// Countdown of 4, matching the 4 passed to SetNextModeForMenu when leaving this screen.
		_nextCount = new CountDownNumber(4);
	}
	
	/**
	 * Applies any pending selection request, then clears the selection if the applied value is the
	 * marker 100.
	 */
	@Override
	public void MainAction(int freamCount)
	{
		_selectingIndex.CheckAction();
		if(_selectingIndex._nowNum == 100)
		{
			_selectingIndex._nowNum = -1;
		}
		
	}
	
	/**
	 * Layers back to front: background, top title, record panel, then the back button.
	 */
	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint draw = new Paint();
		
		DrawBackTitle(canvas,draw);
		DrawTopTitle(canvas,draw);
		DrawMenu(canvas,draw);
		DrawButtonBackOnly(canvas,draw);
	}

	public void DrawMenu(Canvas canvas, Paint draw)
	{
		//フレーム
		int OffsetX = GetStartAndEndOffset() * (-1);
		// Title frame at y 48; OffsetX is the negated start/end offset, so every item below slides
		// left by that amount.
		Point ptDraw = new Point(OffsetX + 0,48);
		FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK) ,_frmParts.MINI_TITLE_FRAME_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
	
		// タイトルの文字
		FrameBase txParts = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y + 4),PartsBase.GetPartsSize(_otherParts.TEXT_RECODE),_otherParts.TEXT_RECODE);
		txParts.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		//*********************************************************************
		
		Point ptDraw2 = new Point(OffsetX + 16, 80);
		// Stats panel at x 16, y 80; its rows below sit at panel y plus 8, 24 and 40, with labels
		// at x plus 8 and numbers at x plus 224.
		FrameBase baseBack2 = new FrameBase(ptDraw2,PartsBase.GetPartsSize(_frmParts.PARTY_FRM_BACK) ,_frmParts.PARTY_FRM_BACK);
		baseBack2.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//到達ステージ
		FrameBase maxstage = new FrameBase(new Point(ptDraw2.x + 8,ptDraw2.y + 8),PartsBase.GetPartsSize(_arenaParts.MAXSTAGE_TEXT),_arenaParts.MAXSTAGE_TEXT);
		// Max stage, then prestige count, then tap count are read straight from
		// _playerHoldData._pinfo on every draw.
		maxstage.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
		//数字
		_bmpNum.DrawSmallNumber(new Point(ptDraw2.x + 224,ptDraw2.y + 8),
				_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number,_sysInfo, canvas, draw,true);
		
		//転生回数
		FrameBase prestage = new FrameBase(new Point(ptDraw2.x + 8,ptDraw2.y + 24),PartsBase.GetPartsSize(_arenaParts.PRESTIGECOUNT_TEXT),_arenaParts.PRESTIGECOUNT_TEXT);
		prestage.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
		//数字
		_bmpNum.DrawSmallNumber(new Point(ptDraw2.x + 224,ptDraw2.y + 24),
				_GeneralData._playerHoldData._pinfo._prestigecnt._number,_sysInfo, canvas, draw,true);
		
		//タップ数
		FrameBase cnt = new FrameBase(new Point(ptDraw2.x + 8,ptDraw2.y + 40),PartsBase.GetPartsSize(_arenaParts.TAPCOUNT_TEXT),_arenaParts.TAPCOUNT_TEXT);
		cnt.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
		//数字
		_bmpNum.DrawSmallNumber(new Point(ptDraw2.x + 224,ptDraw2.y + 40),
				_GeneralData._playerHoldData._pinfo._tapCnt._number,_sysInfo, canvas, draw,true);
		
		//****************************************************************
		//==================================//////
		//個々の実績の取得状況////
		//SOLO RECODE//////=========================
		int stage = RecFactory.CheckRecode(_GeneralData, 0);
		// -1 from CheckRecode means this category has nothing achieved, so neither the cell back
		// nor the icon is drawn and the slot stays empty.
		if(-1 != stage)
		{
			// The value from CheckRecode picks the icon rectangle here and the RECODE_INFO entry
			// in the help box, so both stay in step.
			Rect pic = _achiveParts.GetAchivePic(stage);
			int pos = 0;
			// Cell position comes from _recode[pos] shifted by OffsetX; for pos 0 with an offset
			// of 0 the back is drawn at (28,180) and the icon at (36,188).
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			// Only the cell whose index equals _selectingIndex._nowNum gets the RECODE_BACK frame;
			// the rest use the disabled back.
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			//その実績のアイコン
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//転生回数
		int prestige = RecFactory.CheckRecode(_GeneralData, 1);
		// Each block below repeats the slot 0 steps with pos equal to the category number passed
		// to CheckRecode, from 1 up to 9.
		if(-1 != prestige)
		{
			Rect pic = _achiveParts.GetAchivePic(prestige);
			int pos = 1;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		int king = RecFactory.CheckRecode(_GeneralData, 2);
		if(-1 != king)
		{
			Rect pic = _achiveParts.GetAchivePic(king);
			int pos = 2;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//ARENA STAGE
		int arenastage = RecFactory.CheckRecode(_GeneralData, 3);
		if(-1 != arenastage)
		{
			Rect pic = _achiveParts.GetAchivePic(arenastage);
			int pos = 3;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//ARENA Level
		int arenalevel = RecFactory.CheckRecode(_GeneralData, 4);
		if(-1 != arenalevel)
		{
			Rect pic = _achiveParts.GetAchivePic(arenalevel);
			int pos = 4;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//ARENA Magic
		int arenaMagic = RecFactory.CheckRecode(_GeneralData, 5);
		if(-1 != arenaMagic)
		{
			Rect pic = _achiveParts.GetAchivePic(arenaMagic);
			int pos = 5;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//ARENA Attack
		int arenaAttack = RecFactory.CheckRecode(_GeneralData, 6);
		if(-1 != arenaAttack)
		{
			Rect pic = _achiveParts.GetAchivePic(arenaAttack );
			int pos = 6;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		int treasure = RecFactory.CheckRecode(_GeneralData, 7);
		if(-1 != treasure)
		{
			Rect pic = _achiveParts.GetAchivePic(treasure );
			int pos = 7;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		int exBoss = RecFactory.CheckRecode(_GeneralData, 8);
		if(-1 != exBoss)
		{
			Rect pic = _achiveParts.GetAchivePic(exBoss );
			int pos = 8;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		int warp = RecFactory.CheckRecode(_GeneralData, 9);
		if(-1 != warp)
		{
			Rect pic = _achiveParts.GetAchivePic(warp );
			int pos = 9;
			Point ptDraw3 = new Point(_recode[pos].left + OffsetX,_recode[pos].top);
			Rect rect = _arenaParts.RECODE_BACK_DISABLE;
			if(_selectingIndex._nowNum == pos)rect = _arenaParts.RECODE_BACK;
			FrameBase backfrm = new FrameBase(ptDraw3,PartsBase.GetPartsSize(rect) ,rect);
			backfrm.draw(_arenaParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase cnt2 = new FrameBase(new Point(ptDraw3.x + 8,ptDraw3.y + 8),PartsBase.GetPartsSize(pic),pic);
			cnt2.draw(_achiveParts._bmpUse, _sysInfo, canvas, draw);
		}
		//================================
		//==================================
		
		//**************選択中の実績の説明
		Point helppt = new Point(OffsetX,296);
		// With no selection, or with a selected slot whose CheckRecode result is -1, the general
		// record help text is shown.
		String textHelp = _baseText.HELP_RECODE_TEXT;
		if(_selectingIndex._nowNum != -1)
		{
			// _nowNum can only reach 0-9 here because MainAction turns the marker 100 back into -1
			// before the next draw.
			int num = RecFactory.CheckRecode(_GeneralData, _selectingIndex._nowNum);
			if(num != -1)
			{
				// RECODE_INFO is indexed by the CheckRecode result, not by the slot number.
				textHelp = _baseText.RECODE_INFO[num];
			}
		}
		// The help box sits at y 296, under the second row of cells, and moves with OffsetX.
		DrawHelpMenu(helppt,textHelp, canvas, draw);
	}
	
	
	/**
	 * Handles a finger release: first menu tabs that switch screens, then record cells that change
	 * the selection.
	 */
	@Override
	protected void OnRelease(MotionEvent action)
	{
		// Converts raw touch coordinates through _sysInfo into the layout coordinates used by
		// _menus and _recode.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		//MENUにある
		Gamemode[] modestep = {Gamemode.MenuMode_OTHER};
		// modestep[ichk] is paired with _menus[ichk], so a tab added here needs a matching _menus
		// entry at the same index.
		for(int ichk = 0;ichk < modestep.length;ichk++)
		{
			//今いるページをタッチしても遷移しない
			if(modestep[ichk] == _nowmode)continue;
			// Skips the tab for the mode already shown, so tapping it plays no sound and starts no
			// transition.
			if(RegionUtility.IsPointInRect(pt,_menus[ichk]))
			{
				//効果音
				_GeneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(modestep[ichk], 4);
				
			}
		}
		
		
		// Hit tests use _recode without OffsetX, so they line up with the drawn cells only when
		// the offset is 0.
		for(int ichk = 0;ichk < _recode.length;ichk++)
		{
			if(RegionUtility.IsPointInRect(pt,_recode[ichk]))
			{
				//実績を達成してるときだけ選択中になる
				int num = RecFactory.CheckRecode(_GeneralData, ichk);
				// Cells whose category has no achievement ignore the tap, so an empty slot can
				// never be selected.
				if(num != -1)
				{
					// Requests slot ichk; MainAction's CheckAction makes it current on the next
					// frame.
					_selectingIndex.SetNext(ichk);
				}
			}
		}
		
		//選択中なら次の値を100に
		if(_selectingIndex._nowNum != -1)
		{
			// Reads _nowNum, the selection already in place, not a slot requested above; when one
			// exists, 100 is requested after any slot request, and MainAction maps 100 to -1.
			_selectingIndex.SetNext(100);
		}
	}
	
}
