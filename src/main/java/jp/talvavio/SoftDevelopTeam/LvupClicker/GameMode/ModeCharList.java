/*
 * Shows the player's recorded characters as a paged grid of ten cards, with a completion
 * percentage, and opens a detail panel when an unlocked card is tapped. The mode runs in two
 * states held in _modeFlow: 0 is the list and 1 is the detail overlay. OnRelease only queues
 * changes through SetNext on _modeFlow and _selectingId, and MainAction calls CheckAction on both
 * before it branches. Drawing and hit testing share the same slot rectangles and the same page
 * arithmetic, so a tap on slot i always matches the card drawn there.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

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

public class ModeCharList extends ModeMenuBase {
  CharacterParts _charParts;
  OtherParts _otherParts;
  OptionParts _opParts;
  /**
   * Ten 64x64 card slots in two rows of five: x runs 0 to 320 in steps of 64, and the rows are y
   * 72-136 and y 160-224. Array index i is slot i of the current page, for both drawing and
   * tapping.
   */
  Rect[] _rectCards = { 
    new Rect(0,72,64,136), new Rect(64,72,128,136), new Rect(128,72,192,136), new Rect(192,72,256,136),new Rect(256,72,320,136),
    new Rect(0,160,64,224), new Rect(64,160,128,224), new Rect(128,160,192,224), new Rect(192,160,256,224),new Rect(256,160,320,224)
    };
  /**
   * Previous and next arrow hit areas at the bottom left and bottom right; they are drawn and
   * tested only when there is more than one page.
   */
  Rect _prevRegion = new Rect(0,296,80,328);
  Rect _nextRegion = new Rect(240,296,320,328);
  Rect _SortRegion = new Rect(112,276,208,316);
  /**
   * Back button area for the detail state. DrawDetailButton draws there and OnRelease tests it
   * when _modeFlow is 1.
   */
  Rect _BackRegion = new Rect(112,316,208,336);
  Rect _SellRegion = new Rect(8,32,104,72);
  /**
   * Character indexes copied in order from the record's character list; slot i of page p shows
   * _pageList[p*10+i].
   */
  int[] _pageList;
  SwitchNumber _modeFlow = new SwitchNumber(0);
  int SINGLE_PAGE_ITEMS = 10;
  /**
   * Character index for the detail panel, or -1 when none is selected; the panel is drawn only
   * when this is 0 or more.
   */
  SwitchNumber _selectingId = new SwitchNumber(-1);
  boolean isSell = false;
  PageNumber _nowpage;
  /**
   * Read once in the constructor, so the percentage shown stays fixed while this mode is open.
   */
  int _compratio = 0;
  
  public ModeCharList(Gamemode nowmode, Resources r, Generaldata data, GameSystemInfo sysinfo) {
    super(nowmode, r, data, sysinfo);
    _charParts = new CharacterParts(r);
    _otherParts = new OtherParts(r);
    _opParts = new OptionParts(r);
    // A positive ending count switches to the ending variant of the menu background.
    if(0<_GeneralData._playerHoldData._mastery._Ending._number){
      _backPic = PartsFactory.GetMenuBackEnding(r);
    }
    else{
    _backPic = PartsFactory.GetMenuBackGroundPicture(r);
    }
    _nextCount = new CountDownNumber(4);
    _compratio = _GeneralData._playerHoldData._rec.GetCompRatio();
    List<Integer> listnums = _GeneralData._playerHoldData._rec.GetCharList();
    // Copies the Integer list into a plain int array that drawing and tapping index directly.
    _pageList = new int[listnums.size()];
    for(int ichk = 0; ichk < _pageList.length;ichk++){
      _pageList[ichk] = listnums.get(ichk);
    }
    // The last page index is (length-1)/10. For example, 25 characters give 24/10 = 2, so pages 0
    // to 2 are shown as 1 to 3. An empty list gives -1/10, which is 0 in Java integer division, so
    // there is one page with no cards.
    _nowpage = new PageNumber(0,(_pageList.length-1)/SINGLE_PAGE_ITEMS,0);
  }

  @Override
  public void SubDraw(Canvas canvas) {
    Paint draw = new Paint();
    DrawBackTitle(canvas,draw);
    DrawTopTitle(canvas,draw);
    DrawButtonBackOnly(canvas,draw);
    // DrawMenu runs last, so its blackout and detail panel are painted over the background and
    // buttons.
    DrawMenu(canvas,draw);
  }
  @Override
  public void MainAction(int FreamCount) {
    // Pending values queued by OnRelease are applied here before the state is read.
    _selectingId.CheckAction();
    _modeFlow.CheckAction();
    switch(_modeFlow._nowNum){
      case 0:
        // The page is updated only in the list state.
        _nowpage.UpdatePage();
        break;
      case 1:
      break;
    }
  }
  public void DrawMenu(Canvas canvas,Paint draw){
    Paint paintDraw = new Paint();
    // Negated start/end offset that slides the title frames and cards sideways. The pager and the
    // detail panel use fixed positions and do not slide.
    int OffsetX = GetStartAndEndOffset() * -1;
    Point ptDraw = new Point(OffsetX+0,48);
    FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
    baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
    FrameBase txParts = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST),_otherParts.TEXT_DATALIST);
    txParts.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
    
    //コンプ率
    Point ptDraw1 = new Point(OffsetX+208,48);
    FrameBase baseBack1 = new FrameBase(ptDraw1,PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK),_frmParts.MINI_TITLE_FRAME_BACK);
    baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
    _bmpNum.DrawSmallNumber(new Point(ptDraw1.x+64,ptDraw1.y+4), _compratio, _sysInfo, canvas,draw, true);
    // The percent sign sits 88 px right of the frame, after the ratio digits drawn at +64.
    FrameBase basebar = new FrameBase(new Point(ptDraw1.x+88,ptDraw1.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),_assistParts.TEXT_PERCENT);
    basebar.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    //カード描画
    for(int ichk = 0; ichk < _rectCards.length;ichk++){
      // Maps a slot to a list position; for example, page 1 slot 3 gives 1*10+3 = 13.
      int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
      // Slots past the end of the list on the last page stay empty.
      if(offset < _pageList.length){
        Point ptDraw2 = new Point(_rectCards[ichk].left + OffsetX,_rectCards[ichk].top);
        DrawSingleData(ptDraw2,_pageList[offset],canvas,draw);
      }
    }
    if(_nowpage._max>0){
    // (_gameFrm/5)%2 flips between 0 and 1 every five frames, and times 2 gives a 0 or 2 px nudge.
    // The left arrow moves right and the right arrow moves left by that amount.
    int offset = (_gameFrm/5)%2*2;
    FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
    baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
    basenext.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    
    Point pt = new Point(112,288);
    FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
    basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    
    FrameBase basedrawtx = new FrameBase(new Point(pt.x+16,pt.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
    basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    
    FrameBase basedrawbar = new FrameBase(new Point(pt.x+48,pt.y+20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
    basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    
    // The total page count (_max+1) is drawn right of the bar and the current page (_now+1) left
    // of it. For example, the first of three pages reads 1 / 3.
    _bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),_nowpage._max+1, 0, _sysInfo, canvas,draw, true);
_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),_nowpage._now+1, 0, _sysInfo, canvas,draw, true);
  }
    // In the detail state the list is still drawn first, then darkened before the panel is drawn
    // on top.
    if(_modeFlow._nowNum == 1){
      DrawBlackOut(canvas);
      if(0<=_selectingId._nowNum){
        DrawCharDetail(new Point(16,80),_selectingId._nowNum,canvas,paintDraw);
        DrawDetailButton(canvas,paintDraw);
      }
    }
  }
  private void DrawDetailButton(Canvas canvas, Paint draw) {
    FrameBase baseBack = new FrameBase(new Point(_BackRegion.left,_BackRegion.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
    baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
    FrameBase baseBacktx = new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
    baseBacktx.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
  }
  private void DrawCharDetail(Point point,int charIndex, Canvas canvas, Paint draw) {
    long killCount = _GeneralData._playerHoldData._rec.GetKillCount(charIndex);
    // The kill rank is derived from the kill count and sets how many portraits are drawn below.
    long killRank = _GeneralData._playerHoldData._rec.GetKillLevel(killCount);
    FrameBase baseBack = new FrameBase(new Point(point.x,point.y),PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK),_frmParts.CHAR_DETAIL_BACK);
    baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
    // Draws one portrait per rank from 0 up to killRank inclusive, 64 px apart, starting at x = 0
    // rather than at point.x. For example, rank 2 gives portraits at x 0, 64 and 128.
    for(int ichk=0; ichk <= killRank;ichk++){
      Point ptnew = new Point(0+ichk*64,point.y);
      Rect rect = _otherParts.CHEST_BACK;
      FrameBase charBack = new FrameBase(ptnew,PartsBase.GetPartsSize(rect),rect);
      charBack.draw(_otherParts._bmpUse, _sysInfo, canvas,draw );
      Rect rectchar = _charParts.GetCharPic(charIndex, ichk);
      FrameBase baseChar = new FrameBase(new Point(ptnew.x+12,ptnew.y+12),_charParts.GetCharDrawSize(),rectchar);
      baseChar.draw(_charParts._bmpUse, _sysInfo, canvas,draw );
    }
    
    DrawUtility.drawText(new Point(point.x+8,point.y+80),_baseText.GetCharacterName(charIndex), Color.BLACK, 12, _sysInfo, canvas);
    FrameBase icolv = new FrameBase(new Point(point.x+8,point.y+88),PartsBase.GetPartsSize(_otherParts.TEXT_KILL),_otherParts.TEXT_KILL);
    icolv.draw(_otherParts._bmpUse, _sysInfo, canvas,draw );
    _bmpNum.DrawSmallNumber(new Point(point.x+120,point.y+88), killCount, _sysInfo, canvas,draw, true);
    FrameBase icoatk = new FrameBase(new Point(point.x+136,point.y+72),PartsBase.GetPartsSize(_statParts.ICON_ATK),_statParts.ICON_ATK);
    icoatk.draw(_statParts._bmpUse, _sysInfo, canvas,draw );
    _bmpNum.DrawSmallNumber(new Point(point.x+264,point.y+72),CharcterParameterFactory.GetCharacterParameter(charIndex, 1L)[0], _sysInfo, canvas,draw, true);
    FrameBase icomag = new FrameBase(new Point(point.x+136,point.y+88),PartsBase.GetPartsSize(_statParts.ICON_MAG),_statParts.ICON_MAG);
    icomag.draw(_statParts._bmpUse, _sysInfo, canvas,draw );
    _bmpNum.DrawSmallNumber(new Point(point.x+264,point.y+88),CharcterParameterFactory.GetCharacterParameter(charIndex, 1L)[1], _sysInfo, canvas,draw, true);
    FrameBase icoUlock = new FrameBase(new Point(point.x+8,point.y+112),PartsBase.GetPartsSize(_otherParts.TEXT_UNLOCKSKILL),_otherParts.TEXT_UNLOCKSKILL);
    icoUlock.draw(_otherParts._bmpUse, _sysInfo, canvas,draw );
    
    int num = CharcterParameterFactory.GetUnlockSkillKinds(charIndex);
    // -1 means the character has no unlock skill, so the skill icon and help text are left out.
    if(-1 != num){
    Rect skillico = _opParts.GetPicture(num);
    FrameBase icosingleop = new FrameBase(new Point(point.x+16,point.y+136),PartsBase.GetPartsSize(skillico),skillico);
      icosingleop.draw(_opParts._bmpUse, _sysInfo, canvas,draw );
      DrawUtility.drawText(new Point(point.x+64,point.y+150),_baseText.GetSkillHelpForHelp(num), Color.BLACK, 12, _sysInfo, canvas);
    }
    
  }

  /**
   * Characters with zero kills show only the frame and a lock icon. With positive
   * kills, the portrait shown depends on the kill rank.
   */
  private void DrawSingleData(Point point,int charIndex, Canvas canvas, Paint draw) {
    long killCount = _GeneralData._playerHoldData._rec.GetKillCount(charIndex);
    long killRank = _GeneralData._playerHoldData._rec.GetKillLevel(killCount);
    Rect rect = _otherParts.CHEST_BACK;
    FrameBase baseBack = new FrameBase(point,PartsBase.GetPartsSize(rect),rect);
    baseBack.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
    if(0 < killCount){
      // The long rank is narrowed to int to pick the portrait matching the kill rank.
      Rect rectchar = _charParts.GetCharPic(charIndex, (int)killRank);
      FrameBase baseChar = new FrameBase(new Point(point.x+12,point.y+12),_charParts.GetCharDrawSize(),rectchar);
      baseChar.draw(_charParts._bmpUse, _sysInfo, canvas,draw );
      FrameBase baselvIco = new FrameBase(new Point(point.x,point.y+48),PartsBase.GetPartsSize(_otherParts.ICON_KILL),_otherParts.ICON_KILL);
      baselvIco.draw(_otherParts._bmpUse, _sysInfo, canvas,draw );
      _bmpNum.DrawNumberForManualSize(new Point(point.x+48,point.y+48), killCount, 8, 0, _sysInfo, canvas,draw, false);
    }
    else{
      FrameBase baselvIco = new FrameBase(new Point(point.x+8,point.y+8),new Point(48,48),_statParts.LOCK_CHAR);
      baselvIco.draw(_statParts._bmpUse, _sysInfo, canvas,draw );
    }
  }
  
  @Override
  protected void OnRelease(MotionEvent action) {
    // Converts the raw touch position into the game's coordinate space that all regions use.
    Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
    switch(_modeFlow._nowNum){
      case 0:
        // Menu targets are paired with _menus by index, so _menus[0] leads to MenuMode_OTHER; a
        // target equal to the current mode is ignored.
        Gamemode[] modestep = {
            Gamemode.MenuMode_OTHER,
        };
        int ichk = 0;
        for(ichk = 0; ichk <  modestep.length;ichk++){
          if(modestep[ichk] != _nowmode &&RegionUtility.IsPointInRect(pt,_menus[ichk])){
            _GeneralData._playerHoldData._playsoundID = 0;
            SetNextModeForMenu(modestep[ichk],4);
          }
        }
        // Only cards with at least one kill open the detail view; taps on locked cards do nothing.
        for(ichk = 0; ichk < _rectCards.length;ichk++){
          int offset = _nowpage._now * SINGLE_PAGE_ITEMS + ichk;
          if(offset < _pageList.length && RegionUtility.IsPointInRect(pt, _rectCards[ichk])){
            if(0<_GeneralData._playerHoldData._rec.GetKillCount(_pageList[offset])){
              _GeneralData._playerHoldData._playsoundID = 0;
              _selectingId.SetNext(_pageList[offset]);
               _modeFlow.SetNext(1);
            }
          }
        }
        // Prev and Next react only when there is more than one page; keeping the page inside its
        // range is left to PageNumber.
        if(_nowpage._max>0){
          if(RegionUtility.IsPointInRect(pt,_prevRegion)){
            _GeneralData._playerHoldData._playsoundID = 0;
            _nowpage.Prev();
          }
          if(RegionUtility.IsPointInRect(pt,_nextRegion)){
            _GeneralData._playerHoldData._playsoundID = 0;
            _nowpage.Next();
          }
        }
       break;
      case 1:
        // In the detail state only the back region reacts. It clears the selection to -1 and
        // queues the return to the list state.
        if(RegionUtility.IsPointInRect(pt,_BackRegion)){
          _GeneralData._playerHoldData._playsoundID = 0; 
          _selectingId.SetNext(-1);
          _modeFlow.SetNext(0);
        }
        break;
    }
  }  

}
