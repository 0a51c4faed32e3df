/*
 * Holds the prestige upgrade levels as CostNumber counters, saves and loads them through
 * SharedPreferences under keys built from "ptg" plus a per-upgrade suffix, and prices the next
 * purchase of each upgrade. CreateList fixes the index order that GetCosts and GetTotalLevel
 * depend on: indexes 0 to 9 are the general upgrades ending with _Ending, and 10 to 23 are _Boss01
 * to _Boss14. SaveData and LoadData must use the same key for each field, or a saved level is read
 * back from the wrong entry or falls to its load default. GetBossLevel reaches the same boss
 * fields by a zero-based character id instead of the list index.
 */
package Data;

import RalveTra.CostNumber;

import android.content.SharedPreferences;

public class PrestigeBonus {

    //アンロックに必要なステージ数
    public static int UNLOCK_STAGES = 10;


    /**
     * Every saved key starts with this prefix, so the suffix "sg" is stored as "ptgsg"; changing
     * either part makes LoadData stop finding values saved under the old key.
     */
    public static String PRESTIGE_PREFIX = "ptg";
    public static String PREFIX_STARTGOLD = "sg";
    public static String PREFIX_STOREPLUS = "sp";
    public static String PREFIX_LIMITPLUS = "lp";
    public static String PREFIX_RATEPLUS = "rp";
    public static String PREFIX_JEWELPLUS = "jp";
    public static String PREFIX_EXPPLUS = "xp";
    public static String PREFIX_OPTIONLIMIT = "or";
    public static String PREFIX_REFLESHFAST = "rf";
    public static String PREFIX_ENDING = "ed";
    /**
     * This suffix is longer than the two-letter suffixes of the others but still unique, so
     * "ptgulk" collides with no other key here.
     */
    public static String PREFIX_STAGELEVEL = "ulk";
    /**
     * Boss keys append the boss number 1 to 14 via String.valueOf, giving "ptgbs1" to "ptgbs14";
     * each is a whole key, so "ptgbs1" and "ptgbs11" stay separate entries.
     */
    public static String PREFIX_BOSSSTAGE = "bs";

    //所持数配列
    public CostNumber _StartGold = new CostNumber(0, 25);   //初期ゴールド
    public CostNumber _StorePlus = new CostNumber(0, 25);   //ストア枠
    public CostNumber _LimitPlus = new CostNumber(0, 50);   //キングレベル上限
    public CostNumber _StageLevel = new CostNumber(0,30);   //ステージレベル
    public CostNumber _BonusPlus = new CostNumber(0, 10);   //ボーナス補正
    public CostNumber _JewelPlus = new CostNumber(0, 10);   //ジュエル補正
    public CostNumber _OptionLimit = new CostNumber(0, 5);   //オプションスキル限界
    public CostNumber _RefleshFast = new CostNumber(0, 10); //ショップ更新間隔短縮
    public CostNumber _ExpPlus = new CostNumber(0, 10);     //経験値アップ

    /**
     * The boss counters take 1 as their first constructor argument where the general upgrades take
     * 0, and LoadData passes 1 for them in the same way.
     */
    public CostNumber _Boss01 = new CostNumber(1, 10);      //フレイド補正
    public CostNumber _Boss02 = new CostNumber(1, 10);
    public CostNumber _Boss03 = new CostNumber(1, 10);
    public CostNumber _Boss04 = new CostNumber(1, 10);
    public CostNumber _Boss05 = new CostNumber(1, 10);
    public CostNumber _Boss06 = new CostNumber(1, 10);
    public CostNumber _Boss07 = new CostNumber(1, 10);
    public CostNumber _Boss08 = new CostNumber(1, 10);
    public CostNumber _Boss09 = new CostNumber(1, 10);
    public CostNumber _Boss10 = new CostNumber(1, 10);
    public CostNumber _Boss11 = new CostNumber(1, 10);
    public CostNumber _Boss12 = new CostNumber(1, 10);
    public CostNumber _Boss13 = new CostNumber(1, 10);
    public CostNumber _Boss14 = new CostNumber(1, 10);

    /**
     * Its second constructor argument is 1, the smallest of all the counters here, and GetCosts
     * prices it at a flat 9999.
     */
    public CostNumber _Ending = new CostNumber(0, 1);           //エンディング解除


    //データのロード・セーブ
    public void SaveData(SharedPreferences.Editor pref){
        String pref_key = PRESTIGE_PREFIX;
        _StartGold.SaveData(pref, pref_key + PREFIX_STARTGOLD);
        _StorePlus.SaveData(pref, pref_key + PREFIX_STOREPLUS);
        _LimitPlus.SaveData(pref, pref_key + PREFIX_LIMITPLUS);
        _BonusPlus.SaveData(pref, pref_key + PREFIX_RATEPLUS);
        _JewelPlus.SaveData(pref, pref_key + PREFIX_JEWELPLUS);
        _OptionLimit.SaveData(pref, pref_key + PREFIX_OPTIONLIMIT);
        _RefleshFast.SaveData(pref, pref_key + PREFIX_REFLESHFAST);
        _ExpPlus.SaveData(pref, pref_key + PREFIX_EXPPLUS);
        _Ending.SaveData(pref, pref_key + PREFIX_ENDING);
        _StageLevel.SaveData(pref, pref_key + PREFIX_STAGELEVEL);

        _Boss01.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(1));
        _Boss02.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(2));
        _Boss03.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(3));
        _Boss04.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(4));
        _Boss05.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(5));
        _Boss06.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(6));
        _Boss07.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(7));
        _Boss08.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(8));
        _Boss09.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(9));
        _Boss10.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(10));
        _Boss11.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(11));
        _Boss12.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(12));
        _Boss13.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(13));
        _Boss14.SaveData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(14));
    }

    /**
     * Reads each counter back from the same keys SaveData writes; the third argument is 0 for the
     * general upgrades and 1 for the bosses, mirroring each field's first constructor argument.
     */
    public void LoadData(SharedPreferences pref){
        String pref_key = PRESTIGE_PREFIX;
        _StartGold.LoadData(pref, pref_key + PREFIX_STARTGOLD, 0);
        _StorePlus.LoadData(pref, pref_key + PREFIX_STOREPLUS, 0);
        _LimitPlus.LoadData(pref, pref_key + PREFIX_LIMITPLUS, 0);
        _BonusPlus.LoadData(pref, pref_key + PREFIX_RATEPLUS, 0);
        _JewelPlus.LoadData(pref, pref_key + PREFIX_JEWELPLUS, 0);
        _OptionLimit.LoadData(pref, pref_key + PREFIX_OPTIONLIMIT, 0);
        _RefleshFast.LoadData(pref, pref_key + PREFIX_REFLESHFAST, 0);
        _ExpPlus.LoadData(pref, pref_key + PREFIX_EXPPLUS, 0);
        _Ending.LoadData(pref, pref_key + PREFIX_ENDING, 0);
        _StageLevel.LoadData(pref, pref_key + PREFIX_STAGELEVEL, 0);

        _Boss01.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(1), 1);
        _Boss02.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(2), 1);
        _Boss03.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(3), 1);
        _Boss04.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(4), 1);
        _Boss05.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(5), 1);
        _Boss06.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(6), 1);
        _Boss07.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(7), 1);
        _Boss08.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(8), 1);
        _Boss09.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(9), 1);
        _Boss10.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(10), 1);
        _Boss11.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(11), 1);
        _Boss12.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(12), 1);
        _Boss13.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(13), 1);
        _Boss14.LoadData(pref, pref_key + PREFIX_BOSSSTAGE + String.valueOf(14), 1);
    }

    //強化レベルの合計を返す
    public int GetTotalLevel(){
        // Sums _number across all 24 entries of CreateList, bosses and _Ending included, so a new
        // upgrade field counts toward the total only once it is added to that list.
        int rtn = 0;
        CostNumber[] list = CreateList();
        for(int ichk = 0; ichk < list.length; ichk++){
            rtn += list[ichk]._number;
        }
        return rtn;
    }

    //強化リストを返す
    public CostNumber[] CreateList(){
        // The array order is the id scheme used by GetCosts: id 3 is _StageLevel here even though
        // SaveData handles it after _Ending, so moving or inserting an entry changes which upgrade
        // each id prices. A new array is built on each call, but its elements are references to
        // the live fields.
        return new CostNumber[]{
                _StartGold,
                _StorePlus,
                _LimitPlus,
                _StageLevel,
                _BonusPlus,
                _JewelPlus,
                _OptionLimit,
                _RefleshFast,
                _ExpPlus,
                _Ending,
                _Boss01,
                _Boss02,
                _Boss03,
                _Boss04,
                _Boss05,
                _Boss06,
                _Boss07,
                _Boss08,
                _Boss09,
                _Boss10,
                _Boss11,
                _Boss12,
                _Boss13,
                _Boss14
        };
    }

    /**
     * Maps a zero-based character id to a boss counter: 0 gives _Boss01, 13 gives _Boss14, and any
     * other id returns 0. The same boss sits at list index charID + 10 for GetCosts.
     */
    public long GetBossLevel(int charID){
        long level = 0;
        switch(charID){
            case 0: level = _Boss01._number; break;
            case 1: level = _Boss02._number; break;
            case 2: level = _Boss03._number; break;
            case 3: level = _Boss04._number; break;
            case 4: level = _Boss05._number; break;
            case 5: level = _Boss06._number; break;
            case 6: level = _Boss07._number; break;
            case 7: level = _Boss08._number; break;
            case 8: level = _Boss09._number; break;
            case 9: level = _Boss10._number; break;
            case 10: level = _Boss11._number; break;
            case 11: level = _Boss12._number; break;
            case 12: level = _Boss13._number; break;
            case 13: level = _Boss14._number; break;
        }
        return level;
    }

    //次回必要コストを返す
    public long GetCosts(int id){
        // Ids outside 0 to 23 throw ArrayIndexOutOfBoundsException on the next line, and every id
        // from 0 to 23 matches a case below, so this initial 1 is never returned.
        long cost = 1;
        long nowLv = CreateList()[id]._number;
        // Prices are based on the level being bought, one above the current _number.
        nowLv++;

        switch(id){
            case 0: cost = nowLv * 5; break;   //初期ゴールド
            case 1: cost = nowLv * 5; break;   //ストア枠
            // Quadratic: at current level 3, nowLv is 4 and the cost is 4 * 4 * 10 = 160.
            case 2: cost = nowLv * nowLv * 10; break;   //キングレベル上限
            // (nowLv + nowLv) is 2 * nowLv, so the cost grows linearly: current level 0 costs 2 *
            // 20 = 40, and level 4 costs 10 * 20 = 200.
            case 3: cost = (nowLv + nowLv) * 20; break;   //ステージレベル
            case 4: cost = (nowLv + nowLv) * 10; break;   //ボーナス補正
            case 5: cost = (nowLv + nowLv) * 15; break;   //ジュエル補正
            // The steepest curve here: current level 2 gives 3 * 3 * 100 = 900.
            case 6: cost = nowLv * nowLv * 100; break;   //オプションスキル限界
            case 7: cost = (nowLv + nowLv) * 10; break;   //ショップ更新間隔短縮
            case 8: cost = (nowLv + nowLv) * 10; break;   //経験値補正
            case 9: cost = 9999; break;     //エンディング解禁

            // Ids 10 to 23 are _Boss01 to _Boss14 in CreateList order; for example, a boss counter
            // at 1 makes nowLv 2, so this case costs 25 * 2 = 50.
            case 10: case 11: case 12: case 13: cost = 25 * nowLv; break;      //ボス1-4補正
            case 14: case 15: cost = 30 * nowLv; break;                        //ボス5-6補正
            case 16: case 17: case 18: case 19: cost = 15 * nowLv; break;        //ボス7-10補正
            // For the last four bosses, a counter at 1 costs (2 + 2) * 50 = 200.
            case 20: case 21: case 22: case 23: cost = (nowLv + nowLv) * 50; break;        //ボス11-14補正

        }
        return cost;
    }





}
