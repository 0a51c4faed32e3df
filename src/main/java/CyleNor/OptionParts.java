/*
 * Passes the result of GameSystemInfo.DecordResource for R.drawable.optionicons to PartsBase.
 * GetPicture maps an option id to a 24 by 16 cell in a grid of fifteen columns.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class OptionParts extends PartsBase
{
	int ICONSIZE_X=24;
	int ICONSIZE_Y=16;
	public OptionParts(Resources res)
	{
		super(GameSystemInfo.DecordResource(res, R.drawable.optionicons));
	}

	//kind=>オプションのID
	public Rect GetPicture(int kind)
	{
		int xind=kind%15;
		int yind=kind/15;
		// For example, kind 16 gives column 1 and row 1, which is Rect(24,16,48,32).
		return new Rect(0+xind*ICONSIZE_X,0+yind*ICONSIZE_Y,ICONSIZE_X+xind*ICONSIZE_X,ICONSIZE_Y+yind*ICONSIZE_Y);
	}

}
