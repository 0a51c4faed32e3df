package jp.talvavio.SoftDevelopTeam.LvupClicker;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.WindowManager;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs the game's screens frame by frame as GameView's loop does (Action, Draw on a real canvas,
 * PlaySound, then the mode change), with the game's own Generaldata, saved preferences and
 * GameSystemInfo, and touches through ModeBase.TouchAction. No thread: each frame is a call.
 */
public class Screen {
	public final Application _app = RuntimeEnvironment.getApplication();
	public final Generaldata _data = new Generaldata();
	public final GameSystemInfo _sysInfo;
	public ModeBase _mode;
	/**
	 * Taps are given in this 320 by 480 canvas's coordinates, as the test's taps are.
	 */
	public final Bitmap _screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
	final Canvas _canvas = new Canvas(_screen);
	int _frame;

	/** A screen on the saved game, loaded as GameView does. */
	public Screen() {
		_sysInfo = new GameSystemInfo((WindowManager) _app.getSystemService(Context.WINDOW_SERVICE));
		// The same preference name ShellTest.Saved reads, so a Screen starts from what an earlier
		// host saved.
		_sysInfo._AppPref = _app.getSharedPreferences("DataScores", Context.MODE_PRIVATE);
		_sysInfo._AppEditor = _sysInfo._AppPref.edit();
		_data._playerHoldData.LoadData(_sysInfo._AppPref);
	}

	public PlayerHoldData Hold() {
		return _data._playerHoldData;
	}

	/** Builds the screen that ModeFactory makes for the mode, and runs its fade-in. */
	public Screen Open(Gamemode mode) {
		_mode = ModeFactory.CreateMode(mode, _app.getResources(), _data, _sysInfo);
		Frames(6);
		return this;
	}

	public void Frames(int count) {
		for (int i = 0; i < count; i++) {
			// The frame number goes on across Open calls and is never reset.
			_mode.Action(_frame++);
			// Clears the last frame, since the canvas keeps its pixels between frames.
			_canvas.drawColor(_mode._BackColor);
			_mode.Draw(_canvas);
			_mode.PlaySound();
			// A new mode is built after this frame's sound and first acts on the next frame; one
			// built on the last frame of a call does not act until Frames is called again.
			if (_mode.IsChangeMode()) {
				_mode = ModeFactory.CreateMode(_mode.GetNextMode(), _app.getResources(), _data, _sysInfo);
			}
		}
	}

	/** A touch down and up at (x, y) of the layout, then two frames for the screen to act. */
	public void Tap(int x, int y) {
		// These events are never recycled.
		_mode.TouchAction(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		_mode.TouchAction(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		Frames(2);
	}
}
