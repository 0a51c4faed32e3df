/*
 * Replaces SurfaceView's holder under Robolectric with one whose canvas draws into a Bitmap sized
 * to the display's pixel metrics. lockCanvas takes a reentrant lock that unlockCanvasAndPost
 * releases, so Shot, which takes the same lock, writes a PNG only between frames. Created and
 * Destroyed call each callback that getCallbacks returns, so a test can make the surface appear
 * and go.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a SurfaceView: a surface that is a Bitmap the size of the screen, and the
 * holder's callbacks called when the surface appears and goes.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	@RealObject SurfaceView _view;
	final Holder _holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return _holder;
	}

	public class Holder extends FakeSurfaceHolder {
		Bitmap _screen;
		final ReentrantLock _lock = new ReentrantLock();

		@Override
		public Canvas lockCanvas() {
			// Held until unlockCanvasAndPost, so each lock must be paired with an unlock or Shot
			// blocks.
			_lock.lock();
			// Each lock wraps the same Bitmap, so what was drawn stays from frame to frame.
			return new Canvas(Screen());
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			_lock.unlock();
		}

		public Bitmap Screen() {
			// Made on first use from the view's display metrics, then reused.
			if (_screen == null) {
				DisplayMetrics m = _view.getResources().getDisplayMetrics();
				_screen = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
			}
			return _screen;
		}

		public void Created() {
			for (SurfaceHolder.Callback cb : getCallbacks()) {
				cb.surfaceCreated(this);
			}
		}

		public void Destroyed() {
			for (SurfaceHolder.Callback cb : getCallbacks()) {
				cb.surfaceDestroyed(this);
			}
		}

		public void Shot(String file) throws IOException {
			_lock.lock();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality argument of 100 does not change the output.
				Screen().compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				_lock.unlock();
			}
		}
	}
}
