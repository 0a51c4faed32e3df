/*
 * Holds fixed source rectangles into the backframeparts drawable, which is passed through
 * GameSystemInfo.DecordResource to PartsBase. One method picks a character background cell from a
 * skill count. The fields are public and returned by reference, not copied.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class BackFrameParts extends PartsBase {

	public BackFrameParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.backframeparts));
	}

	public Rect TOP_STATUS_FRM = new Rect(0,0,320,48);

	public Rect HELP_FRM = new Rect(0,72,320,96);

	public Rect OPTION_BTN_BACK = new Rect(320,0,464,48);
	public Rect OPTION_BTN_BACK_DISABLE = new Rect(464,0,608,48);

	public Rect MINI_PARME_FRAME_BACK = new Rect(0,48,160,72);
	public Rect MINI_TITLE_FRAME_BACK = new Rect(160,48,272,72);

	public Rect PARTY_FRM_BACK = new Rect(0,208,288,288);
	
	public Rect CHAR_DETAIL_BACK = new Rect(336,48,624,272);
	
	public Rect STORE_BACK = new Rect(0,72,320,96);
	public Rect STAGE_BACK = new Rect(0,96,288,128);
	public Rect STAGE_BACK_DISABLE = new Rect(0,176,288,208);

	/**
	 * Four 40x48 cells sit side by side along y 128 to 176.
	 */
	public Rect[]RECT_CHAR_BACK={
	     new Rect(0,128,40,176),
	     new Rect(40,128,80,176),
	     new Rect(80,128,120,176),
	     new Rect(120,128,160,176)};

	/**
	 * Counts below 4, negatives included, give cell 0, counts 4 and 5 give cell 1, and 6 or more
	 * give cell 2. Cell 3 is never returned from here; for example, skillnum 5 gives
	 * Rect(40,128,80,176).
	 */
	public Rect GetFrmBack(int skillnum) {
		if( skillnum < 4 )
			return RECT_CHAR_BACK[0];
		else if ( skillnum < 6 )
			return RECT_CHAR_BACK[1];
		else 
			return RECT_CHAR_BACK[2];
	}
}
