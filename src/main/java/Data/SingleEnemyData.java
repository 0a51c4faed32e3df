/*
 * Tracks one enemy's ID, life, rank, and gold and experience rewards, persisted under prefixed
 * keys. It also keeps a death state machine that is never saved. Damage lowers life, CheckDead
 * counts down while the enemy waits to die, and IsDead reports the final state.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleEnemyData {
    public String ENEMY_PREFIX="edt";
    public String ENEMY_LIFE="lf";
    public String ENEMY_ID="pi";
    public String ENEMY_MAXLIFE="xlf";
    public String ENEMY_GOLD="gg";
    public String ENEMY_EXP="xx";
    public String ENEMY_SPACTION="sp";
    public String ENEMY_SPTIME="spt";
    public String ENEMY_RANK="lnk";

    public SavedNumber _enemyID=new SavedNumber(0);
    public SavedNumber _enemyLife=new SavedNumber(0);
    public SavedNumber _enemyMaxLife=new SavedNumber(0);
    public SavedNumber _enemyRank=new SavedNumber(0);
    public SavedNumber _gold=new SavedNumber(0);
    public SavedNumber _exp=new SavedNumber(0);

    public SavedNumber _spActionKing=new SavedNumber(0);
    public SavedNumber _spActionTime=new SavedNumber(0);

    public int _state=0;//0,1:離脱可 2:死亡待ち 3:死亡
    /**
     * Ticks left in state 2 before CheckDead moves the enemy to state 3; no method here resets it.
     */
    public int _deadspan=5;

    //セーブに備えた箇所
    public void SaveData(SharedPreferences.Editor pref, String prefixtx, int index) {
        // Only these six values are written; _state, _deadspan and the sp fields keep their field
        // defaults after LoadData.
        String prefix=ENEMY_PREFIX+prefixtx+String.valueOf(index);
        _enemyID.SaveData(pref,prefix+ENEMY_ID);
        _enemyLife.SaveData(pref,prefix+ENEMY_LIFE);
        _enemyMaxLife.SaveData(pref,prefix+ENEMY_MAXLIFE);
        _enemyRank.SaveData(pref,prefix+ENEMY_RANK);
        _gold.SaveData(pref,prefix+ENEMY_GOLD);
        _exp.SaveData(pref,prefix+ENEMY_EXP);
    }

    public void LoadData(SharedPreferences pref, String prefixtx, int index)
    {
        String prefix=ENEMY_PREFIX+prefixtx+String.valueOf(index);
        // A missing ID loads as -1, which IsEmpty reports as an empty slot.
        _enemyID.LoadData(pref,prefix+ENEMY_ID,-1);
        _enemyLife.LoadData(pref,prefix+ENEMY_LIFE,1);
        _enemyMaxLife.LoadData(pref,prefix+ENEMY_MAXLIFE,1);
        _enemyRank.LoadData(pref,prefix+ENEMY_RANK,0);
        _gold.LoadData(pref,prefix+ENEMY_GOLD,0);
        _exp.LoadData(pref,prefix+ENEMY_EXP,0);
    }

    public void Damage(long damage) {
        // Life is clamped at 0, so overkill never makes it negative.
        _enemyLife._number-=damage;
        if(_enemyLife._number<0) _enemyLife._number=0;
    }

    public boolean IsDead(){
        // Zero life alone is not enough; the state must also have reached 3.
        return _state == 3 && _enemyLife._number <= 0;
    }

    public boolean IsLeave(){
        return (_state==1 || _state==0);
    }

    public void CheckDead(){
        // Example: starting in state 2 with a span of 5, the fifth call sets state 3.
        if(_state==2)
        {
            _deadspan--;
            if(_deadspan<=0)
            {
                _deadspan=0;
                _state=3;
            }
        }
    }

    public boolean IsEmpty() {
        return _enemyID._number==-1;
    }
}
