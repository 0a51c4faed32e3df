package RalveTra;

import android.content.SharedPreferences;

/**
 * セーブ対応可の汎用数値
 */
public class SavedNumber {

    /**
     * Unbounded, unlike CostNumber; LoadData stores whatever is saved.
     */
    public long _number;

    public SavedNumber(long num){
        _number = num;
    }

    /**
     * セーブ処理
     *
     * @param pref      セーブで使用プリファレンス
     * @param SaveName　セーブで使用状態名
     */
    public void SaveData(SharedPreferences.Editor pref, String SaveName) {
        // Only queues the write; the caller commits or applies the editor.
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
    }
}
