package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs GameMain as a phone would: the activity's life cycle, its GameView's surface, touches and
 * the passing of time. Used by the start (Play) and by the tests.
 */
public class GameHost {
	ActivityController<GameMain> _controller;
	public GameMain _activity;
	public GameView _view;

	/** A phone's media framework knows the raw sounds; Robolectric's needs to be told. */
	public static void MediaInfo() {
		// Every sound the game loads is reported as 1000 ms long with no preparation delay, so the
		// shadow player can prepare it.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	public GameHost Start() {
		MediaInfo();
		_controller = Robolectric.buildActivity(GameMain.class).setup();
		_activity = _controller.get();
		ViewGroup content = _activity.findViewById(android.R.id.content);
		// The GameView is taken as the first child of the content view's first child; a change to
		// the layout's nesting breaks this cast.
		_view = (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// The surface is announced by hand through the shadow holder. Until then the game has no
		// surface to draw on.
		Holder().Created();
		// A do-while loop, so even 0 ms runs one 10 ms pass of the looper.
		Wait(0);
		return this;
	}

	public ShadowGameSurface.Holder Holder() {
		return (ShadowGameSurface.Holder) _view.getHolder();
	}

	public GameBody Body() {
		return (GameBody) Field(_view, "_gamebody");
	}

	/** A field the game keeps to itself, declared in the object's class or a superclass. */
	public static Object Field(Object owner, String name) {
		// Walks up from the object's own class. If a superclass declares a field of the same name,
		// the most derived one wins.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("no field " + name);
	}

	public ModeBase Mode() {
		return Body().GetNowMode();
	}

	public void Tap(int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one time and one point, so the view sees a tap with no move.
		_view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		_view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Lets the game's own loop run for ms milliseconds, with the main looper kept idle. */
	public void Wait(long ms) {
		// Real time bounds the wait because the game's loop runs by the clock. Each pass also
		// moves the looper's clock 10 ms to keep in step.
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// Keeps the interrupt flag set and ends the wait early.
				Thread.currentThread().interrupt();
				return;
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Closes the game as Android does: pause, the surface goes (which saves), destroy. */
	public void Close() {
		// Pause comes before the surface goes, as on a phone; the save happens when the surface is
		// destroyed.
		_controller.pause();
		Holder().Destroyed();
		_controller.stop().destroy();
	}

	/** The activities GameMain started (browser pages), oldest first (Robolectric gives the newest first). */
	public List<Intent> Started() {
		List<Intent> list = new ArrayList<Intent>();
		for (Intent i = shadowOf(_activity).getNextStartedActivity(); i != null; i = shadowOf(_activity).getNextStartedActivity()) {
			// Inserting at the front reverses Robolectric's newest-first order.
			list.add(0, i);
		}
		return list;
	}
}
