/*
 * Sets up a screen mode that, when constructed, sets a black back colour and loads the main and
 * menu background pictures. It wraps them in two frames that each cover 320 by 400 from the
 * origin. Its per-frame action and touch methods have empty bodies, so the state set here is never
 * updated or drawn.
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
 * Screen mode with backgrounds loaded but no update, drawing or input behaviour. Every
 * handler is a no-op.
 */
public class ResultMode extends ModeBase{
	
	boolean _IsNextMode = false;
	int _GameFrame;
	StageBackGround _GameBackGround;
	StageBackGround _GameMenuGround;
	SystemParts _SysParts;
	
	
	// 背景＆ゲーム系
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	
	
	public ResultMode(Gamemode modeID, Resources r, Generaldata data, GameSystemInfo sysinfo) {
		super(modeID, r, data, sysinfo);
		_BackColor=Color.BLACK;
		_GameBackGround=PartsFactory.GetMainBackGroundPicture(r);
		_GameMenuGround=PartsFactory.GetMenuBackGroundPicture(r);
		// Both frames take their source picture rect from _GameBackGround.BACK_GROUND_PICTURESIZE,
		// and both stretch it over the full 320 by 400 area at the origin.
		_BackGroundRegion = new FrameBase(new Point(0, 0), new Point(320, 400), _GameBackGround.BACK_GROUND_PICTURESIZE);
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320, 400),_GameBackGround.BACK_GROUND_PICTURESIZE);
	}

	@Override
	public void Action(int freamCount) {
		
	}

	@Override
	public void Draw(Canvas canvas) {
		// Draw renders nothing, so the screen shows only GameView's clear to _BackColor.
	}

	@Override
	protected void OnRelease(MotionEvent action) {
	}

	@Override
	protected void OnPush(MotionEvent action) {
	}

	@Override
	protected void OnMove(MotionEvent action) {
	}

}
