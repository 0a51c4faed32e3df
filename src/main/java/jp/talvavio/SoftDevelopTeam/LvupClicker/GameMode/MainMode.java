/*
 * Main game screen mode. It sets a black background, loads the main and menu background pictures
 * through PartsFactory, and builds a drawing region for each. Draw and the three touch handlers
 * have empty bodies, so the mode's only behavior is moving to the result screen once _IsNextMode
 * is true.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * メイン画面のクラス
 * 実際のゲーム画面
 * @see ModeBase
 * 

 */
public class MainMode extends ModeBase {

	int _GameFrame;
	SystemParts _SysParts;
	boolean _IsNextMode = false;//次のモード(リザルト)に遷移する
	StageBackGround _GameBackGround;//メインのBG
	StageBackGround _GameMenuGround;//メニューのBG

	
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;

	public MainMode(Gamemode gamemode, Resources r,Generaldata gener,GameSystemInfo sysinfo) {
		super(gamemode, r,gener,sysinfo);
		_BackColor = Color.BLACK; 
		
		_GameBackGround = PartsFactory.GetMainBackGroundPicture(r);
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(r);
		
		
		// Both regions take their source size from _GameBackGround's BACK_GROUND_PICTURESIZE and
		// use the same position and size.
		_BackGroundRegion = new FrameBase(new Point(0,0),new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
		_BackMenuRegion = new FrameBase(new Point(0,0),new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
		
	}

	public void Action(int freamcount) {
		// 次のモードへ移行する
		if (_IsNextMode)
		{
			SetNextMode(Gamemode.GameResult);
			SetChangeMode(true);
		} 
		
	}

	public void Draw(Canvas canvas) {

	}

	protected void OnRelease(MotionEvent event)
	{
		
		
	}
	
	protected void OnPush(MotionEvent event)
	{
		
		
	}
	
	protected void OnMove(MotionEvent event)
	{
		
		
	}

}
