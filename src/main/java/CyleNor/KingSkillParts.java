/*
 * Passes the result of GameSystemInfo.DecordResource for R.drawable.kingskill to PartsBase.
 * GetSkilPartsPic maps a skill id to a 24 by 24 cell in a grid of twelve columns.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

//勇者用素材
//スキル用素材
public class KingSkillParts extends PartsBase
{
	//キャラの大きさを定義するためサイズを保存する
	public Point GetCharDrawSize()
	{
		return new Point(48,48);
	}

	public KingSkillParts(Resources res)
	{
		super(GameSystemInfo.DecordResource(res, R.drawable.kingskill));
	}

	//kind=>スキル画像のID
	public Rect GetSkilPartsPic(int kind)
	{
		int xind=kind%12;
		int yind=kind/12;
		// For example, kind 13 gives column 1 and row 1, which is Rect(24,24,48,48).
		return new Rect(0+xind*24,0+yind*24,0+xind*24+24,0+yind*24+24);
	}





}
