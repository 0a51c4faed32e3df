/*
 * Tracks one save slot's stage progress and picks what the player fights next. Every counter is a
 * SavedNumber stored in SharedPreferences, under a key made of STAGE_PREFIX, the caller's prefix
 * text and a per-field suffix. NewEnemy counts the enemies met within the current stage and makes
 * the ninth one a boss. StageClear and Warp record the stage being left, advance, reset that
 * count, draw a stage kind from GetNextStage and an enemy from GetNewEnemy, and build its data
 * using that kind's clear count. LoadData must run before any other instance method, because it is
 * what fills _stageClearCounts.
 */
package Data;

import Factory.CreateEnemyData;

import RalveTra.SavedNumber;

import Stage.StageFactory;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stage Data
 */
public class StageInfomation
{
	/**
	 * One clear counter per stage kind. GetNextStage returns ids from 0 to 75, so every id it can
	 * produce indexes a slot.
	 */
	public static int NUM_STAGE = 76;
	/**
	 * The upper bound that StageClear clamps each per-kind clear count to.
	 */
	public static int MAX_CLEARCOUNT = 99999;

	/**
	 * Start of every key. A full key is this, then prefixtx, then one suffix; clear counts also
	 * append the kind index. For example, prefixtx "1" and kind 12 give "sdp1ccnt12".
	 */
	public String STAGE_PREFIX = "sdp";

	/**
	 * The suffixes must stay distinct and unchanged, or LoadData will no longer find the values
	 * that SaveData wrote.
	 */
	public String STAGE_CLEARD = "cd";
	public String STAGE_NOW = "np";
	public String STAGE_KIND = "sk";
	public String STAGE_ACHIVE = "sac";
	public String STAGE_SPMODE = "sp";
	public String STAGE_MAX = "smx";
	public String STAGE_CLEARCNT = "ccnt";

	// --------------------------
	// 以下 public要素
	public SavedNumber _nowstage = new SavedNumber(1);
	/**
	 * Stage number that was current when StageClear or Warp last left it.
	 */
	public SavedNumber _clearedStage = new SavedNumber(0);
	/**
	 * Stage kind id drawn by GetNextStage. Its value indexes _stageClearCounts and is passed on to
	 * StageFactory.
	 */
	public SavedNumber _stagekind = new SavedNumber(1);
	/**
	 * Enemies met in the current stage. NewEnemy raises it before each spawn, and StageClear and
	 * Warp reset it to 0.
	 */
	public SavedNumber _achive = new SavedNumber(0);
	/**
	 * Special mode, 0 to 4, which GetNextStage uses to narrow the candidate kinds. GetSpMode draws
	 * such a value.
	 */
	public SavedNumber _spMode = new SavedNumber(0);
	/**
	 * Highest stage recorded as cleared. Warp and StageClear only ever raise it.
	 */
	public SavedNumber _maxStage = new SavedNumber(0);
	/**
	 * The entries start as null and LoadData creates each one. Calling SaveData, NewEnemy, Warp or
	 * StageClear before LoadData therefore throws a NullPointerException.
	 */
	public SavedNumber[] _stageClearCounts = new SavedNumber[NUM_STAGE];

	/**
	 * データをセーブ
	 * 
	 * @param pref
	 * @param prefixtx
	 *            String
	 */
	public void SaveData(SharedPreferences.Editor pref, String prefixtx)
	{
		String prefix = STAGE_PREFIX + prefixtx;

		// The editor only buffers these writes. They persist once the caller commits or applies
		// it.
		_nowstage.SaveData(pref, prefix + STAGE_NOW);
		_clearedStage.SaveData(pref, prefix + STAGE_CLEARD);
		_maxStage.SaveData(pref, prefix + STAGE_MAX);
		_stagekind.SaveData(pref, prefix + STAGE_KIND);
		_achive.SaveData(pref, prefix + STAGE_ACHIVE);
		_spMode.SaveData(pref, prefix + STAGE_SPMODE);

		for (int ichk = 0; ichk < _stageClearCounts.length; ++ichk) {
			_stageClearCounts[ichk].SaveData(pref, prefix + STAGE_CLEARCNT + ichk);
		}
	}

	/**
	 * データをロード
	 * 
	 * @param pref
	 * @param prefixtx
	 *            String
	 */
	public void LoadData(SharedPreferences pref, String prefixtx)
	{
		String prefix = STAGE_PREFIX + prefixtx;

		// Defaults apply when a key is absent: stage 1, kind 0 and zero for every other counter. A
		// fresh slot therefore starts at stage 1 with no clears.
		_nowstage.LoadData(pref, prefix + STAGE_NOW, 1);
		_clearedStage.LoadData(pref, prefix + STAGE_CLEARD, 0);
		_maxStage.LoadData(pref, prefix + STAGE_MAX, 0);
		_stagekind.LoadData(pref, prefix + STAGE_KIND, 0);
		_achive.LoadData(pref, prefix + STAGE_ACHIVE,0);
		_spMode.LoadData(pref, prefix + STAGE_SPMODE, 0);

		for (int ichk = 0; ichk < _stageClearCounts.length; ++ichk) {
			// Every load creates fresh objects, replacing any earlier entries. Each then reads its
			// own saved count, defaulting to 0.
			_stageClearCounts[ichk] = new SavedNumber(0);
			_stageClearCounts[ichk].LoadData(pref, prefix + STAGE_CLEARCNT + ichk, 0);
		}
	}

	/**
	 * ボスステージかどうかの判別
	 */
	public boolean IsBossStage()
	{
		// True only at exactly 9. NewEnemy increments first, so starting from 0, the ninth call in
		// a stage gets a boss and the tenth and later calls do not.
		return 9 == _achive._number;
	}

	/**
	 * 次のエネミーの作成
	 */
	public SingleEnemyData NewEnemy()
	{
		// +1
		++_achive._number;

		// Boss status is read after the increment, so the count already includes this enemy.
		boolean isboss = IsBossStage();
		int enemyID = GetNewEnemy((int)_stagekind._number, isboss);
		// The enemy is scaled by the current stage number and by how often this kind has been
		// cleared. For example, kind 12 cleared 3 times passes 3.
		return CreateEnemyData.CreateEnemyData(enemyID, _nowstage._number, isboss, _stageClearCounts[(int)_stagekind._number]._number);
	}

	/**
	 * ワープ時の状態にする
	 * 
	 * @param warpNum
	 *            移動するステージ数
	 */
	public SingleEnemyData Warp(long warpNum, PrestigeBonus bonus)
	{
		// Max 更新処理
		_clearedStage._number = _nowstage._number;
		// The stage being left counts as cleared, and the maximum is updated before moving.
		// _maxStage therefore reflects the departure stage, not the destination.
		if (_maxStage._number < _clearedStage._number) {
			_maxStage._number = _clearedStage._number;
		}

		// Warp
		_nowstage._number += warpNum;
		// Reset so the boss count restarts in the new stage.
		_achive._number = 0;

		// The kind is chosen for the destination stage number. A warp that lands exactly on 100,
		// or on another fixed boss stage, gets that stage's boss kind.
		_stagekind._number = GetNextStage((int)_spMode._number, _nowstage._number, bonus);
		// This opening enemy is never a boss and does not raise _achive. The boss therefore
		// arrives on the ninth NewEnemy call made after it.
		int enemyID = GetNewEnemy((int)_stagekind._number, false);
		return CreateEnemyData.CreateEnemyData(enemyID, _nowstage._number, false, _stageClearCounts[(int)_stagekind._number]._number);
	}

	/**
	 * ステージクリア
	 */
	public SingleEnemyData StageClear(int stageKind, PrestigeBonus bonus)
	{
		// StageKindClearCount 更新
		_stageClearCounts[stageKind]._number += 1;
		// The count raised is for the stageKind passed in, which may differ from _stagekind. The
		// clamp keeps it at 99999: 99999 + 1 = 100000 is set back to 99999.
		if (MAX_CLEARCOUNT < _stageClearCounts[stageKind]._number) {
			_stageClearCounts[stageKind]._number = MAX_CLEARCOUNT;
		}

		// Max 更新処理
		_clearedStage._number = _nowstage._number;
		if (_maxStage._number < _clearedStage._number) {
			_maxStage._number = _clearedStage._number;
		}

		// NextStage
		_nowstage._number += 1;
		_achive._number = 0;

		_stagekind._number = GetNextStage((int)_spMode._number,_nowstage._number, bonus);
		int enemyID = GetNewEnemy((int)_stagekind._number, false);
		return CreateEnemyData.CreateEnemyData(enemyID, _nowstage._number, false, _stageClearCounts[(int)_stagekind._number]._number);
	}

	/**
	 * Special Mode の処理
	 */
	public static long GetSpMode()
	{
		// The seed runs from 0 to 99. Each of modes 1 to 4 matches four seeds (0, 25, 50, 75 for
		// mode 1; 4, 29, 54, 79 for mode 2), giving each mode a 4% chance and mode 0 an 84%
		// chance. Seed 58 gives 58 % 25 = 8, so mode 3.
		int seed = (int)(Math.random() * 100);

		if (0 == seed % 25) {
			return 1;
		} else if (4 == seed % 25) {
			return 2;
		} else if (8 == seed % 25) {
			return 3;
		} else if (12 == seed % 25) {
			return 4;
		} else {
			return 0;
		}
	}
	
	/**
	 * 次のステージがどれになるのか取捨選択する
	 * @param nowstage 現在のステージ
	 * @return 次のステージの種類を表すID
	 */
	public static int GetNextStage(int spmode, long nowstage,PrestigeBonus bonus) {
		// The result is always an id from 0 to 75. Fixed boss stages return 60 to 67, and every
		// other path adds at least one base candidate before drawing, so the list is never empty.
		int rtnid = 0;

		// Boss 系
		if(nowstage == 100){
			rtnid = 60;
		}else if(nowstage == 250){
			rtnid = 61;
		}else if(nowstage == 500){
			rtnid = 62;
		}else if(nowstage == 1000){
			rtnid = 63;
		}else if(nowstage == 2500){
			rtnid = 64;
		}else if(nowstage == 5000){
			rtnid = 65;
		}else if(nowstage == 10000){
			rtnid = 66;
		}else if(nowstage == 20000){
			rtnid = 67;
		}
		// その他ステージ
		else{
			// 候補を Listで確保
			List<Integer> rtnlist = new ArrayList<Integer>();
			// Each StageLevel point lowers every unlock threshold by 2%. With StageLevel 5 the
			// ratio is 0.9, and (int)(5 * 0.9) = 4, so kind 4 unlocks at stage 5 instead of 6
			// under the strict less-than. At 50 or more the ratio is 0 or below, and every tier is
			// open from stage 1.
			double ratio = 1.0 - (bonus._StageLevel._number * 0.02);
			switch (spmode) {
				// Mode n keeps only the kinds whose id leaves remainder n - 1 when divided by 4.
				// It also adds kinds 68 to 75, which the default pool never offers.
				case 1:	// SP Mode 時の選択
					rtnlist.add(0);
					if(((int)(5 * ratio)) < nowstage){ rtnlist.add(4); }
					if(((int)(20 * ratio)) < nowstage){ rtnlist.add(8); }
					if(((int)(30 * ratio)) < nowstage){ rtnlist.add(12); rtnlist.add(16); }
					if(((int)(50 * ratio)) < nowstage){ rtnlist.add(20); }
					if(((int)(100 * ratio)) < nowstage){ rtnlist.add(24); rtnlist.add(28); }
					if(((int)(150 * ratio)) < nowstage){ rtnlist.add(32); }
					if(((int)(250 * ratio)) < nowstage){ rtnlist.add(36); rtnlist.add(40); }
					if(((int)(500 * ratio)) < nowstage){ rtnlist.add(44); }
					if(((int)(1000 * ratio)) < nowstage){ rtnlist.add(48); rtnlist.add(52); }
					if(((int)(2000 * ratio)) < nowstage){ rtnlist.add(56); rtnlist.add(68); }
					if(((int)(2500 * ratio)) < nowstage){ rtnlist.add(72); }
					break;

				// SP Mode 時の選択
				case 2:
					rtnlist.add(1);
					if(((int)(5 * ratio)) < nowstage){ rtnlist.add(5); }
					if(((int)(20 * ratio)) < nowstage){ rtnlist.add(9); }
					if(((int)(30 * ratio)) < nowstage){ rtnlist.add(13); rtnlist.add(17); }
					if(((int)(50 * ratio)) < nowstage){ rtnlist.add(21); }
					if(((int)(100 * ratio)) < nowstage){ rtnlist.add(25); rtnlist.add(29); }
					if(((int)(150 * ratio)) < nowstage){ rtnlist.add(33); }
					if(((int)(250 * ratio)) < nowstage){ rtnlist.add(37); rtnlist.add(41); }
					if(((int)(500 * ratio)) < nowstage){ rtnlist.add(45); }
					if(((int)(1000 * ratio)) < nowstage){ rtnlist.add(49); rtnlist.add(53); }
					if(((int)(2000 * ratio)) < nowstage){ rtnlist.add(57); rtnlist.add(69); }
					if(((int)(2500 * ratio)) < nowstage){ rtnlist.add(73); }
					break;

				// SP Mode 時の選択
				case 3:
					rtnlist.add(2);
					if(((int)(5 * ratio)) < nowstage){ rtnlist.add(6); }
					if(((int)(20 * ratio)) < nowstage){ rtnlist.add(10); }
					if(((int)(30 * ratio)) < nowstage){ rtnlist.add(14); rtnlist.add(18); }
					if(((int)(50 * ratio)) < nowstage){ rtnlist.add(22); }
					if(((int)(100 * ratio)) < nowstage){ rtnlist.add(26); rtnlist.add(30); }
					if(((int)(150 * ratio)) < nowstage){ rtnlist.add(34); }
					if(((int)(250 * ratio)) < nowstage){ rtnlist.add(38); rtnlist.add(42); }
					if(((int)(500 * ratio)) < nowstage){ rtnlist.add(46); }
					if(((int)(1000 * ratio)) < nowstage){ rtnlist.add(50); rtnlist.add(54); }
					if(((int)(2000 * ratio)) < nowstage){ rtnlist.add(58); rtnlist.add(70); }
					if(((int)(2500 * ratio)) < nowstage){ rtnlist.add(74); }
					break;

				// SP Mode 時の選択
				case 4:
					rtnlist.add(3);
					if(((int)(5 * ratio)) < nowstage){ rtnlist.add(7); }
					if(((int)(20 * ratio)) < nowstage){ rtnlist.add(11); }
					if(((int)(30 * ratio)) < nowstage){ rtnlist.add(15); rtnlist.add(19); }
					if(((int)(50 * ratio)) < nowstage){ rtnlist.add(23); }
					if(((int)(100 * ratio)) < nowstage){ rtnlist.add(27); rtnlist.add(31); }
					if(((int)(150 * ratio)) < nowstage){ rtnlist.add(35); }
					if(((int)(250 * ratio)) < nowstage){ rtnlist.add(39); rtnlist.add(43); }
					if(((int)(500 * ratio)) < nowstage){ rtnlist.add(47); }
					if(((int)(1000 * ratio)) < nowstage){ rtnlist.add(51); rtnlist.add(55); }
					if(((int)(2000 * ratio)) < nowstage){ rtnlist.add(59); rtnlist.add(71); }
					if(((int)(2500 * ratio)) < nowstage){ rtnlist.add(75); }
					break;

				// デフォルト(抽選内容)
				default:
					// The default pool offers ids 0 to 59 in groups of four or eight per tier,
					// with no 2500 tier. Ids 68 to 75 never appear here.
					rtnlist.add(0);
					rtnlist.add(1);
					rtnlist.add(2);
					rtnlist.add(3);

					if(((int)(5 * ratio)) < nowstage){ rtnlist.add(4); rtnlist.add(5); rtnlist.add(6); rtnlist.add(7); }
					if(((int)(20 * ratio)) < nowstage){ rtnlist.add(8); rtnlist.add(9); rtnlist.add(10); rtnlist.add(11); }
					if(((int)(30 * ratio)) < nowstage){ rtnlist.add(12); rtnlist.add(13); rtnlist.add(14); rtnlist.add(15); rtnlist.add(16); rtnlist.add(17); rtnlist.add(18); rtnlist.add(19); }
					if(((int)(50 * ratio)) < nowstage){ rtnlist.add(20); rtnlist.add(21); rtnlist.add(22); rtnlist.add(23); }
					if(((int)(100 * ratio)) < nowstage){ rtnlist.add(24); rtnlist.add(25); rtnlist.add(26); rtnlist.add(27); rtnlist.add(28); rtnlist.add(29); rtnlist.add(30); rtnlist.add(31); }
					if(((int)(150 * ratio)) < nowstage){ rtnlist.add(32); rtnlist.add(33); rtnlist.add(34); rtnlist.add(35); }
					if(((int)(250 * ratio)) < nowstage){ rtnlist.add(36); rtnlist.add(37); rtnlist.add(38); rtnlist.add(39); rtnlist.add(40); rtnlist.add(41); rtnlist.add(42); rtnlist.add(43); }
					if(((int)(500 * ratio)) < nowstage){ rtnlist.add(44); rtnlist.add(45); rtnlist.add(46); rtnlist.add(47); }
					if(((int)(1000 * ratio)) < nowstage){ rtnlist.add(48); rtnlist.add(49); rtnlist.add(50); rtnlist.add(51); rtnlist.add(52); rtnlist.add(53); rtnlist.add(54); rtnlist.add(55); }
					if(((int)(2000 * ratio)) < nowstage){ rtnlist.add(56); rtnlist.add(57); rtnlist.add(58); rtnlist.add(59); }
					break;
			}

			// 候補内からランダムに選択
			int tempid = (int)(Math.random() * 1000);

			rtnid = rtnlist.get(tempid % rtnlist.size());
		}

		return rtnid;
	}

	/**
	 * 新規の Enemyを作成する
	 */
	public static int GetNewEnemy(int stageID, boolean isboss)
	{
		int rtnEnemy = 0;

		// A boss comes from the kind's boss entry; otherwise one of the kind's regular enemies is
		// drawn.
		if (isboss) {
			rtnEnemy = StageFactory.GetStageBoss(stageID);
		} else {
			// The index is a 0 to 99 draw modulo the array length. An empty array would make the
			// modulo throw an ArithmeticException.
			int enemies[] = StageFactory.GetStageEnemy(stageID);
			
			// 設定されてある 敵の数から一体選択
			rtnEnemy = enemies[(int)(Math.random() * 100) % enemies.length];
		}

		return rtnEnemy;
	}
}
