/*
 * Tracks one fairy crossing the screen to the right. Each Move shifts it MOVE_SPEED pixels,
 * IsVanish turns true once its left edge reaches SCREEN_WIDTH, and IsTouch tests a tap against its
 * 24x16 box.
 */
package Data;

import Utility.RegionUtility;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 画面を横切る妖精(MenuBattle.CreateFairy / RunFairy)
 */
public class FairyData {

	// 妖精の絵の大きさ(StatusParts.GetFairyPic)
	public static int FAIRY_WIDTH = 24;
	public static int FAIRY_HEIGHT = 16;
	// 1フレームで右へ進む量(画面外-24から320まで約86フレーム、生成間隔100フレーム以内)
	public static int MOVE_SPEED = 4;
	// 画面の幅
	public static int SCREEN_WIDTH = 320;

	// 絵の左上
	public Point _point;
	// 報酬の値
	public long _value;
	// 種類(0 EXP, 1-3 ドロップ, 4 爆弾)
	public int _fairykind;

	public FairyData(Point start, long value, int kind) {
		_point = start;
		_value = value;
		_fairykind = kind;
	}

	public void Move() {
		_point.x += MOVE_SPEED;
	}

	/**
	 * 右端から出たら消える
	 */
	public boolean IsVanish() {
		return SCREEN_WIDTH <= _point.x;
	}

	/**
	 * タップ位置が絵の中か
	 */
	public boolean IsTouch(Point pt) {
		// The right and bottom edges are exclusive, so a fairy at x=40 takes taps at x 40 to 63.
		return RegionUtility.IsPointInRect(pt, new Rect(_point.x, _point.y, _point.x + FAIRY_WIDTH, _point.y + FAIRY_HEIGHT));
	}
}
