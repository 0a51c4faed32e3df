/*
 * Shows the premium shop as pages of up to four entries, marks entries already owned and opens a
 * shop dialog for the one tapped. OnRelease stores a tapped, unowned entry in _nowSelect, and
 * MainAction later passes it to SetShowShop and clears it to -1, so one tap opens the dialog once.
 * DrawMenu and OnRelease map slots to itemlist entries with the same page offset (page × 4).
 * IsBoughtIndexItem decides ownership for both drawing and tapping. Page arrows and a counter are
 * drawn and hit-tested only when there is more than one page.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PremiumParts;
import CyleNor.StatusParts;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;
import Utility.ShopItemUtlity;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.R;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class MenuPremium extends ModeMenuBase {
	  int PRESTAGE_CHEST_COST=3; 
	  int UNLOCK4_COST=100;
	  
	  /**
	   * Only the first rectangle is used, as the single bottom-left tab back to the Other menu.
	   */
	  Rect[] _menus={
				new Rect(0,336,80,400),
				new Rect(80,336,160,400),
				new Rect(160,336,240,400),
			  	new Rect(240,336,320,400),
			    	
	  };
	  /**
	   * Four 280×40 slots stacked vertically, one for each entry on the current page.
	   */
	  Rect[]  _rgn=new Rect[]{
			    new Rect(20,72,300,112),new Rect(20,120,300,160),
			    new Rect(20,168,300,208),new Rect(20,216,300,256)
	  }; 
	  PageNumber _pageSelect=new PageNumber(0,1,0);
	  SwitchNumber _nowSelect=new SwitchNumber(-1); 
	  /**
	   * Item ids in display order, reversed so id 4 comes first and id 0 last; the ids index
	   * HELP_PREMIUM, GetItemTitleRect, IsBoughtIndexItem and PremiumItemList.
	   */
	  int[] itemlist={4,3,2,1,0};
	  Rect _prevRegion=new Rect(8,264,104,296);
	  Rect _nextRegion=new Rect(224,264,312,296);
	  
	  
	  BitmapNumber _bmpNum;
	  BackFrameParts _frmParts;
	  StatusParts _statusParts;
	  OtherParts _otherParts;
	  EffectParts _effect;
	  PremiumParts _premium;
	  EffectManager _manager;
	  
	  public MenuPremium(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo){
		  super(gamemode,r,data,sysinfo);
		  _backPic=PartsFactory.GetMenuBackGroundPicture(r);
		   _baseMenu=new BaseMenuPlateParts(r);
		   _bmpNum=new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));
		   _frmParts=new BackFrameParts(r);
		   _statusParts=new StatusParts(r);
		   _otherParts=new OtherParts(r);
		   _effect=new EffectParts(r);
		   _premium=new PremiumParts(r);
		   // Starts music track 0, passing the saved music flag with it.
		   _GeneralData._SoundBox.BgmPlay(0, _GeneralData._playerHoldData._isplayBGM);
		   _manager=new EffectManager();
		   itemlist=new int[]{4,3,2,1,0};
		   // Integer division gives the last page index: 5 entries / 4 = 1, so pages 0 and 1 exist
		   // and the second holds only id 0.
		   _pageSelect=new PageNumber(0,(itemlist.length/4),0);
		   _nowSelect=new SwitchNumber(-1);
		   
	  }
	  
	
	  
	@Override 
	public void MainAction(int freamCount){
		    _nowSelect.CheckAction();
		    // A value other than -1 is an item id from a tap; it indexes PremiumItemList directly,
		    // so that list's order must match the ids. Resetting to -1 stops the dialog from
		    // reopening on the next call.
		    if(_nowSelect._nowNum!=-1){
		    	SetShowShop(true, ShopItemUtlity.PremiumItemList()[_nowSelect._nowNum]);
		        _nowSelect._nowNum=-1;
		    }
		    _pageSelect.UpdatePage();
	}
	
	@Override
	public void SubDraw(Canvas canvas) { 
		 Paint draw= new Paint(); 
	      DrawBackTitle(canvas,draw);
	      DrawTopTitle(canvas,draw); 
	      DrawMenu(canvas,draw); 
	      DrawButtonBackOnly(canvas,draw);
    }
	
	private void DrawMenu(Canvas canvas,Paint draw){
		Point ptDraw;
	    FrameBase baseicon;
	    
		  
		// The first item on the current page is page × 4. For example, page 1 starts at position 4,
		// which holds the fifth and last entry.
		int indexoffset=_pageSelect._now*4;
		for(int ichk=0;ichk<_rgn.length;ichk++){
			    int pageindex=indexoffset+ichk;
		        // Slots past the end of itemlist stay empty; on page 1 only slot 0 is drawn.
		        if(pageindex<itemlist.length)
		        {
		        	 DrawSingleItemMenu(new Point(_rgn[ichk].left,_rgn[ichk].top),itemlist[pageindex],canvas,draw);
		        } 
		} 
	    
		  
		ptDraw=new Point(0,48);
	    baseicon=new FrameBase(new Point(ptDraw), PartsBase.GetPartsSize(_premium.TEXT_PREMIUM_TITLE),_premium.TEXT_PREMIUM_TITLE);
	    baseicon.draw(_premium._bmpUse, _sysInfo, canvas,draw);
	     
	    DrawHelpMenu(new Point(0,304),_baseText.HELP_PREMIUM_TEXT,canvas,draw);
	     
	    if(_pageSelect._max>0){
		    // Every five frames the arrows shift 2 pixels toward the centre: offset is 0 for
		    // _gameFrm 0–4 and 2 for 5–9.
		    int offset=((_gameFrm/5)%2)*2 ;
		    baseicon=new FrameBase(new Point(_prevRegion.left+offset,_prevRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV );
	        baseicon.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
	        
	        baseicon=new FrameBase(new Point(_nextRegion.left-offset,_nextRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT );
	        baseicon.draw(_assistParts._bmpUse, _sysInfo, canvas,draw);
	        
	        Point pt=new Point(112,260);
	        FrameBase basedrawpage=new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
	        basedrawpage.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	        FrameBase basedrawtx=new FrameBase(new Point(pt.x+16,pt.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
	        basedrawtx.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	        FrameBase basedrawbar=new FrameBase(new Point(pt.x+48,pt.y+20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
	        basedrawbar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	        // Pages are shown 1-based as current over last, so with 5 entries the counter reads
	        // 1/2 or 2/2.
	        _bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),_pageSelect._max+1, 0, _sysInfo, canvas, draw, true);
            _bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),  _pageSelect._now+1, 0, _sysInfo, canvas, draw, true);
        }
	    

	}
	
	private void DrawSingleItemMenu(Point ptDraw,int index,Canvas canvas,Paint draw){
		FrameBase baseicon;
		Rect rect;
		
		// An owned item gets the disabled backdrop, but its title and help text are still drawn
		// over it.
		if(IsBoughtIndexItem(index)){
		    rect=_premium.PREMIUM_BACK_DISABLE;
		}else{
			rect=_premium.PREMIUM_BACK;
		}
		baseicon=new FrameBase(new Point(ptDraw), PartsBase.GetPartsSize(rect),rect);
	    baseicon.draw(_premium._bmpUse, _sysInfo, canvas,draw);
	    
	    baseicon=new FrameBase(new Point(ptDraw.x,ptDraw.y), PartsBase.GetPartsSize(_premium.GetItemTitleRect(index)),_premium.GetItemTitleRect(index));
	    baseicon.draw(_premium._bmpUse, _sysInfo, canvas,draw); 
	    DrawUtility.drawText(new Point(ptDraw.x+16,ptDraw.y+30), _baseText.HELP_PREMIUM[index], Color.BLACK, 12, _sysInfo, canvas);
	    
	}

	
	
	@Override 
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect) {
		int offset;
		FrameBase backPic=new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0] ),
				_baseMenu.PLATE_BACK[isSelect?1:0]
			  );
		 
	    backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas,draw);
	    if(isSelect)
	         offset=16;
	    else 
	    	 offset=24;
	    
	    FrameBase textPic=new FrameBase(new Point(posPoint.x,posPoint.y+offset ),PartsBase.GetPartsSize(title[0]),
	    		title[isSelect?1:0]
	       );

	    textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas,draw);
	
	}
	
	 
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
	    int ichk;
		Gamemode[] modestep={Gamemode.MenuMode_OTHER}; 
		
		 for(ichk=0;ichk<modestep.length;ichk++){
		    	  
				   if(modestep[ichk]!=_nowmode){
						   // Unlike the tabs in MenuOther, this path calls SetNextMode and
						   // SetChangeMode directly and writes player data through the system
						   // editor before leaving.
						   if(RegionUtility.IsPointInRect(pt, _menus[ichk])){	   
							   _GeneralData._playerHoldData._playsoundID=0;
							   SetNextMode(modestep[ichk]);//先设定menu,下面脚本是数据保存
							   SetChangeMode(true);
							   _GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
						   } 
				  }
						  
	      } 
	       
	     // Uses the same page offset as DrawMenu, so a tapped slot maps to the entry drawn there.
	     int offset=(_pageSelect._now)*4;
	     for(ichk=0;ichk<_rgn.length;ichk++){
	    	 int pageindex=offset+ichk;
	    	 if(pageindex<itemlist.length)
			 if(RegionUtility.IsPointInRect(pt, _rgn[ichk])){
			 
					   // Taps on owned entries are ignored; the id is only stored here, and
					   // MainAction opens the dialog later.
					   if(!IsBoughtIndexItem(itemlist[pageindex]))
						   _nowSelect.SetNext(itemlist[pageindex]);
			 }
	      }
	     
	      // Each page tap queues sound 0 and then moves the page by one.
	      if(_pageSelect._max>0){
	    	  if(RegionUtility.IsPointInRect(pt, _nextRegion)){
	    		   _GeneralData._playerHoldData._playsoundID=0;
	               _pageSelect.Next();
	          }

		      if(RegionUtility.IsPointInRect(pt, _prevRegion)){
	    		   _GeneralData._playerHoldData._playsoundID=0;
	               _pageSelect.Prev();
	          }
	     } 
	      
	}
	
	/**
	 * Maps an item id to ownership flags: id 3 counts as owned once either the double-drop or the
	 * store-plus flag is set, id 4 follows IsPaied, and ids outside 0–4 are never owned.
	 */
	private boolean IsBoughtIndexItem(int index){
		boolean isbought=false;
		
		switch(index){
		
			case 0:
				isbought=_sysInfo._isRemoveAd;
		    break;
			case 1: 
				isbought=_sysInfo._isDropX2;
			 break; 
			case 2: 
				isbought=_sysInfo._isStorePlus;
			 break; 
			case 3:
				isbought=(_sysInfo._isDropX2||_sysInfo._isStorePlus);
			 break; 
			case 4:
				isbought=_sysInfo.IsPaied(); 
			 break; 
			default:
				isbought=false;
			break;
		}
		
		return isbought;
		
	}
	
}
