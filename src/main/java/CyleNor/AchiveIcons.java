/*
 * Maps an icon index to its 24-pixel square cell in the achiveicons drawable, where the cells run
 * five to a row.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class AchiveIcons extends PartsBase {
	public AchiveIcons( Resources res ){
		super(GameSystemInfo.DecordResource(res, R.drawable.achiveicons));
		
	}
	/**
	 * Column is index % 5 and row is index / 5, so index 7 gives Rect(48,24,72,48); no bound is
	 * checked.
	 */
	public Rect GetAchivePic( int index ){
		int x = index % 5;
		int y = index / 5;
		return new Rect( 0 + x * 24, 0 + y * 24, 24 + x * 24, 24 + y * 24);
	}
}
