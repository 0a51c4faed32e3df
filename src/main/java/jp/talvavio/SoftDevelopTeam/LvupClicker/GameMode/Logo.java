/*
 * Shows two logo images one after the other, each fading in from transparent, then asks for the
 * title screen. Action advances a private frame counter and a fade counter, and Draw reads both to
 * choose the image and its alpha. This means each Draw shows the state the latest Action left.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.R;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class Logo extends ModeBase {

    /**
     * _elapsedFrames must exceed this, so the switch to Title is requested on frame 31.
     */
    int NEXTMODE_FREAM  = 30;	//この間隔を過ぎたら次のモードへ移行する
	
	int AXES_LOGOFRM_FADE 	= 5;//最初のロゴのフェードフレーム
	int FSOFT_LOGOFRM_FADE 	= 5;	//二つ目のロゴのフェードフレーム
	int LastCount			= 5;	//フェード用のカウント

    int _elapsedFrames = 0;
	
	Bitmap _logoBitmap;
	Bitmap _axesLogo;
	FrameBase	_framelogo;
	FrameBase	_frameAxes;
	
	public Logo(Gamemode modetype, Resources r,Generaldata gener,GameSystemInfo sysinfo)
 	{	
		super(modetype, r,gener, sysinfo);

		// Both bitmaps are decoded once, when the mode is built, and are reused by every Draw.
		_logoBitmap = GameSystemInfo.DecordResource(r, R.drawable.logo);
		_axesLogo = GameSystemInfo.DecordResource(r, R.drawable.axesrogo);
		_framelogo = new FrameBase(new Point(0,0) ,new Point(320,320),new Rect(0,0,319,319));
		_frameAxes = new FrameBase(new Point(0,37) ,new Point(320,247),new Rect(0,0,530,412));

	}

	public void Action(int freamcount) {

		// The mode keeps its own count instead of using freamcount, so timing follows the number
		// of Action calls.
		_elapsedFrames++;
		LastCount++;
		// LastCount rises by one per frame and is capped at AXES_LOGOFRM_FADE, so the alpha ratio
		// LastCount / AXES_LOGOFRM_FADE never exceeds 1.
		if(AXES_LOGOFRM_FADE<LastCount){
			LastCount = AXES_LOGOFRM_FADE;
		}
			// Frames 1 and 18 restart the fade at 0. Frame 1 starts the first logo, and frame 18
			// is when Draw switches to the second, which then reaches full alpha on frame 23.
			if(_elapsedFrames == 1 ){
				LastCount =0;
			}
			else if(_elapsedFrames == 18 ){
				LastCount =0;
			}
		

		// フレーム数のチェック、次のモードへ移行する
		if (_elapsedFrames > NEXTMODE_FREAM) 
		{
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);
		} 

	}

	public void Draw(Canvas canvas) {
	
		// Nothing is drawn while _logoBitmap is null, and that includes the first logo as well.
		if (_logoBitmap != null) 
		{
			Paint pt = new Paint();
			
			if(_elapsedFrames < 18 ){
				// Alpha is 255 * LastCount / 5: LastCount 2 gives 102, and 5 gives 255.
				pt.setAlpha((int) (255 * (float) (LastCount) / AXES_LOGOFRM_FADE));	
						
				_frameAxes.draw(_axesLogo, _sysInfo,canvas,pt);
			}
			else{
				pt.setAlpha((int) (255 * (float) (LastCount) / AXES_LOGOFRM_FADE));	
						
				_framelogo.draw(_logoBitmap, _sysInfo,canvas,pt);
			}
		} 

	}



}
