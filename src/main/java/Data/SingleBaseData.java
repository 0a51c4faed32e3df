/*
 * Holds the state shared by a single character entry: a store id, a base level and a millisecond
 * accumulator for timed attacks, each saved under "bsd" plus the caller's prefix and index. A
 * negative store id marks the entry as empty. CheckMagicAttack turns elapsed time into a number of
 * attacks and keeps the leftover time for the next call.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleBaseData {
    public String BASEDATA_PREFIX = "bsd";
    public String BASEDATA_ID = "cix";
    public String BASEDATA_SPDCNT = "sc";
    public String BASEDATA_BASELV = "bl";
    public long ATTACK_SPEED = 1000;

    SavedNumber _storeID = new SavedNumber(-1);
    SavedNumber _spdcnt = new SavedNumber(0);
    SavedNumber _baseLv = new SavedNumber(0);

    public void SaveData(SharedPreferences.Editor pref, String prefixtx, int index){
        // From ShopData, slot 3 gives keys such as "bsdshdt3cix".
        String prefix = BASEDATA_PREFIX + prefixtx + String.valueOf(index);
        _storeID.SaveData(pref,prefix + BASEDATA_ID);
        _baseLv.SaveData(pref,prefix + BASEDATA_BASELV);
        _spdcnt.SaveData(pref,prefix + BASEDATA_SPDCNT);

    }
    public void LoadData(SharedPreferences pref,String prefixtx,int index,SingleBaseData initial){
        // A null initial falls back to a fresh instance's values, which are -1, 0 and 0.
        if (initial == null){
            initial = new SingleBaseData();
        }
        String prefix = BASEDATA_PREFIX + prefixtx + String.valueOf(index);
        _storeID.LoadData(pref,prefix + BASEDATA_ID,initial._storeID._number);
        _baseLv.LoadData(pref,prefix + BASEDATA_BASELV,initial._baseLv._number);
        _spdcnt.LoadData(pref,prefix + BASEDATA_SPDCNT,initial._spdcnt._number);

    }

    public long GetATKSPD(){
        return this.ATTACK_SPEED;
    }

    public long CheckMagicAttack(long span){
        long checkSpd = GetATKSPD();
        // Elapsed milliseconds add to the leftover. With 400 left over and a span of 2700, the
        // total is 3100, which gives 3 attacks and keeps 100.
        long nowspd = (_spdcnt._number + span);
        long atkCnt = (nowspd / checkSpd);
        _spdcnt._number = (nowspd % checkSpd);
        return atkCnt;
    }


    public boolean isEmpty(){
        return (_storeID._number < 0);
    }

    public long GetBaseLvUpStarCost(StoreData data) {
        // The cost is the square of the base level, so level 7 costs 49.
        return _baseLv._number * _baseLv._number;
    }
}
