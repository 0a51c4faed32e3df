/*
 * Runs a shop of 10 character slots that refills on a timer. CheckUpdate takes the time elapsed
 * since the last call off the remaining span and, when that runs out, UpdateShopList draws new
 * characters from the ids RecordData.GetShopList allows. Buy hands a slot to the player's store
 * and blanks it. The remaining span and the last check time are saved with the slots, so the
 * countdown continues across restarts.
 */
package Data;

import android.content.SharedPreferences;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

public class ShopData {
    public String PREFIX_SHOP = "shdt";
    public String PREFIX_LASTTIME = "ltm";
    public String PREFIX_LASTSPAN = "lsp";
    public String PREFIX_SHOPID = "sid";

    public SingleCharacterData[] _shopLists = new SingleCharacterData[10];
    long _lastTime = -1;
    long _lastSpan = -1;
    /**
     * One hour in milliseconds, which is the base refresh interval.
     */
    long UPDATE_SPAN = 60 * 60 * 1000;

    public int GetRefleshSec(){
        return (int)(_lastSpan / 1000);
    }

    public long GetUpdateSpan(PrestigeBonus mastery, GameSystemInfo sysinfo){
        // A paid install halves the base to 1,800,000 ms, and each _RefleshFast point cuts 5%. For
        // example, 4 points on an unpaid install give 3,600,000 × 0.8 = 2,880,000 ms.
        return (long)(((sysinfo.IsPaied()) ? (UPDATE_SPAN / 2) : UPDATE_SPAN) * (1.0 - (mastery._RefleshFast._number * 0.05)));

    }

    public void CheckUpdate(long luck,PrestigeBonus mastery,RecordData data,GameSystemInfo sysinfo) {
        long nowtime = System.currentTimeMillis();
        // A _lastTime of -1 means no check has happened yet, including after LoadData with no
        // saved data, so the shop is filled at once.
        if (_lastTime == -1){
            UpdateShopList(luck,data,mastery,sysinfo);
            _lastTime = nowtime;
            _lastSpan = GetUpdateSpan(mastery,sysinfo);
        }else{
            long span = nowtime - _lastTime;
            // _lastTime is reset on every call, so each stretch of elapsed time is subtracted only
            // once. Overshoot is dropped when the span resets: 600,000 ms left and 700,000 ms
            // elapsed gives a refresh and a full new span, not one shortened by 100,000 ms.
            _lastSpan -= span;
            if (_lastSpan <= 0) {
                UpdateShopList(luck,data,mastery,sysinfo);
                _lastSpan = GetUpdateSpan(mastery,sysinfo);
            }
            _lastTime = nowtime;
        }
    }

    public void UpdateShopList(long nowluck, RecordData data,PrestigeBonus mastery,GameSystemInfo sysinfo){
        List<Integer> shopIds = data.GetShopList();
        long luck = nowluck;
        if (sysinfo.IsPaied()){
            luck += 25;
        }

        for (int ichk = 0; ichk < _shopLists.length; ichk++) {
            // Ids are drawn with replacement, so one character can fill several slots. GetShopList
            // must return at least one id, or the modulo throws.
            int id = shopIds.get((int)(Math.random() * 10000) % shopIds.size());
            _shopLists[ichk] = SingleCharacterData.CreateCharacterForID(id, (int) luck, data, mastery);
        }

    }

    public void Buy(PlayerHoldData data,int index,GameSystemInfo sysinfo){
        data._store.SetJobCard(data._mastery,_shopLists[index],sysinfo);

        // The slot holds empty data until the next refresh.
        _shopLists[index] = SingleCharacterData.CreateEmptyData();
    }


    public void LoadData(SharedPreferences pref) {
        String sidPrefix = PREFIX_SHOP;
        for(int ichk = 0; ichk < _shopLists.length; ichk++){
            _shopLists[ichk] = new SingleCharacterData();
            _shopLists[ichk].LoadData(pref,sidPrefix,ichk, _shopLists[ichk]);
        }
        // Without saved data, the span falls back to a full hour and the time to -1, so the next
        // CheckUpdate fills the shop.
        _lastSpan = pref.getLong(sidPrefix+PREFIX_LASTSPAN,UPDATE_SPAN);
        _lastTime = pref.getLong(sidPrefix+PREFIX_LASTTIME,-1);
    }

    /**
     * Every slot must be non-null, which LoadData or UpdateShopList ensures.
     */
    public void SaveData(SharedPreferences.Editor pref){
        String sidPrefix = PREFIX_SHOP;
        for(int ichk = 0; ichk < _shopLists.length; ichk++){
            _shopLists[ichk].SaveData(pref,sidPrefix,ichk);
        }
        pref.putLong(sidPrefix+PREFIX_LASTSPAN,_lastSpan);
        pref.putLong(sidPrefix+PREFIX_LASTTIME,_lastTime);

    }
}
