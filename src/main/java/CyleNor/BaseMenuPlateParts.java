/*
 * Holds fixed source rectangles into the plate drawable, which is passed through
 * GameSystemInfo.DecordResource to PartsBase. Most entries are two-element arrays of same-sized
 * cells that callers index directly, since the class has no lookup methods.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class BaseMenuPlateParts extends PartsBase{
	public BaseMenuPlateParts(Resources res){
		super(GameSystemInfo.DecordResource(res, R.drawable.plate));
	}
	/**
	 * Each plate array pairs an 80-wide cell at x 0 with its twin at x 80 on the same rows.
	 */
	public Rect PLATE_BACK[]={
			new Rect(0,176,80,240),
			new Rect(80,176,160,240)
	};
	public Rect PLATE_TEXT_BATTLE[]={
			new Rect(0,0, 80, 24),
			new Rect(80,0,160, 24)
	};
	public Rect PLATE_TEXT_BARRACK[]={
			new Rect(0, 24, 80, 48),
			new Rect(80,24,160, 48)
	};
	public Rect PLATE_TEXT_SHOP[]={
			new Rect(0, 48, 80, 72),
			new Rect(80,48,160, 72)
	};

	public Rect PLATE_TEXT_OTHER[]={
			new Rect(0, 72, 80, 96),
			new Rect(80,72,160, 96)
	};
	
	public Rect PLATE_TEXT_BACK[]={
			new Rect(0, 96, 80,120),
			new Rect(80,96,160,120)
	};

	public Rect PLATE_TEXT_EMPTY[]={
			new Rect(0,120, 80,144),
			new Rect(80,120,160,144)
	};

	/**
	 * Unlike the plate text pairs, the SE and BGM "on" pairs stack vertically, with index 1
	 * thirty-two pixels below index 0.
	 */
	public Rect SE_PLATE_ON[]={
			new Rect(160, 176,240, 208),
			new Rect(160,208,240, 240)
	};

	/**
	 * Both entries are the same rectangle, so index 0 and index 1 draw the same cell.
	 * BGM_PLATE_OFF below is built the same way.
	 */
	public Rect SE_PLATE_OFF[]={
			new Rect(160,144,240, 176),
			new Rect(160,144,240, 176)
	};

	public Rect BGM_PLATE_ON[]={
			new Rect(160, 80,240, 112),
			new Rect(160,112,240, 144)
	};

	public Rect BGM_PLATE_OFF[]={
			new Rect(160, 48,240, 80),
			new Rect(160, 48,240, 80)
	};

	public Rect TWEET_PLATE=new Rect(160,16,240,48);
}
