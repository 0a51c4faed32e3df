package RalveTra;

import android.content.SharedPreferences;

/**
 * 金銭等の有限なデータ
 */
public class CostNumber {

    /**
     * Not clamped on its own; only LoadData and Add cap it to _max, so direct writes can leave it
     * above _max or below zero.
     */
    public long _number;
    /**
     * Never saved; the caller must set it again before LoadData so the clamp uses the intended
     * ceiling.
     */
    public long _max;

    public CostNumber(long num,long maxNum) {
        _number = num;
        _max = maxNum;
    }

    /**
     * セーブ処理
     *
     * @param pref      セーブで使用プリファレンス
     * @param SaveName　セーブで使用状態名
     */
    public void SaveData(SharedPreferences.Editor pref, String SaveName) {
        pref.putLong(SaveName, _number);
    }

    /**
     * ロード処理
     *
     * @param pref     ロードで使用プリファレンス
     * @param LoadName ロードで使用状態名
     */
    public void LoadData(SharedPreferences pref, String LoadName, long init) {
        _number = pref.getLong(LoadName, init);

        // Guards against a saved value that now exceeds a lowered _max, e.g. a saved 500 with _max
        // 300 loads as 300.
        if (_max < _number) {
            _number = _max;
        }
    }

    /**
     * 消費可否
     * @param cost コスト
     * @return 可能:true　不可能:false
     */
    public boolean IsSpendable(long cost) {
        if(cost <= _number){
            return true;
        }
        return false;
    }

    /**
     * 消費する
     * @param cost コスト
     * @return 消費結果　可能:true　不可能:false
     */
    public boolean Spend(long cost) {
        if(!IsSpendable(cost)){
            return false;
        }else{
            _number = _number - cost;
        }
        return true;
    }

    /**
     * 追加
     * @param num　追加数
     */
    public void Add(long num){
        // Capped after adding, so with _max 100, adding 30 to 90 gives 100. A negative num lowers
        // the value with no floor.
        _number += num;

        if(_max < _number){
            _number = _max;
        }
    }

    public boolean IsMax(){
        // Uses <= so a value already above _max, set by a direct write, also counts as full.
        return _max <= _number;
    }
}
