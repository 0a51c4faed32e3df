/*
 * Draws the Other menu screen and turns taps on it into actions. SubDraw paints the background and
 * title, then DrawMenu's seven-slot button grid with the music, sound-effect and tweet plates,
 * then the base class buttons. DrawOptionFrm stamps one frame plus its label into a grid slot.
 * OnRelease maps the released touch to screen coordinates, then tests the tab row, each grid slot
 * and each plate in turn, either queuing a mode change, flipping a sound flag, opening help or
 * handing off the tweet text. Drawing and touch handling share the rectMenuButton and plate
 * rectangles, so both follow any edit to those fields.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;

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

public class MenuOther extends ModeMenuBase {
	 
	/**
	 * Seven 144×48 slots in two columns, indexed left to right then top to bottom: 0 help, 1
	 * bonus, 2 shop, 3 premium, 4 data list, 5 record, 6 prestige; DrawMenu and OnRelease use the
	 * same index for a slot's picture and its action.
	 */
	Rect[] rectMenuButton={
			new Rect(8,72,152,120),  new Rect(168,72,312,120),
	    	new Rect(8,128,152,176),new Rect(168,128,312,176),
	        new Rect(8,184,152,232), new Rect(168,184,312,232) ,
	        new Rect(8,240,152,288)
	} ;
	/**
	 * The plates sit below the grid (y 304–336), and none of the grid or plate rectangles overlap
	 * or share an edge, so at most one of OnRelease's slot and plate checks fires for a tap.
	 */
	Rect _bgmRegion=new Rect(8,304,88,336);
	Rect _seRegion=new Rect(96,304,176,336);
	Rect _tweetRegion=new Rect(232,304,312,336);
	
	OtherParts _otherParts;
	String  _tweetText;
	
	public MenuOther(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo){
		super(gamemode,r,data,sysinfo);
		_otherParts=new OtherParts(r);
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		 _nextCount=new CountDownNumber(4);
		 // Built once from the player's data, so the tweet plate sends the text as it stood when
		 // this mode was created.
		 _tweetText=_baseText.GetTweetText_List(_GeneralData._playerHoldData);
	}
 

	
	@Override
	public void SubDraw(Canvas canvas) {  
        Paint draw= new Paint();
        DrawBackTitle(canvas,draw);
        DrawTopTitle(canvas,draw);
        DrawMenu(canvas,draw); 
        DrawButton(canvas,draw); 
	}
	
	public void DrawMenu(Canvas canvas,Paint draw){
		 Point ptDraw; 
		 FrameBase baseDraw; 
		 Rect drawRect;int pos;
		 
		 // Negated so the whole menu slides horizontally with the mode's start and end offset; a
		 // returned 40 draws every element 40 pixels left of its rectangle.
		 int OffsetX=GetStartAndEndOffset()*-1;
		    
		 DrawOptionFrm(canvas,draw,0,OffsetX,_otherParts.TEXT_HOWTO);
		 DrawOptionFrm(canvas,draw,1,OffsetX, _otherParts.TEXT_BONUS);
		  // While ads are shown, the show-ad picture is drawn at slot 1's corner after slot 1's
		  // frame and label, so it sits on top of them.
		  if(!_sysInfo._isRemoveAd){
			 ptDraw=new Point(rectMenuButton[1].left+OffsetX,rectMenuButton[1].top);
			 baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize(_otherParts.TEXT_SHOWAD),_otherParts.TEXT_SHOWAD);
			 baseDraw.draw(_otherParts._bmpUse, _sysInfo, canvas,draw);
		  }
		 DrawOptionFrm(canvas,draw,2,OffsetX,_otherParts.TEXT_SHOP);
		 DrawOptionFrm(canvas,draw,3,OffsetX,_otherParts.TEXT_PREMIUM);
		 DrawOptionFrm(canvas,draw,4,OffsetX,_otherParts.TEXT_DATALIST);
		 DrawOptionFrm(canvas,draw,5,OffsetX,_otherParts.TEXT_RECODE);
		 // The prestige slot appears only after at least one prestige; at exactly one, a check
		 // icon switches between its two frames on every frame.
		 if(0<_GeneralData._playerHoldData._pinfo._prestigecnt._number){
			 DrawOptionFrm(canvas,draw,6,OffsetX,_otherParts.TEXT_PRESTAGE);
			 if(_GeneralData._playerHoldData._pinfo._prestigecnt._number==1){
			    	Rect rec=_assistParts.ICON_CHECK_MINI[_gameFrm%2];
			        FrameBase iconCheck=new FrameBase(new Point(rectMenuButton[6].left+OffsetX,rectMenuButton[6].top),PartsBase.GetPartsSize(rec),rec);
			        iconCheck.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);  
			 }
		 }
	    ptDraw=new Point(_bgmRegion.left+OffsetX,_bgmRegion.top) ;
	    // The two plate frames alternate every five frames: _gameFrm 0–4 gives 0, 5–9 gives 1, and
	    // 10 gives 0 again; the on or off set follows the music flag.
	    pos=(_gameFrm/5)%2;
	    if(_GeneralData._playerHoldData._isplayBGM){
	    	drawRect=_baseMenu.BGM_PLATE_ON[pos] ;
	    }else{
	    	drawRect=_baseMenu.BGM_PLATE_OFF[pos] ;
	    }
	    baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize(drawRect),drawRect);
	    baseDraw.draw(_baseMenu._bmpUse, _sysInfo, canvas,draw);
	    
	    ptDraw=new Point(_seRegion.left+OffsetX,_seRegion.top) ;
	    pos=(_gameFrm/5)%2;
	    if(_GeneralData._playerHoldData._isplaySE){
	    	drawRect=_baseMenu.SE_PLATE_ON[pos] ;
	    }else{
	    	drawRect=_baseMenu.SE_PLATE_OFF[pos] ;
	    }
	    baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize(drawRect),drawRect);
	    baseDraw.draw(_baseMenu._bmpUse, _sysInfo, canvas,draw);
	    
	    ptDraw=new Point(_tweetRegion.left+OffsetX,_tweetRegion.top) ;
	   
	    if(_GeneralData._playerHoldData._isplaySE){
	    	drawRect=_baseMenu.TWEET_PLATE ;
	    }else{
	    	drawRect=_baseMenu.TWEET_PLATE ;
	    }
	    baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize(drawRect),drawRect);
	    baseDraw.draw(_baseMenu._bmpUse, _sysInfo, canvas,draw);
	}
	

	
	/**
	 * Draws the shared option frame at slot index, shifted by OffsetX, and places the label 32
	 * pixels right and 18 down inside it; index must be 0–6.
	 */
	private void DrawOptionFrm(Canvas canvas,Paint draw,int index,int OffsetX,Rect textpic){
		
		 Point ptDraw=new Point(rectMenuButton[index].left+OffsetX,rectMenuButton[index].top);
		 FrameBase baseDraw=new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.OPTION_BTN_BACK),_frmParts.OPTION_BTN_BACK);
		 baseDraw.draw(_frmParts._bmpUse, _sysInfo, canvas,draw);
		 FrameBase baseText=new FrameBase(new Point(ptDraw.x+32,ptDraw.y+18),PartsBase.GetPartsSize(textpic),textpic);
		 baseText.draw(_otherParts._bmpUse, _sysInfo, canvas,draw); 
	}
	
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
	    
		Gamemode[] modestep={Gamemode.MenuMode_BATTLE,Gamemode.MenuMode_STAGE,Gamemode.MenuMode_STORE,Gamemode.MenuMode_OTHER}; 
		 
		 // Each tab region in _menus pairs with the mode at the same position in modestep, and the
		 // current mode's tab is skipped, so tapping it does nothing.
		 for(int ichk=0;ichk<_menus.length;ichk++){
				    if(modestep[ichk]!=_nowmode){
					   if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						  // Sound 0 (decide.wav) is played by ModeBase.PlaySound on the next frame.
						  // Every button does this except the music and effect toggles and the
						  // tweet button.
						  _GeneralData._playerHoldData._playsoundID=0;
						  SetNextModeForMenu(modestep[ichk],4); 
					   } 
				    } 
			 } 
	     
		 
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[1])){
			 _GeneralData._playerHoldData._playsoundID=0;
			 // Tapping slot 1 also raises the interstitial flag, whether or not the show-ad
			 // picture covers it.
			 _sysInfo._isShowInterstitial=true;
			 SetNextModeForMenu(Gamemode.MenuMode_BONUS,4);
		 }
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[2])){
			 _GeneralData._playerHoldData._playsoundID=0;
			 SetNextModeForMenu(Gamemode.MenuMode_SHOP,4);
		 }
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[3])){
			  
			 _GeneralData._playerHoldData._playsoundID=0;
			 SetNextModeForMenu(Gamemode.MenuMode_Premium,4);
		 }
		 
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[4])){
			 _GeneralData._playerHoldData._playsoundID=0;
			 SetNextModeForMenu(Gamemode.MenuMode_CHARLIST,4);
		 }
		 
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[5])){
			 
			 _GeneralData._playerHoldData._playsoundID=0;
			 SetNextModeForMenu(Gamemode.MenuMode_Recode,4);
		 }
		 

		 // Same gate as the drawing, so the prestige slot can't be tapped before it appears.
		 if(0<_GeneralData._playerHoldData._pinfo._prestigecnt._number
				  &&RegionUtility.IsPointInRect(pt, rectMenuButton[6])){
			  
				 _GeneralData._playerHoldData._playsoundID=0;
				 SetNextModeForMenu(Gamemode.MenuMode_PRESTIGESHOP,4);
		  }
		 
		 // Applies the new music flag right away: turning it on plays track 0, turning it off
		 // stops playback.
		 if(RegionUtility.IsPointInRect(pt, _bgmRegion)){
			  _GeneralData._playerHoldData._isplayBGM=!_GeneralData._playerHoldData._isplayBGM;
			  if(_GeneralData._playerHoldData._isplayBGM)
			  { _GeneralData._SoundBox.BgmPlay(0,_GeneralData._playerHoldData._isplayBGM);  }
			  else
			  { _GeneralData._SoundBox.StopSound(); }
			    
			   
		 }
		 if(RegionUtility.IsPointInRect(pt, _seRegion)){
			    _GeneralData._playerHoldData._isplaySE=!_GeneralData._playerHoldData._isplaySE; 
		 }
		 // Slot 0 opens the help overlay instead of changing mode.
		 if(RegionUtility.IsPointInRect(pt, rectMenuButton[0])){
			 _GeneralData._playerHoldData._playsoundID=0;
			 SetShowHelp(true);
		 }
		  
		 // The text is copied into the game parameters before the tweet overlay is raised.
		 if(RegionUtility.IsPointInRect(pt, _tweetRegion)){
			    _GeneralData._gameParameter._TweetText=_tweetText;
			    SetShowTweet(true);
		 }
	}

}
