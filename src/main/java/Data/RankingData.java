/*
 * Tracks one timed arena challenge: which of four scored categories is active, how much time
 * remains, and the best values reached during the run, all saved to SharedPreferences under keys
 * prefixed with "kpx". StartArena sets the mode and a full timer; Update counts the timer down and
 * then calls UpdateParam, which raises each stored best to the player's current value while the
 * challenge is live. Mode numbers 0 to 3 mean cleared stage, total level, magic and attack in
 * GetValue, GetRankValue and GetNextRankValue alike, and ranks run from 0 to 9. GetTrophyValue
 * turns a rank into a reward, doubled when the system's double-drop flag is set.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

public class RankingData {

    /**
     * Keys are joined as RANKING_PREFIX plus a suffix, for example "kpx" + "tc"; changing any part
     * makes LoadData miss values stored under the old key.
     */
    public String RANKING_PREFIX = "kpx";
    public String STAGE_PREFIX = "tc";
    public String ATTACK_COUNT = "ac";
    public String ATK_PREFIX = "axc";
    public String MAG_PREFIX = "mxc";
    public String LV_PREFIX = "lc";
    public String NOWMODE = "nm";
    public String RANK_TIME = "lt";


    //各種データ
    public SavedNumber _clearedStage = new SavedNumber(0);
    public SavedNumber _maxatk = new SavedNumber(0);
    public SavedNumber _maxmag = new SavedNumber(0);
    public SavedNumber _Totallvl = new SavedNumber(0);
    /**
     * _nowmode holds the active category 0 to 3, or -1 when no challenge is running; _lastTime
     * holds the remaining challenge time that Update counts down.
     */
    public SavedNumber _nowmode = new SavedNumber(0);
    public SavedNumber _lastTime = new SavedNumber(0);

    /**
     * 12 * 60 * 60 * 1000 = 43,200,000, twelve hours in milliseconds; Update subtracts its span
     * from the remaining time, so span must be in the same unit.
     */
    public long ARENA_TIME = 12 * 60 * 60 * 1000;            //12時間で一周

    public RankingData(){
    }

    /**
     * Writes to the editor only; nothing is persisted until the caller commits or applies it.
     */
    public void SaveData(SharedPreferences.Editor pref){
        String pref_key = RANKING_PREFIX;
        _clearedStage.SaveData(pref, pref_key + STAGE_PREFIX);
        _maxatk.SaveData(pref, pref_key + ATK_PREFIX);
        _maxmag.SaveData(pref, pref_key + MAG_PREFIX);
        _Totallvl.SaveData(pref, pref_key + LV_PREFIX);
        _nowmode.SaveData(pref, pref_key + NOWMODE);
        _lastTime.SaveData(pref, pref_key + RANK_TIME);
    }

    public void LoadData(SharedPreferences pref){
        String pref_key = RANKING_PREFIX;
        _clearedStage.LoadData(pref, pref_key + STAGE_PREFIX, 0);
        _maxatk.LoadData(pref, pref_key + ATK_PREFIX, 0);
        _maxmag.LoadData(pref, pref_key + MAG_PREFIX, 0);
        _Totallvl.LoadData(pref, pref_key + LV_PREFIX, 0);
        // Defaults to -1 rather than 0 so that a save with no entry loads as not in a challenge; 0
        // would mean the cleared-stage category is active.
        _nowmode.LoadData(pref, pref_key + NOWMODE, -1);
        // A missing time loads as 0, which isFinish treats as finished.
        _lastTime.LoadData(pref, pref_key + RANK_TIME, 0);
    }

    //挑戦中判定
    public boolean isChallenge(){
        boolean rtn = false;
        // Any mode other than -1 counts as a challenge, even one whose time has run out; the code
        // that needs a live run also checks isFinish.
        if(_nowmode._number != -1){
            rtn = true;
        }
        return rtn;
    }

    //現在終了中判定
    public boolean isFinish(){
        boolean rtn = false;
        // After ResetArena, isChallenge is false and this is true; StartArena makes this false
        // until Update drains the timer to 0.
        if(_lastTime._number <= 0){
            rtn = true;
        }
        return rtn;
    }

    //値の取得
    public long GetValue(int mode){
        // Modes outside 0 to 3 return 0.
        long rtn = 0;
        switch(mode){
            case 0: rtn = _clearedStage._number; break;
            case 1: rtn = _Totallvl._number; break;
            case 2: rtn = _maxmag._number; break;
            case 3: rtn = _maxatk._number; break;
        }
        return rtn;
    }

    //現在のランク状況取得
    public long GetNowRank(){
        long rtn = 0;
        // Outside a challenge the rank is 0; otherwise the stored mode, narrowed to int, picks the
        // category that GetRankValue ranks.
        if(isChallenge() == true){
            rtn = GetRankValue((int)_nowmode._number);
        }
        return rtn;
    }


    //指定ランクの整数値を取得
    public long GetRankValue(int mode){
        // Each category climbs a ladder of nine thresholds, and the last threshold passed sets the
        // rank; for example, 3000 cleared stages pass 2500 but not 5000, giving rank 5. Values
        // below the first threshold, or an unknown mode, give rank 0.
        long rtn = 0;
        switch(mode) {
            case 0:
                if(_clearedStage._number >= 100){
                    rtn = 1;
                    if(_clearedStage._number >= 250) rtn = 2;
                    if(_clearedStage._number >= 500) rtn = 3;
                    if(_clearedStage._number >= 1000) rtn = 4;
                    if(_clearedStage._number >= 2500) rtn = 5;
                    if(_clearedStage._number >= 5000) rtn = 6;
                    if(_clearedStage._number >= 10000) rtn = 7;
                    if(_clearedStage._number >= 15000) rtn = 8;
                    if(_clearedStage._number >= 20000) rtn = 9;
                }
                break;

            case 1:
                if(_Totallvl._number >= 1600){
                    rtn = 1;
                    if(_Totallvl._number >= 3600)rtn = 2;
                    if(_Totallvl._number >= 9600)rtn = 3;
                    if(_Totallvl._number >= 16000)rtn = 4;
                    if(_Totallvl._number >= 24000)rtn = 5;
                    if(_Totallvl._number >= 48000)rtn = 6;
                    if(_Totallvl._number >= 128000)rtn = 7;
                    if(_Totallvl._number >= 256000)rtn = 8;
                    if(_Totallvl._number >= 400000)rtn = 9;
                }
                break;

            case 2:
                if(_maxmag._number >= 50000){
                    rtn = 1;
                    if(_maxmag._number >= 100000)rtn = 2;
                    if(_maxmag._number >= 500000)rtn = 3;
                    if(_maxmag._number >= 1000000)rtn = 4;
                    if(_maxmag._number >= 5000000)rtn = 5;
                    if(_maxmag._number >= 10000000)rtn = 6;
                    if(_maxmag._number >= 100000000)rtn = 7;
                    if(_maxmag._number >= 1000000000)rtn = 8;
                    // 5000000000 is beyond the int range, so it needs the L suffix to be written
                    // as a long literal.
                    if(_maxmag._number >= 5000000000L)rtn = 9;
                }
                break;

            case 3:
                if(_maxatk._number >= 10000){
                    rtn = 1;
                    if(_maxatk._number >= 50000)rtn = 2;
                    if(_maxatk._number >= 100000)rtn = 3;
                    if(_maxatk._number >= 1000000)rtn = 4;
                    if(_maxatk._number >= 5000000)rtn = 5;
                    if(_maxatk._number >= 10000000)rtn = 6;
                    if(_maxatk._number >= 50000000)rtn = 7;
                    if(_maxatk._number >= 100000000)rtn = 8;
                    if(_maxatk._number >= 1000000000)rtn = 9;

                }
                break;
        }
        return rtn;
    }
    public long GetNextRankValue(int mode ,int rank){
        // Returns the threshold at which GetRankValue first returns the given rank in that
        // category; for example, mode 1 and rank 3 give 9600. Passing the current rank plus one
        // gives the target for the next rank, ranks above 9 get a large fixed value from each
        // default branch, and unknown modes return 0.
        long rtn = 0;
        switch(mode) {
            case 0:
                switch(rank) {
                    case 0:
                        rtn = 0;
                        break;
                    case 1:
                        rtn = 100;
                        break;
                    case 2:
                        rtn = 250;
                        break;
                    case 3:
                        rtn = 500;
                        break;
                    case 4:
                        rtn = 1000;
                        break;
                    case 5:
                        rtn = 2500;
                        break;
                    case 6:
                        rtn = 5000;
                        break;
                    case 7:
                        rtn = 10000;
                        break;
                    case 8:
                        rtn = 15000;
                        break;
                    case 9:
                        rtn = 20000;
                        break;
                    default:
                        rtn = 99999;
                        break;
                }
                break;
            case 1:
                switch(rank) {
                    case 0:
                        rtn = 0;
                        break;
                    case 1:
                        rtn = 1600;
                        break;
                    case 2:
                        rtn = 3600;
                        break;
                    case 3:
                        rtn = 9600;
                        break;
                    case 4:
                        rtn = 16000;
                        break;
                    case 5:
                        rtn = 24000;
                        break;
                    case 6:
                        rtn = 48000;
                        break;
                    case 7:
                        rtn = 128000;
                        break;
                    case 8:
                        rtn = 256000;
                        break;
                    case 9:
                        rtn = 400000;
                        break;
                    default:
                        rtn = 9999999;
                        break;
                }
                break;
            case 2:
                switch(rank) {
                    case 0:
                        rtn = 0;
                        break;
                    case 1:
                        rtn = 50000;
                        break;
                    case 2:
                        rtn = 100000;
                        break;
                    case 3:
                        rtn = 500000;
                        break;
                    case 4:
                        rtn = 1000000;
                        break;
                    case 5:
                        rtn = 5000000;
                        break;
                    case 6:
                        rtn = 10000000;
                        break;
                    case 7:
                        rtn = 100000000;
                        break;
                    case 8:
                        rtn = 1000000000;
                        break;
                    case 9:
                        rtn = 5000000000L;
                        break;
                    default:
                        rtn = 99999999999L;
                        break;
                }
                break;
            case 3:
                switch(rank) {
                    case 0:
                        rtn = 0;
                        break;
                    case 1:
                        rtn = 10000;
                        break;
                    case 2:
                        rtn = 50000;
                        break;
                    case 3:
                        rtn = 100000;
                        break;
                    case 4:
                        rtn = 1000000;
                        break;
                    case 5:
                        rtn = 5000000;
                        break;
                    case 6:
                        rtn = 10000000;
                        break;
                    case 7:
                        rtn = 50000000;
                        break;
                    case 8:
                        rtn = 100000000;
                        break;
                    case 9:
                        rtn = 1000000000;
                        break;
                    default:
                        rtn = 99999999999L;
                        break;
                }
                break;
        }
        return rtn;
    }

    //トロフィー獲得値を取得
    public long GetTrophyValue(int rank, GameSystemInfo sysinfo){
        // Rank 6 earns 10, which becomes 20 when double drops are on; ranks outside 0 to 9 earn 0.
        long rtnVal = 0;
        switch(rank){
            case 0: rtnVal = 0; break;
            case 1: rtnVal = 1; break;
            case 2: rtnVal = 2; break;
            case 3: rtnVal = 3; break;
            case 4: rtnVal = 5; break;
            case 5: rtnVal = 7; break;
            case 6: rtnVal = 10; break;
            case 7: rtnVal = 15; break;
            case 8: rtnVal = 20; break;
            case 9: rtnVal = 25; break;
        }

        //ドロップ2倍時
        if(sysinfo._isDropX2 == true){
            rtnVal *= 2;
        }

        return rtnVal;
    }



    //アリーナリセット
    public void ResetArena(){
        // Returns to the no-challenge state: mode -1 and zero time, so isChallenge is false and
        // isFinish is true.
        _nowmode._number = -1;
        _lastTime._number = 0;
        _clearedStage._number = 0;
        _maxatk._number = 0;
        _maxmag._number = 0;
        _Totallvl._number = 0;
    }

    /**
     * Starts a fresh run in the given mode with a full ARENA_TIME and zeroed bests, so results
     * from an earlier run do not carry into the new one.
     */
    public void StartArena(int mode){
        _nowmode._number = mode;
        _lastTime._number = ARENA_TIME;
        _clearedStage._number = 0;
        _maxatk._number = 0;
        _maxmag._number = 0;
        _Totallvl._number = 0;
    }

    //アップデート
    public void Update(PlayerHoldData holdData, long span){
        // The countdown is clamped at 0 so the remaining time never goes negative.
        _lastTime._number -= span;
        if(_lastTime._number < 0){
            _lastTime._number = 0;
        }
        // UpdateParam runs after the decrement, so on the tick that brings the time to 0, isFinish
        // is already true and that tick's values are not recorded.
        UpdateParam(holdData);
    }

    //リザルト値更新
    public void UpdateParam(PlayerHoldData holdData){
        // Only a live run updates the bests; each value is a high-water mark that this method
        // never lowers.
        if(isChallenge() == true && isFinish() != true){
            //各種ステータスチェック

            //クリアステージチェック
            if(_clearedStage._number < holdData._pinfo._nowStage._nowstage._number){
                _clearedStage._number = holdData._pinfo._nowStage._nowstage._number;
            }

            // The attack, magic and level checks below all read from this one party object,
            // fetched once per call.
            SinglePartyData ptData = holdData._pinfo.GetPartyData();

            //アタックチェック
            long atkval = ptData.GetTapDamage(holdData);
            if(_maxatk._number < atkval){
                _maxatk._number = atkval;
            }

            //マジックチェック
            long magval = ptData.GetMagDamageAll(holdData);
            if(_maxmag._number < magval){
                _maxmag._number = magval;
            }

            //レベルチェック
            long totalLv = ptData.GetTotalLevel(holdData);
            if(_Totallvl._number < totalLv){
                _Totallvl._number =  totalLv;
            }
        }
    }



}
