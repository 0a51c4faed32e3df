/*
 * Holds fixed rectangles for the premium parts drawable, whose DecordResource result goes to
 * PartsBase; GetItemTitleRect computes one title row per type.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class PremiumParts extends PartsBase{
	
	public PremiumParts(Resources rsc) {
		super(GameSystemInfo.DecordResource(rsc, R.drawable.premiumpartspng));
		
	}
	
	public Rect TEXT_PREMIUM_TITLE = new Rect(0, 0, 120, 24);
	
	public Rect PREMIUM_BACK = new Rect(0, 24, 288, 64);
	public Rect PREMIUM_BACK_DISABLE = new Rect(0, 64, 288, 104);
	
	/**
	 * Rows are 16 high, starting at y 104: type 2 gives (0,136,288,152).
	 */
	public Rect GetItemTitleRect(int type) {
		return new Rect(0, 104+type*16,288,120+type*16);
	}
}
