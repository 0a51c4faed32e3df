/*
 * Holds the player's run state and saves it under keys that begin with PLAYER_PREFIX: currencies,
 * the current stage and enemy, the party, unlocked party slots, beaten extra bosses and counters.
 * The idle-EXP flow adds elapsed milliseconds in MainTimeUpdate, checks the one-minute threshold
 * in CangetExp, sizes the reward in GetExp and restarts the timer in ResetExpTime. Stage, enemy
 * and party records save through their own SaveData with the same prefix; the boss enemy is not
 * saved.
 */
package Data;

import RalveTra.CostNumber;
import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

/**
 * プレイヤーの進行情報
 * (所持金・ステージ・敵・パーティ・解放枠・撃破ボス・放置経験値タイマー)
 */
public class PlayerData {

	public static String PLAYER_PREFIX = "pif";
	public static String PREFIX_GOLD = "gd";
	public static String PREFIX_STAR = "st";
	public static String PREFIX_JEWEL = "jw";
	public static String PREFIX_TROPHY = "tp";
	public static String PREFIX_PRESTIGE = "pc";
	public static String PREFIX_TAP = "tc";
	public static String PREFIX_EXPTIME = "xt";
	public static String PREFIX_OPENPOS = "op";
	public static String PREFIX_BEATBOSS = "bb";
	public static String PREFIX_SELPARTY = "sl";

	// 所持数の上限
	public static long MAX_HOLD = 999999999999L;
	// 放置経験値を受け取れるまでの時間(ms)
	public static long EXP_SPAN = 60000;
	// パーティ枠1つ目のコスト(枠ごとに加算)
	public static long OPEN_COST = 1000;

	/**
	 * With a single party, GetPartyData indexes correctly only while _nowselectingparty is 0.
	 */
	public static int NUM_PARTY = 1;
	public static int NUM_POS = 16;
	public static int NUM_EXBOSS = 14;

	//所持数
	public CostNumber _gold = new CostNumber(1000, MAX_HOLD);
	public CostNumber _star = new CostNumber(0, MAX_HOLD);
	public CostNumber _jewel = new CostNumber(0, MAX_HOLD);
	public CostNumber _trophy = new CostNumber(0, MAX_HOLD);

	//ステージと敵
	public StageInfomation _nowStage = new StageInfomation();
	public SingleEnemyData _enemyData = new SingleEnemyData();
	// エクストラボス戦の敵(保存しない)
	public SingleEnemyData _bossData = new SingleEnemyData();

	//パーティ
	public SinglePartyData[] _party = new SinglePartyData[NUM_PARTY];
	public int _nowselectingparty = 0;

	// 解放済みの枠(最初の4枠)
	public boolean[] _isOpenPos = new boolean[]{
		true,true,true,true,
		false,false,false,false,
		false,false,false,false,
		false,false,false,false};
	// エクストラボス(5000-5013)の撃破状況
	public boolean[] _isBeatBoss = new boolean[NUM_EXBOSS];

	public SavedNumber _prestigecnt = new SavedNumber(0);
	public SavedNumber _tapCnt = new SavedNumber(0);
	// 放置時間(ms)
	public SavedNumber _expTime = new SavedNumber(0);

	public PlayerData(){
		for(int ichk = 0;ichk < _party.length;ichk++){
			_party[ichk] = new SinglePartyData();
		}
	}

	/**
	 * 選択中のパーティ
	 */
	public SinglePartyData GetPartyData(){
		return _party[_nowselectingparty];
	}

	/**
	 * タップ数の記録(ダメージはAttackEffect側)
	 */
	public void Tap(){
		_tapCnt._number++;
	}

	/**
	 * 経過時間(ms)で放置経験値タイマーを進める
	 */
	public void MainTimeUpdate(long span, GameSystemInfo sysInfo){
		// 時計が戻された場合(負の経過)は0で止める
		_expTime._number += span;
		// The span is added before clamping, so a negative span, for example from a clock set
		// back, can at most empty the timer.
		if(_expTime._number < 0){
			_expTime._number = 0;
		}
	}

	/**
	 * 放置経験値を受け取れるか
	 */
	public boolean CangetExp(){
		// The threshold is inclusive: exactly 60000 ms already qualifies.
		return EXP_SPAN <= _expTime._number;
	}

	/**
	 * 放置経験値 = 放置秒数 x 解放枠のレベル合計 x (100 + expbonus + 10%/Lv)%
	 */
	public long GetExp(SinglePartyData party, PrestigeBonus bonus, StoreData store){
		// Counts whole seconds only; 59999 ms counts as 59.
		long sec = _expTime._number / 1000;
		long level = party.GetTotalLevel(store, _isOpenPos);
		long ratio = 100 + party.expbonus + bonus._ExpPlus._number * 10;
		// Example: 90000 ms gives 90 s; a total level of 50, expbonus 20 and _ExpPlus 3 make a
		// ratio of 150, so 90*50*150/100 = 6750. Multiplying before dividing keeps the percentage
		// exact until the final truncation.
		return sec * level * ratio / 100;
	}

	public void ResetExpTime(){
		_expTime._number = 0;
	}

	/**
	 * 枠(4-15)の解放コスト: 枠4が1000、以降1000ずつ加算
	 */
	public long GetOpenCosts(int slot){
		// Example: slot 4 costs 1000, slot 7 costs 4000 and slot 15 costs 12000; slot 3 would cost
		// 0.
		return OPEN_COST * (slot - 3);
	}

	/**
	 * 転生で得られるジュエル(リセット前に計算)
	 * ステージ UNLOCK_STAGES ごとに1、+10%/Lv、ドロップ2倍時は2倍
	 */
	public long GetPrestigeJewel(StoreData store, PrestigeBonus bonus, GameSystemInfo sysInfo){
		// Integer division counts completed multiples of UNLOCK_STAGES, so any stage below it
		// yields 0.
		long jewel = _nowStage._nowstage._number / PrestigeBonus.UNLOCK_STAGES;
		// The bonus truncates too: a base of 3 with _JewelPlus 2 gives 3*120/100 = 3, and a base
		// of 10 gives 12; the doubling is applied after.
		jewel = jewel * (100 + bonus._JewelPlus._number * 10) / 100;
		if(sysInfo._isDropX2){
			jewel *= 2;
		}
		return jewel;
	}

	/**
	 * このステージを超えると転生できる
	 */
	public long GetRebirthableStage(){
		// Uses the same constant that sets the jewel step in GetPrestigeJewel.
		return PrestigeBonus.UNLOCK_STAGES;
	}

	/**
	 * 撃破済みエクストラボス数
	 */
	public int GetBeatBossCnt(){
		int cnt = 0;
		for(int ichk = 0;ichk < _isBeatBoss.length;ichk++){
			if(_isBeatBoss[ichk]){
				cnt++;
			}
		}
		return cnt;
	}

	public void SaveData(SharedPreferences.Editor pref){
		String prefix = PLAYER_PREFIX;
		_gold.SaveData(pref, prefix + PREFIX_GOLD);
		_star.SaveData(pref, prefix + PREFIX_STAR);
		_jewel.SaveData(pref, prefix + PREFIX_JEWEL);
		_trophy.SaveData(pref, prefix + PREFIX_TROPHY);
		_prestigecnt.SaveData(pref, prefix + PREFIX_PRESTIGE);
		_tapCnt.SaveData(pref, prefix + PREFIX_TAP);
		_expTime.SaveData(pref, prefix + PREFIX_EXPTIME);
		pref.putInt(prefix + PREFIX_SELPARTY, _nowselectingparty);

		// Nested records write under the same player prefix: the enemy with index 0 and each party
		// with its array index. _bossData is not written.
		_nowStage.SaveData(pref, prefix);
		_enemyData.SaveData(pref, prefix, 0);
		for(int ichk = 0;ichk < _party.length;ichk++){
			_party[ichk].SaveData(pref, prefix, ichk);
		}
		for(int ichk = 0;ichk < _isOpenPos.length;ichk++){
			// Each key appends the index to the suffix, for example prefix + PREFIX_OPENPOS + 5
			// for slot 5.
			pref.putBoolean(prefix + PREFIX_OPENPOS + ichk, _isOpenPos[ichk]);
		}
		for(int ichk = 0;ichk < _isBeatBoss.length;ichk++){
			pref.putBoolean(prefix + PREFIX_BEATBOSS + ichk, _isBeatBoss[ichk]);
		}
	}

	public void LoadData(SharedPreferences pref){
		String prefix = PLAYER_PREFIX;
		// The defaults equal the field initializers, so an empty save starts with 1000 gold and
		// everything else at 0.
		_gold.LoadData(pref, prefix + PREFIX_GOLD, 1000);
		_star.LoadData(pref, prefix + PREFIX_STAR, 0);
		_jewel.LoadData(pref, prefix + PREFIX_JEWEL, 0);
		_trophy.LoadData(pref, prefix + PREFIX_TROPHY, 0);
		_prestigecnt.LoadData(pref, prefix + PREFIX_PRESTIGE, 0);
		_tapCnt.LoadData(pref, prefix + PREFIX_TAP, 0);
		_expTime.LoadData(pref, prefix + PREFIX_EXPTIME, 0);
		_nowselectingparty = pref.getInt(prefix + PREFIX_SELPARTY, 0);

		_nowStage.LoadData(pref, prefix);
		// 敵は状態(_state)を持つので作り直す。未保存なら id -1(空)で MenuBattle が次を出す
		_enemyData = new SingleEnemyData();
		_enemyData.LoadData(pref, prefix, 0);
		for(int ichk = 0;ichk < _party.length;ichk++){
			_party[ichk].LoadData(pref, prefix, ichk);
		}
		for(int ichk = 0;ichk < _isOpenPos.length;ichk++){
			// The default ichk < 4 recreates the first four open slots when no key exists.
			_isOpenPos[ichk] = pref.getBoolean(prefix + PREFIX_OPENPOS + ichk, ichk < 4);
		}
		for(int ichk = 0;ichk < _isBeatBoss.length;ichk++){
			_isBeatBoss[ichk] = pref.getBoolean(prefix + PREFIX_BEATBOSS + ichk, false);
		}
	}
}
