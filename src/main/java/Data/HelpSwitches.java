/*
 * Supplies SaveData and LoadData methods that store and read nothing.
 */
package Data;

import android.content.SharedPreferences;

/**
 * ヘルプ表示のスイッチ
 * ヘルプは各画面の_isHelpDispIDで表示しているので、保存するものはない
 */
public class HelpSwitches {

	public void SaveData(SharedPreferences.Editor pref) {
	}

	public void LoadData(SharedPreferences pref) {
	}
}
