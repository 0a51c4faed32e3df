/*
 * Models one bonus treasure box on a cooldown. Update subtracts elapsed milliseconds from the
 * remaining time, and IsOpen turns true when that time reaches zero. Open draws a random content
 * kind and restarts the one-hour wait. Only the remaining time is saved, under a key that includes
 * the box index.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import java.util.Random;

/**
 * ボーナス宝箱ひとつ分(MenuBonusMode)
 */
public class BonusTreasureBox {

	public static String TREASURE_PREFIX = "btb";
	public static String PREFIX_LASTTIME = "lt";

	// 開けてから次に開けられるまで(1時間, ShopData.UPDATE_SPANと同じ)
	public static long OPEN_SPAN = 60 * 60 * 1000;
	// 中身の種類(MenuBonusMode.TreasureEffect: 0-3 スター1/3/5/10, 4 宝石, 5 所持枠)
	public static int ITEM_KIND = 6;

	static Random _rand = new Random();

	public boolean _isEnable;
	// 残り時間(ms) 0で開けられる
	public SavedNumber _lastTime = new SavedNumber(0);

	/**
	 * 新しい宝箱はすぐ開けられる
	 */
	public BonusTreasureBox(boolean isEnable) {
		_isEnable = isEnable;
	}

	/**
	 * 経過時間(ms)だけ残り時間を減らす
	 */
	public void Update(long time) {
		_lastTime._number -= time;
		// Clamped at zero: for example, 5400000 ms elapsed against 3600000 ms left ends at 0, not
		// -1800000.
		if (_lastTime._number < 0) {
			_lastTime._number = 0;
		}
	}

	public boolean IsOpen() {
		return _lastTime._number <= 0;
	}

	/**
	 * 残り秒数
	 */
	public long LastTime() {
		// Integer division drops the remainder, so 1500 ms reads as 1 second.
		return _lastTime._number / 1000;
	}

	/**
	 * 開けて中身のIDを返し、タイマーを再開する
	 */
	public int Open() {
		_lastTime._number = OPEN_SPAN;
		// nextInt excludes its bound, so the kinds run from 0 to 5.
		return _rand.nextInt(ITEM_KIND);
	}

	public void SaveData(SharedPreferences.Editor pref, int index) {
		_lastTime.SaveData(pref, TREASURE_PREFIX + String.valueOf(index) + PREFIX_LASTTIME);
	}

	public void LoadData(SharedPreferences pref, int index) {
		_lastTime.LoadData(pref, TREASURE_PREFIX + String.valueOf(index) + PREFIX_LASTTIME, 0);
	}
}
