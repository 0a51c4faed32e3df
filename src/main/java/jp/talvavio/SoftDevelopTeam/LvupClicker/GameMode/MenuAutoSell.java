/*
 * Menu screen for the auto-sell settings: an on/off switch, a rank and a skill value each stepped
 * by arrows, and four race toggles. OnRelease hit-tests a released touch against these controls
 * and either flips flags in _GeneralData._playerHoldData._autoSell or calls Next or Prev on the
 * two PageNumber pagers. MainAction copies each pager's _now back into that saved data every
 * frame, and DrawMenu renders from the saved data. The rank, skill and race controls are drawn and
 * accepted only while auto-sell is enabled.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;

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

public class MenuAutoSell extends ModeMenuBase {
	
	/**
	 * Touch area of the on/off switch. DrawMenu draws the switch at this rect's left (plus
	 * OffsetX) and top, so the image and its touch area line up once the menu stops sliding.
	 */
	Rect			_useBtn		= new Rect(80 ,88,144,112);
	
	/**
	 * Arrow touch areas for the rank value. Each arrow is drawn at its rect's corner, pushed
	 * outward by 0 or 2 pixels so the pair bobs apart.
	 */
	Rect			_rankBtnPrev		= new Rect(80 ,120,112,152);
	Rect			_rankBtnNext		= new Rect(224 ,120,256,152);
	
	/**
	 * Arrow touch areas for the skill value, laid out like the rank arrows but 44 pixels lower.
	 */
	Rect			_skillBtnPrev		= new Rect(80 ,164,112,192);
	Rect			_skillBtnNext		= new Rect(224 ,164,256,192);
	
	/**
	 * Race toggle areas, each 24 pixels square with 16-pixel gaps between them. Each one shows a
	 * background chosen by its flag, plus a race icon inset by 4.
	 */
	Rect			_raceBtnHuman		= new Rect(72 ,208,96,232);
	Rect			_raceBtnBeast		= new Rect(112 ,208,136,232);
	Rect			_raceBtnSpirit		= new Rect(152 ,208,176,232);
	Rect			_raceBtnGhost			= new Rect(192 ,208,216,232);
	
	/**
	 * These initial pagers are replaced in the constructor by pagers seeded from the saved data.
	 */
	PageNumber      _pageRank = new PageNumber(1, 5, 1);
	PageNumber      _pageSkill = new PageNumber(0, 5, 0);
	
	/**
	 * Help icon area. The icon is drawn at this fixed spot, and a release inside it sets
	 * _isHelpDispID to 0, the only page SubDrawHelp draws.
	 */
	Rect            RectHelp = new Rect(288, 296, 312, 320);
	
	OtherParts _otherParts;
	ArenaParts   _arenaParts;
	
    public MenuAutoSell(Gamemode Modetype, Resources r,Generaldata gener,GameSystemInfo _sysinfo) {
		super(Modetype, r,gener,_sysinfo);
		
		// Part sheets used only by this menu. _frmParts, _statParts, _assistParts, _bmpNum and
		// _baseText are inherited and not set here.
		_otherParts = new OtherParts(r);
		_arenaParts = new ArenaParts(r);
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);

		// The constructor reads _GeneralData._playerHoldData; that data must already be loaded
		// when this menu is built.
		_nextCount = new CountDownNumber(4);
		// The rank pager starts at the saved rank and takes 5 and 1 as its other two arguments.
		_pageRank = new PageNumber((int)_GeneralData._playerHoldData._autoSell._rank._number,5,1);
		// The skill pager's second argument grows with mastery: an _OptionLimit of 3 gives 3 + 5 =
		// 8. Its last argument is 0 rather than the rank pager's 1.
		_pageSkill = new PageNumber((int)_GeneralData._playerHoldData._autoSell._skill._number,(int)(_GeneralData._playerHoldData._mastery._OptionLimit._number+5),0);
		
	}

	public void SubDraw(Canvas canvas) {
		Paint pt =new Paint();
		// Later calls paint over earlier ones, so the back button ends up above the menu, and the
		// menu above the background and titles.
		DrawBackTitle(canvas,pt);
		
		DrawTopTitle(canvas,pt);
		DrawMenu(canvas,pt);
		DrawButtonBackOnly(canvas, pt);
		
		
	}

	public void SubDrawHelp(Canvas canvas) {
		if(_isHelpDispID == 0){
			
			
		DrawBlackOut(canvas);
		DrawUtility.drawText(new Point(24, 128), _baseText.HELP_AUTOSELL_1, Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(24, 148), _baseText.HELP_AUTOSELL_2, Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(24, 168), _baseText.HELP_AUTOSELL_3, Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(24, 188), _baseText.HELP_AUTOSELL_4, Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(24, 208), _baseText.HELP_AUTOSELL_5, Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(24, 228), _baseText.HELP_AUTOSELL_6, Color.WHITE, 12, _sysInfo, canvas);
		}
	}

	/**
	 * Each pager is updated, and then its _now is written into the saved auto-sell data when the
	 * two differ. For example, if the rank pager's _now is 3 while the saved rank is 2, the saved
	 * rank becomes 3. DrawMenu reads only the saved values, so a change reaches the screen through
	 * this copy.
	 */
	public void MainAction(int freamcount) {

		_pageRank.UpdatePage();
		// The saved value is cast to int before the comparison, so both sides are compared as int.
		if(_pageRank._now != (int)_GeneralData._playerHoldData._autoSell._rank._number){
			_GeneralData._playerHoldData._autoSell._rank._number =   _pageRank._now;
		}
		_pageSkill.UpdatePage();
		if(_pageSkill._now != (int)_GeneralData._playerHoldData._autoSell._skill._number){
			_GeneralData._playerHoldData._autoSell._skill._number =   _pageSkill._now;
		}
	}

	
	public void DrawMenu(Canvas canvas,Paint pt) {
		Paint mpt = new Paint();
		// The start/end offset slides the whole menu sideways during screen transitions; most x
		// positions add OffsetX (the help line adds it to y, the help icon is fixed).
		int OffsetX = this.GetStartAndEndOffset() * -1;
		FrameBase icoTextRank;
		{
		  // Title strip at y 48, made of a frame background with the title text drawn 8 pixels
		  // right and 4 pixels down inside it.
		  Point ptDraw = new Point(0 +OffsetX, 48);
		  FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),
					_frmParts.MINI_TITLE_FRAME_BACK);
		  baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, pt);
		  
		  FrameBase txParts = new FrameBase(new Point(ptDraw.x +8, ptDraw.y+4),
					PartsBase.GetPartsSize(_arenaParts.TITLE_AUTOSELL), _arenaParts.TITLE_AUTOSELL);
		  txParts.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
		  
		 
		}
		{
		  // Detail panel at x 16, y 72. Its rows sit at y + 16 (switch label), + 56 (rank), + 96
		  // (skill) and + 136 (race).
		  Point ptDraw = new Point(16+OffsetX, 72);
		  FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK),
					_frmParts.CHAR_DETAIL_BACK);
		  baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, pt);
		  FrameBase icoTextUse = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 16),
					PartsBase.GetPartsSize(_arenaParts.TEXT_USE_AUTO), _arenaParts.TEXT_USE_AUTO);
		  icoTextUse.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
		  
		  Rect backBtn;
		  Point ptPut = new Point(_useBtn.left + OffsetX,_useBtn.top);
		  
		  // The switch background and its ON/OFF text are both chosen from the same _enable flag.
		  // The text is inset 12 right and 4 down.
		  if(_GeneralData._playerHoldData._autoSell._enable)
		  {
		     backBtn = _arenaParts.BACK_USE_ON;
		  }
		  else
		  {
			 backBtn = _arenaParts.BACK_USE_OFF;
		  }
		  FrameBase useBtnBack = new FrameBase(new Point(ptPut.x, ptPut.y),
				PartsBase.GetPartsSize(backBtn), backBtn);
		  useBtnBack.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
		  
		  
		  Rect backpic;
		  if(_GeneralData._playerHoldData._autoSell._enable)
		  {
			 backpic = _statParts.TEXT_ON;
		  }
		  else
		  {
			  backpic = _statParts.TEXT_OFF;
		  }
		  FrameBase useBtnText = new FrameBase(new Point(ptPut.x+12,ptPut.y+4),
					PartsBase.GetPartsSize(backpic), backpic);
			useBtnText.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
		  
		  if(_GeneralData._playerHoldData._autoSell._enable)
		  {
			  // offset alternates every 5 frames: _gameFrm 0 to 4 gives 0, and 5 to 9 gives (1 %
			  // 2) * 2 = 2. Left arrows subtract it and right arrows add it.
			  int offset = ((_gameFrm / 5) % 2)*2;
			  {
				  //icoRank
				  icoTextRank = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 16+40),
							PartsBase.GetPartsSize(_arenaParts.TEXT_RANK_AUTO), _arenaParts.TEXT_RANK_AUTO);
				  icoTextRank.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Point ptPutprev = new Point(_rankBtnPrev.left + OffsetX,_rankBtnPrev.top);
				  
				  FrameBase rankPrevArrow = new FrameBase(new Point(ptPutprev.x-offset, ptPutprev.y),
							PartsBase.GetPartsSize(_assistParts.ARROW_LEFT), _assistParts.ARROW_LEFT);
				  rankPrevArrow.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Point ptPutnext = new Point(_rankBtnNext.left + OffsetX,_rankBtnNext.top);
			      FrameBase rankNextArrow = new FrameBase(new Point(ptPutnext.x+offset, ptPutnext.y),
							PartsBase.GetPartsSize(_assistParts.ARROW_RIGHT), _assistParts.ARROW_RIGHT);
				  rankNextArrow.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
				  
				  
				  // The number comes from the saved data rather than the pager, which is why
				  // MainAction's copy matters for what the player sees.
				  _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 16+104, ptDraw.y + 16+40), _GeneralData._playerHoldData._autoSell._rank._number, _sysInfo, canvas,
					     mpt, true);
				  
				  FrameBase icotx = new FrameBase(new Point(ptDraw.x + 16+120, ptDraw.y + 24+40),
							PartsBase.GetPartsSize(_arenaParts.TEXT_UNDER), _arenaParts.TEXT_UNDER);
					icotx.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
			  }
			  
			  {
				  //icoSkill
				  FrameBase icoTextSkill = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 16+80),
							PartsBase.GetPartsSize(_arenaParts.TEXT_SKILL_AUTO), _arenaParts.TEXT_SKILL_AUTO);
				  icoTextSkill.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Point ptPutprev = new Point(_skillBtnPrev.left + OffsetX,_skillBtnPrev.top);
				  
				  FrameBase skillPrevArrow = new FrameBase(new Point(ptPutprev.x-offset, ptPutprev.y),
							PartsBase.GetPartsSize(_assistParts.ARROW_LEFT), _assistParts.ARROW_LEFT);
				  skillPrevArrow.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Point ptPutnext = new Point(_skillBtnNext.left + OffsetX,_skillBtnNext.top);
			      FrameBase skillNextArrow = new FrameBase(new Point(ptPutnext.x+offset, ptPutnext.y),
							PartsBase.GetPartsSize(_assistParts.ARROW_RIGHT), _assistParts.ARROW_RIGHT);
				  skillNextArrow.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
				  
				  
				  // Same layout as the rank row, 40 pixels lower: label, two arrows, the saved
				  // skill number at x + 120, and TEXT_UNDER beside it.
				  _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 16+104, ptDraw.y + 16+80), _GeneralData._playerHoldData._autoSell._skill._number, _sysInfo, canvas,
					     mpt, true);
				  
				  FrameBase icotx1 = new FrameBase(new Point(ptDraw.x + 16+120, ptDraw.y + 24+80),
							PartsBase.GetPartsSize(_arenaParts.TEXT_UNDER), _arenaParts.TEXT_UNDER);
				  icotx1.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
			  }
			  
			  {
				  
				  FrameBase icoTextRace = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 16+120),
							PartsBase.GetPartsSize(_arenaParts.TEXT_RACE_AUTO), _arenaParts.TEXT_RACE_AUTO);
				  icoTextRace.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  // Each race toggle repeats one pattern: a BACK_ON or BACK_OFF background picked
				  // by its flag, then the race icon 4 pixels in. backBtn is reused from the switch
				  // above.
				  Point ptPut1 = new Point(_raceBtnHuman.left + OffsetX,_raceBtnHuman.top);
				  if(_GeneralData._playerHoldData._autoSell._race_human )
				  {
					  backBtn = _arenaParts.BACK_ON;
				  }
				  else
				  {
					  backBtn = _arenaParts.BACK_OFF;
				  }
				  FrameBase icoRacebk = new FrameBase(ptPut1,
						PartsBase.GetPartsSize(backBtn), backBtn);
				  icoRacebk.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Rect pic = _statParts.ICON_HUMAN;
				  
				  FrameBase icoRace = new FrameBase(new Point(ptPut1.x+4, ptPut1.y+4),
						PartsBase.GetPartsSize(pic), pic);
				  icoRace.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
				  
				  Point ptPut2 = new Point(_raceBtnBeast.left + OffsetX,_raceBtnBeast.top);
				  if(_GeneralData._playerHoldData._autoSell._race_beast )
				  {
					  backBtn = _arenaParts.BACK_ON;
				  }
				  else
				  {
					  backBtn = _arenaParts.BACK_OFF;
				  }
				  FrameBase icoRacebk1 = new FrameBase(ptPut2,
						PartsBase.GetPartsSize(backBtn), backBtn);
				  icoRacebk1.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  pic = _statParts.ICON_BEAST;
				  
				  FrameBase icoRace1 = new FrameBase(new Point(ptPut2.x+4, ptPut2.y+4),
						PartsBase.GetPartsSize(pic), pic);
				  icoRace1.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
				  
			     Point ptPut3 = new Point(_raceBtnSpirit.left + OffsetX,_raceBtnSpirit.top);
			      if(_GeneralData._playerHoldData._autoSell._race_spirit )
				   {
					 backBtn = _arenaParts.BACK_ON;
				   }
				  else
				  {
					backBtn = _arenaParts.BACK_OFF;
			      }
				   FrameBase icoRacebk2 = new FrameBase(ptPut3,
						PartsBase.GetPartsSize(backBtn), backBtn);
				  icoRacebk2.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  pic = _statParts.ICON_SPIRIT;
				  
				  FrameBase icoRace2 = new FrameBase(new Point(ptPut3.x+4, ptPut3.y+4),
						PartsBase.GetPartsSize(pic), pic);
				  icoRace2.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
				  
			      Point ptPut4 = new Point(_raceBtnGhost.left + OffsetX,_raceBtnGhost.top);
			      if(_GeneralData._playerHoldData._autoSell._race_ghost )
				   {
					  backBtn = _arenaParts.BACK_ON;
				   }
				  else
				  {
					  backBtn = _arenaParts.BACK_OFF;
				  }
				  FrameBase icoRacebk3 = new FrameBase(ptPut4,
						PartsBase.GetPartsSize(backBtn), backBtn);
				  icoRacebk3.draw(_arenaParts._bmpUse, _sysInfo, canvas, pt);
				  
				  pic = _statParts.ICON_GHOST;
				  
				  FrameBase icoRace3 = new FrameBase(new Point(ptPut4.x+4, ptPut4.y+4),
						PartsBase.GetPartsSize(pic), pic);
				  icoRace3.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
				  
			  }
			  
			  
		  }
		  
		  
		  
		}
		this.DrawHelpMenu(new Point(0, 296 + OffsetX),_baseText.HELP_AUTO_SELL_TEXT,canvas,pt);
		
		{
			/*ヘルプマーク*/
			FrameBase baseDraw = new FrameBase(new Point(RectHelp.left,RectHelp.top), PartsBase.GetPartsSize(_statParts.ICON_HELP),
					_statParts.ICON_HELP);
			baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
		}
		
	   }
	

	protected void OnRelease(MotionEvent event) {
		// All the hit tests below compare against this converted point, using the rects as
		// declared, without the OffsetX shift applied when drawing.
		Point Position = _sysInfo.GetPosition(event.getX(), event.getY()); // ポジション情報

		// modestep[i] is paired with _menus[i]. With one entry, only _menus[0] is tested here, and
		// it leads to MenuMode_STORE.
		Gamemode modestep[] ={
			        Gamemode.MenuMode_STORE,
				};
		
		
		for(int ichk=0;ichk < (modestep.length);ichk++ )
		{
			// A tab equal to the current mode is skipped, so touching it does not restart this
			// screen.
			if(modestep[ichk] != _nowmode)
			{	
				if(RegionUtility.IsPointInRect(Position, _menus[ichk]) == true)
				{
				  this._GeneralData._playerHoldData._playsoundID = 0;
				  this.SetNextModeForMenu(modestep[ichk],4);
				}
			}
		}
		
		// Each release inside the switch flips _enable once.
		if(RegionUtility.IsPointInRect(Position, _useBtn) == true)
		{
			this._GeneralData._playerHoldData._autoSell._enable =  ! this._GeneralData._playerHoldData._autoSell._enable;
		}
		// The help icon sets page 0 and nothing here sets any other page.
		if(RegionUtility.IsPointInRect(Position,RectHelp) == true)
		{
			_isHelpDispID = 0;

		}
		
		// _enable is read after the switch toggle above, but none of the rects below overlaps
		// _useBtn or one another. So a release that turns auto-sell on acts on nothing else, and
		// any release hits at most one of these controls.
		if(_GeneralData._playerHoldData._autoSell._enable )
		{
			if(RegionUtility.IsPointInRect(Position, _rankBtnNext) == true)
			{
			   this._pageRank.Next();
			}
			if(RegionUtility.IsPointInRect(Position, _rankBtnPrev) == true)
			{
				this._pageRank.Prev();
			}
			
			if(RegionUtility.IsPointInRect(Position, _skillBtnNext) == true)
			{
			   this._pageSkill.Next();
			}
			if(RegionUtility.IsPointInRect(Position, _skillBtnPrev) == true)
			{
				this._pageSkill.Prev();
			}
			
			// Each race flag flips on every release inside its box. It is stored straight into the
			// saved data, and DrawMenu reads it on the next draw.
			if(RegionUtility.IsPointInRect(Position, _raceBtnBeast) == true)
			{
				_GeneralData._playerHoldData._autoSell._race_beast = !_GeneralData._playerHoldData._autoSell._race_beast;
			}
			if(RegionUtility.IsPointInRect(Position, _raceBtnHuman) == true)
			{
				_GeneralData._playerHoldData._autoSell._race_human = !_GeneralData._playerHoldData._autoSell._race_human;
			}
			if(RegionUtility.IsPointInRect(Position, _raceBtnSpirit) == true)
			{
				_GeneralData._playerHoldData._autoSell._race_spirit = !_GeneralData._playerHoldData._autoSell._race_spirit;
			}
			if(RegionUtility.IsPointInRect(Position, _raceBtnGhost) == true)
			{
				_GeneralData._playerHoldData._autoSell._race_ghost = !_GeneralData._playerHoldData._autoSell._race_ghost;
			}
			
		}
	}
}
