/*
 * A SurfaceView runs the game. It creates the GameBody and loads saved player data. While its
 * surface exists, a single background thread ticks every 50 ms. Each tick runs the current mode's
 * Action, draws, plays sound, switches mode if asked, and turns the mode's request flags for rate,
 * more, help, tweet, interstitial and shop into calls on GameMain, clearing each flag first.
 * Touches go straight to the current mode. When the surface is destroyed, the loop stops and
 * player data is saved through the shared preferences editor.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class GameView extends SurfaceView implements SurfaceHolder.Callback
{
	private ScheduledExecutorService executor;
	private int framecount;
    private GameMain	_parentActivity;
    
    private GameBody _gamebody;
    
    public GameView(GameMain parent,Context ctx,GameSystemInfo sysinfo)
    {
        super(ctx);
        _parentActivity=parent;
        
        // GameBody starts in Logo mode, so the first tick acts on that mode.
        _gamebody=new GameBody(ctx.getResources(),sysinfo);
        
        //-- Data load processing --//
        _gamebody._GeneralData._playerHoldData.LoadData(sysinfo._AppPref);
    	
        // This callback registration is what starts and stops the loop through surfaceCreated and
        // surfaceDestroyed.
        getHolder().addCallback(this);
        setFocusable(true);       
        requestFocus();
    }
    
    //-------- Game start--------//
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
	      // A new executor is made on each surface creation, since surfaceDestroyed shuts the old
	      // one down. An exception thrown in a tick suppresses all later ticks under
	      // scheduleAtFixedRate.
	      executor = Executors.newSingleThreadScheduledExecutor();
	      executor.scheduleAtFixedRate
	      (
		        new Runnable()
		        {
		          @Override
		          public void run()
		          {
		        	  if(_gamebody!=null)
		        	  {
		        		// The mode is read once per tick, so after ModeChange swaps it, the rest
		        		// of this tick still checks the old mode's flags.
		        		ModeBase nowmode=_gamebody.GetNowMode();
		        		nowmode.Action(framecount);
		        		doDraw();

		        		nowmode.PlaySound();
		        		if(nowmode.IsChangeMode())
		        		{
		        			_gamebody.ModeChange();
		        		}
		        		if(nowmode.IsShowRate())
		        		{
		        			// Each flag is cleared before acting, so a request fires once rather
		        			// than on every tick while it stays set.
		        			nowmode.SetShowRate(false);
		        			ShowRate();
		        		}
		        		if(nowmode.IsShowMore())
		        		{
		        			nowmode.SetShowMore(false);
		        			ShowMore();
		        		}
		        		if(nowmode.IsShowHelp())
		        		{
		        			nowmode.SetShowHelp(false);
		        			ShowHelp();
		        		}
		        		if(nowmode.IsShowTweet())
		        		{
		        			nowmode.SetShowTweet(false);
		        			ShowTweet();
		        		}
		        		if(nowmode.IsShowInterstitial())
		        		{
		        			nowmode.SetShowInterstitial(false);
		        			ShowDispAd();
		        		}
		        		if(nowmode.IsShowShop())
		        		{
		        			// The ID is taken before SetShowShop clears it with an empty string.
		        			String strId=nowmode.GetShopID();
		        			nowmode.SetShowShop(false,"");
		        			ShowShop(strId);
		        		}
		        	  }
		          }
		        },
		        //-- Initial delay --//
		        50,
		        //-- Frame interval --//

		        50, 
		        TimeUnit.MILLISECONDS
	      );
    }
    
   //-- Rendering --//
    protected void doDraw()
    {
    	Canvas canvas=getHolder().lockCanvas();
    	// No surface to draw on yet or any more: skip this frame and keep the loop running.
    	if(canvas==null){    return;    }
    	
    	canvas.save();

    	
    	//--Background clear
    	canvas.drawColor(_gamebody.GetNowMode()._BackColor);
    	_gamebody.GetNowMode().Draw(canvas);
        
    	canvas.restore();
    	// Posting shows the frame and releases the lock taken by lockCanvas; every successful lock
    	// must reach this call.
    	getHolder().unlockCanvasAndPost(canvas);
    }
    
    //-- Change draw area --//
    @Override
    public void surfaceChanged(SurfaceHolder holder,int format, int width, int height)
    {
        Log.d(getClass().getName(), "surfaceChanged");
    }
        
    //--- Save data and stop the loop ---//
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // The loop stops, and its last frame ends, before the save and while the surface is there.
        executor.shutdown();
        try {
        	// The wait lasts up to one second. If a tick runs longer or the wait is interrupted,
        	// saving goes ahead anyway.
        	executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
    	_gamebody._GeneralData._playerHoldData.SaveData(_gamebody._sysInfo._AppEditor);
    	_gamebody._GeneralData.DestoryData();
    	
        Log.d(getClass().getName(), "surfaceDestroyed");
    }
    
    //---------Touch-------------//
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	// This runs on the UI thread while Action runs on the loop thread. Returning true claims
    	// the whole gesture, so later move and up events arrive here too.
    	_gamebody.GetNowMode().TouchAction(event);
    	return true;
    }
    
    //---------Resume / Pause-------------//
    public void OnResume(Context ctx)
    {
    	// The sound box that OnPause disposed is rebuilt here, and the music track recorded at
    	// pause is restarted.
    	if(_gamebody._GeneralData!=null && _gamebody._GeneralData._SoundBox!=null)
    	{
    		_gamebody._GeneralData._SoundBox.CreateSoundBox(ctx);
    		_gamebody._GeneralData._SoundBox.SetPlayMusic(_gamebody._GeneralData._gameParameter._lastBgm);
    		_gamebody._GeneralData._SoundBox.ResumeBgm();
    	}
    	
    }

    public void OnPause()
    {
    	if(_gamebody._GeneralData!=null && _gamebody._GeneralData._SoundBox!=null)
    	{
    		// The playing track is stored before disposal so that OnResume can restart it.
    		_gamebody._GeneralData._gameParameter._lastBgm=_gamebody._GeneralData._SoundBox.GetNowPlayingBGM();
    		_gamebody._GeneralData._SoundBox.StopSound();
    		_gamebody._GeneralData._SoundBox.Dispose();
    	}
    }
    
    
    
    
  //*** -----Processing and external functions related to Button-----//
    
    public void ShowRate()
    {
    	// These relays run on the loop thread and forward to the activity given at construction.
    	if(_parentActivity!=null){    _parentActivity.ShowRate();    }
    }
    
    public void ShowMore()
    {
    	if(_parentActivity!=null){    _parentActivity.ShowMore();    }
    }

    public void ShowHelp()
    {
    	if(_parentActivity!=null){    _parentActivity.ShowHelp();    }
    }

    public void ShowTweet()
    {
    	if(_parentActivity!=null){    
    		// The text is whatever _TweetText holds at the moment of the request.
    		_parentActivity.ShowTweet(_gamebody._GeneralData._gameParameter._TweetText);     
    	}
    }

    public void ShowDispAd()
    {
    	if(_parentActivity!=null){    _parentActivity.displayInterstitial();    }
    }
    //-- Payment processing --//
    public void ShowShop(String pid)
    {
    	// Nothing happens until billing has connected, since WatchPayOption returns early.
    	if(_parentActivity!=null){    _parentActivity.WatchPayOption(pid);    }
    }
    
    
    
    
    
    
}
