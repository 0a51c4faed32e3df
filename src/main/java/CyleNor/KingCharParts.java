/*
 * Passes the result of GameSystemInfo.DecordResource for R.drawable.kingspic to PartsBase.
 * GetKingPic maps an id to a 20 by 20 cell in a grid of ten columns.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

//勇者用素材
public class KingCharParts extends PartsBase
{
	//キャラの大きさを定義するためサイズを保存する
	public Point GetCharDrawSize()
	{
		return new Point(40,40);
	}

	public KingCharParts(Resources res)
	{
		super(GameSystemInfo.DecordResource(res, R.drawable.kingspic));
	}

	//kind=>キャラのID
	public Rect GetKingPic(int kind)
	{
		int xind=kind%10;
		int yind=kind/10;
		// For example, kind 23 gives column 3 and row 2, which is Rect(60,40,80,60).
		return new Rect(0+xind*20,0+yind*20,0+xind*20+20,0+yind*20+20);
	}





}
