/*
 * Holds the auto-sell rules and decides for each character whether to sell it: once the feature is
 * enabled, matching any one rule is enough. The rank and skill thresholds are SavedNumber fields,
 * and the four race switches are booleans. SaveData and LoadData move all seven values under keys
 * made from AUTOSELL_PREFIX plus a field suffix. LoadData's defaults equal the initial values, so
 * a missing save loads a disabled rule set.
 */
package Data;

import Factory.CharcterParameterFactory;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

/**
 * 自動売却の設定(MenuAutoSell)
 */
public class AutoSellInfo {

	public static String AUTOSELL_PREFIX = "asi";
	public static String PREFIX_ENABLE = "en";
	public static String PREFIX_RANK = "rk";
	public static String PREFIX_SKILL = "sk";
	public static String PREFIX_HUMAN = "hm";
	public static String PREFIX_BEAST = "bs";
	public static String PREFIX_SPIRIT = "sp";
	public static String PREFIX_GHOST = "gh";

	public boolean _enable = false;
	// このランクより小さいキャラを売却(1-5)
	public SavedNumber _rank = new SavedNumber(1);
	// このスキル数より少ないキャラを売却(0-オプション限界+5)
	public SavedNumber _skill = new SavedNumber(0);
	// ONの種族は売却
	public boolean _race_human = false;
	public boolean _race_beast = false;
	public boolean _race_spirit = false;
	public boolean _race_ghost = false;

	/**
	 * 売却するかどうか(HELP_AUTOSELL_4..6: どれか一つに当てはまれば売却)
	 */
	public boolean CheckIsSell(SingleCharacterData data) {
		// When disabled, nothing sells, whatever the other settings are.
		if (!_enable) {
			return false;
		}
		// ランク：設定ランクより小さい
		if (data.GetCharRank() < _rank._number) {
			return true;
		}
		// スキル：設定数より少ないスキル数
		if (data.GetSkillCnt() < _skill._number) {
			return true;
		}
		// 種族：パネルがONの種族
		switch (CharcterParameterFactory.GetType(data.GetCharID())) {
			case 0: return _race_human;
			case 1: return _race_beast;
			case 2: return _race_spirit;
			case 3: return _race_ghost;
		}
		return false;
	}

	public void SaveData(SharedPreferences.Editor pref) {
		String pref_key = AUTOSELL_PREFIX;
		pref.putBoolean(pref_key + PREFIX_ENABLE, _enable);
		_rank.SaveData(pref, pref_key + PREFIX_RANK);
		_skill.SaveData(pref, pref_key + PREFIX_SKILL);
		pref.putBoolean(pref_key + PREFIX_HUMAN, _race_human);
		pref.putBoolean(pref_key + PREFIX_BEAST, _race_beast);
		pref.putBoolean(pref_key + PREFIX_SPIRIT, _race_spirit);
		pref.putBoolean(pref_key + PREFIX_GHOST, _race_ghost);
	}

	public void LoadData(SharedPreferences pref) {
		String pref_key = AUTOSELL_PREFIX;
		_enable = pref.getBoolean(pref_key + PREFIX_ENABLE, false);
		_rank.LoadData(pref, pref_key + PREFIX_RANK, 1);
		_skill.LoadData(pref, pref_key + PREFIX_SKILL, 0);
		_race_human = pref.getBoolean(pref_key + PREFIX_HUMAN, false);
		_race_beast = pref.getBoolean(pref_key + PREFIX_BEAST, false);
		_race_spirit = pref.getBoolean(pref_key + PREFIX_SPIRIT, false);
		_race_ghost = pref.getBoolean(pref_key + PREFIX_GHOST, false);
	}
}
