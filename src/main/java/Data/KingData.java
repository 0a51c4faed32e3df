/*
 * Owns ten per-king records and works out totals from their levels: the number unlocked, the
 * character level cap and the king level cap. Saving and loading pass KINGS_PREFIX and each king's
 * array index to its record, so each saved entry is tied to its array position.
 */
package Data;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

/**
 * 全キング(0-9, KingDataFactory)の情報
 */
public class KingData {
	public static String KINGS_PREFIX = "kgs";
	public static int NUM_KINGS = 10;

	public SingleKingData[] _kings = new SingleKingData[NUM_KINGS];

	public KingData(){
		for(int ichk = 0;ichk < _kings.length;ichk++){
			_kings[ichk] = new SingleKingData();
		}
	}

	public SingleKingData GetKingData(int index){
		return _kings[index];
	}

	/**
	 * 解放済み(レベル1以上)のキング数
	 */
	public int KingUnlockCount(){
		int cnt = 0;
		for(int ichk = 0;ichk < _kings.length;ichk++){
			// Level 0 means locked; any positive level counts.
			if(0 < _kings[ichk]._level._number){
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * キャラのレベル上限 = 全キングのレベル合計 x _CAPED_MAXLEVEL
	 */
	public long GetMAXUnitLevel(){
		long total = 0;
		for(int ichk = 0;ichk < _kings.length;ichk++){
			total += _kings[ichk]._level._number;
		}
		// Example: levels 1 and 3, with the rest at 0, give 4 x _CAPED_MAXLEVEL.
		return total * PlayerHoldData._CAPED_MAXLEVEL;
	}

	/**
	 * キングのレベル上限(SingleKingData.GetMaxLevel と同じ)
	 */
	public long GetMAXKingLevel(PrestigeBonus bonus){
		// Only king 0 is asked, treating the cap as the same for every king.
		return _kings[0].GetMaxLevel(bonus);
	}

	/**
	 * 選択画面に並べるキング(未解放も解放ボタン付きで表示)
	 */
	public int[] SelectableKingList(){
		// Every index from 0 to 9 in order, locked kings included.
		int[] list = new int[_kings.length];
		for(int ichk = 0;ichk < _kings.length;ichk++){
			list[ichk] = ichk;
		}
		return list;
	}

	public void SaveData(SharedPreferences.Editor pref){
		for(int ichk = 0;ichk < _kings.length;ichk++){
			_kings[ichk].SaveData(pref, KINGS_PREFIX, ichk);
		}
	}

	public void LoadData(SharedPreferences pref){
		// キング0はレベル1、他は0(未解放)で始まる(SingleKingData.LoadData)
		for(int ichk = 0;ichk < _kings.length;ichk++){
			_kings[ichk].LoadData(pref, KINGS_PREFIX, ichk);
		}
	}
}
