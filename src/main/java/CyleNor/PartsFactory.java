/*
 * Static methods that each build a new StageBackGround from GameSystemInfo.DecordResource applied
 * to one drawable. Nothing is cached, so every call decodes and wraps the image again. The main
 * and menu backgrounds both use R.drawable.backbattle, while the ending and boss backgrounds use
 * their own drawables.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

//パーツ素材クラス
//ここから分類ごとにパーツを管理
//このクラスからクラスインスタンス生成する
public class PartsFactory
{


	//メイン背景
	public static StageBackGround GetMainBackGroundPicture(Resources res)
	{
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle));

	}


	//メニュー背景
	public static StageBackGround GetMenuBackGroundPicture(Resources res)
	{
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle));

	}
	//エンディング背景
	public static StageBackGround GetMenuBackEnding(Resources res)
	{

		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.thanks));

	}
	/**
	 * Same pattern as the other methods, using R.drawable.backbattle_boss.
	 */
	public static StageBackGround GetMenuBossGroundPicture(Resources res)
	{
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_boss));

	}


}
