/*
 * Keeps the player's permanent record: a kill counter for each character of six kinds, plus best
 * arena results and other high-water marks, all held in SavedNumber objects and stored under keys
 * that start with "rec". LoadData must run first, because it creates every kill counter; SaveData
 * and every other method use those counters. Character ids encode kind times 1000 plus an index.
 * AddKillCount and GetKillCount decode such an id, while GetCharList, GetShopList and
 * GetSelectableSkillOption build ids back from the array positions. GetMaxRank and GetRank turn a
 * kill count into a random item rank capped by how often that character was killed.
 */
package Data;

import Factory.CharcterParameterFactory;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class RecordData {
    /**
     * Each key is "rec" plus one of these suffixes, and counters also get their array index, so
     * beast index 3 is stored under "recbx3" and the arena stage under "recast".
     */
    static String RECDATA_PREFIX = "rec";
    static String HUMAN_PREFIX = "hx";
    static String BEAST_PREFIX = "bx";
    static String SPIRIT_PREFIX = "sx";
    static String GHOST_PREFIX = "gx";
    static String BOSS_PREFIX = "bbx";
    static String EXBOSS_PREFIX = "bex";
    static String MAXSTAGE_PREFIX = "mx";

    static String ARENA_STAGE = "ast";
    static String ARENA_LEVEL = "alv";
    static String ARENA_ATTACK = "aak";
    static String ARENA_MAGIC = "amg";
    static String ALONE_BONUS = "abn";
    static String WARP_CNT = "wct";
    static String TREASURE_CNT = "ctc";
    static String EXKILL_CNT = "ekc";
    static String MAX_OPTIONS = "xop";



    /**
     * These lengths set the valid index range for each kind, so ids 0-36, 1000-1036, 2000-2036 and
     * 3000-3036 are valid, as are 4000-4007 and 5000-5013.
     */
    static int HUMAN_KIND_MAX = 37;
    static int BEAST_KIND_MAX = 37;
    static int SPIRIT_KIND_MAX = 37;
    static int GHOST_KIND_MAX = 37;
    static int BOSS_KIND_MAX = 8;
    static int EX_KIND_MAX = 14;
    /**
     * Kill counters are clamped to this value in AddKillCount.
     */
    static long KILLCOUNT_MAX = 9999999;

    /**
     * The kind arrays hold nulls until LoadData fills them, so SaveData and every lookup must run
     * after LoadData.
     */
    SavedNumber[] _killcount_Human = new SavedNumber[HUMAN_KIND_MAX];
    SavedNumber[] _killcount_Beast = new SavedNumber[BEAST_KIND_MAX];
    SavedNumber[] _killcount_Spirit = new SavedNumber[SPIRIT_KIND_MAX];
    SavedNumber[] _killcount_Ghost = new SavedNumber[GHOST_KIND_MAX];

    SavedNumber[] _killcount_Boss = new SavedNumber[BOSS_KIND_MAX];
    SavedNumber[] _killcount_ExBoss = new SavedNumber[EX_KIND_MAX];

    /**
     * Loaded with a fallback of 5, matching this starting value.
     */
    SavedNumber _maxOptions = new SavedNumber(5);

    /**
     * The arena bests start at -1, so the first result of 0 or more passed to MemoHighRank is
     * always recorded.
     */
    public SavedNumber _arena_level = new SavedNumber(-1);
    public SavedNumber _arena_stage = new SavedNumber(-1);
    public SavedNumber _arena_magic = new SavedNumber(-1);
    public SavedNumber _arena_attack = new SavedNumber(-1);
    public SavedNumber _max_expBonus = new SavedNumber(0);
    public SavedNumber _max_warpBonus = new SavedNumber(0);
    public SavedNumber _max_treasure = new SavedNumber(0);
    public SavedNumber _ex_killcount = new SavedNumber(0);

    /**
     * Writes every counter through the editor without committing it. Each kill array slot must be
     * non-null, so LoadData has to have run first or this throws.
     */
    public void SaveData(SharedPreferences.Editor pref){
        String prefix = RECDATA_PREFIX;
        int ichk = 0;
        for(ichk = 0; ichk < _killcount_Human.length; ichk++){
            _killcount_Human[ichk].SaveData(pref,prefix+HUMAN_PREFIX+String.valueOf(ichk));
        }
        for(ichk = 0; ichk < _killcount_Beast.length; ichk++){
            _killcount_Beast[ichk].SaveData(pref,prefix+BEAST_PREFIX+String.valueOf(ichk));
        }
        for(ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            _killcount_Spirit[ichk].SaveData(pref,prefix+SPIRIT_PREFIX+String.valueOf(ichk));
        }
        for(ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            _killcount_Ghost[ichk].SaveData(pref,prefix+GHOST_PREFIX+String.valueOf(ichk));
        }

        for(ichk = 0; ichk < _killcount_Boss.length; ichk++){
            _killcount_Boss[ichk].SaveData(pref,prefix+BOSS_PREFIX+String.valueOf(ichk));
        }
        for(ichk = 0; ichk < _killcount_ExBoss.length; ichk++){
            _killcount_ExBoss[ichk].SaveData(pref,prefix+EXBOSS_PREFIX+String.valueOf(ichk));
        }

        _maxOptions.SaveData(pref,prefix + MAX_OPTIONS);

        _arena_level.SaveData(pref,prefix + ARENA_LEVEL);
        _arena_stage.SaveData(pref,prefix + ARENA_STAGE);
        _arena_magic.SaveData(pref, prefix + ARENA_MAGIC);
        _arena_attack.SaveData(pref,prefix + ARENA_ATTACK);
        _max_expBonus.SaveData(pref,prefix + ALONE_BONUS);
        _max_warpBonus.SaveData(pref,prefix + WARP_CNT);
        _max_treasure.SaveData(pref,prefix + TREASURE_CNT);
        _ex_killcount.SaveData(pref,prefix + EXKILL_CNT);
    }


    /**
     * Replaces every kill counter with a new SavedNumber before reading it. This is what fills the
     * arrays, so it must come before any other call on them.
     */
    public void LoadData(SharedPreferences pref){
        String prefix = RECDATA_PREFIX;
        int ichk = 0;

        for(ichk = 0; ichk < _killcount_Human.length; ichk++){
            _killcount_Human[ichk] = new SavedNumber(0);
            // Slot 0 of each of the four main kinds falls back to 1 and not 0, so a record with no
            // saved data already counts those characters as met. That gives GetShopList at least
            // four ids and gives GetCompRatio a non-zero start.
            _killcount_Human[ichk].LoadData(pref,prefix+HUMAN_PREFIX+String.valueOf(ichk),(ichk==0?1:0));
        }
        for(ichk = 0; ichk < _killcount_Beast.length; ichk++){
            _killcount_Beast[ichk] = new SavedNumber(0);
            _killcount_Beast[ichk].LoadData(pref,prefix+BEAST_PREFIX+String.valueOf(ichk),(ichk==0?1:0));
        }

        for(ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            _killcount_Spirit[ichk] = new SavedNumber(0);
            _killcount_Spirit[ichk].LoadData(pref,prefix+SPIRIT_PREFIX+String.valueOf(ichk),(ichk==0?1:0));
        }
        for(ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            _killcount_Ghost[ichk] = new SavedNumber(0);
            _killcount_Ghost[ichk].LoadData(pref,prefix+GHOST_PREFIX+String.valueOf(ichk),(ichk==0?1:0));
        }

        for(ichk = 0; ichk < _killcount_Boss.length; ichk++){
            _killcount_Boss[ichk] = new SavedNumber(0);
            // Boss and ex boss counters fall back to 0, so none of them start unlocked.
            _killcount_Boss[ichk].LoadData(pref,prefix+BOSS_PREFIX+String.valueOf(ichk),0);
        }
        for(ichk = 0; ichk < _killcount_ExBoss.length; ichk++){
            _killcount_ExBoss[ichk] = new SavedNumber(0);
            _killcount_ExBoss[ichk].LoadData(pref,prefix+EXBOSS_PREFIX+String.valueOf(ichk),0);
        }
        _maxOptions.LoadData(pref,prefix+MAX_OPTIONS,5);

        _arena_level.LoadData(pref,prefix + ARENA_LEVEL,-1);
        _arena_stage.LoadData(pref,prefix + ARENA_STAGE,-1);
        _arena_magic.LoadData(pref, prefix + ARENA_MAGIC, -1);
        _arena_attack.LoadData(pref,prefix + ARENA_ATTACK,-1);
        _max_expBonus.LoadData(pref,prefix + ALONE_BONUS,0);
        _max_warpBonus.LoadData(pref,prefix + WARP_CNT,0);
        _max_treasure.LoadData(pref,prefix + TREASURE_CNT,0);
        _ex_killcount.LoadData(pref,prefix + EXKILL_CNT,0);


    }

    /**
     * Only raises the stored value. A smaller bonus leaves it unchanged, and it is persisted only
     * on the next SaveData.
     */
    public void MemoExpBonus(long expBonus){
        if (_max_expBonus._number < expBonus){
            _max_expBonus._number = expBonus;
        }
    }

    public void MemoWarpBonus(long warpBonus){
        if (_max_warpBonus._number < warpBonus){
            _max_warpBonus._number = warpBonus;
        }
    }

    /**
     * Splits the id with integer division and remainder, so 2015 gives kind 2 (spirit) and index
     * 15. A kind outside 0-5 is silently ignored. An index at or past its array length throws, so
     * ids from 4008 to 4999 are out of range.
     */
    public void AddKillCount(long CharID){
        int kinds = (int)(CharID / 1000);
        int subNum = (int)(CharID % 1000);
        switch(kinds){
            case 0:
                _killcount_Human[subNum]._number++;
                // The count is raised first and then clamped, so a counter at 9999999 stays at
                // 9999999.
                if (KILLCOUNT_MAX < _killcount_Human[subNum]._number){
                    _killcount_Human[subNum]._number = KILLCOUNT_MAX;
                }
                break;
            case 1:
                _killcount_Beast[subNum]._number++;
                if (KILLCOUNT_MAX < _killcount_Beast[subNum]._number){
                    _killcount_Beast[subNum]._number = KILLCOUNT_MAX;
                }
                break;
            case 2:
                _killcount_Spirit[subNum]._number++;
                if (KILLCOUNT_MAX < _killcount_Spirit[subNum]._number){
                    _killcount_Spirit[subNum]._number = KILLCOUNT_MAX;
                }
                break;
            case 3:
                _killcount_Ghost[subNum]._number++;
                if (KILLCOUNT_MAX < _killcount_Ghost[subNum]._number){
                    _killcount_Ghost[subNum]._number = KILLCOUNT_MAX;
                }
                break;
            case 4:
                _killcount_Boss[subNum]._number++;
                if (KILLCOUNT_MAX < _killcount_Boss[subNum]._number){
                    _killcount_Boss[subNum]._number = KILLCOUNT_MAX;
                }
                break;
            case 5:
                _killcount_ExBoss[subNum]._number++;
                if (KILLCOUNT_MAX < _killcount_ExBoss[subNum]._number){
                    _killcount_ExBoss[subNum]._number = KILLCOUNT_MAX;
                }
                break;
        }

    }

    /**
     * Mode 0 is the stage, 1 the level, 2 magic and 3 attack, and any other mode does nothing.
     * Like the other Memo methods, it keeps the larger of the stored and new result.
     */
    public void MemoHighRank(long result,long mode){
        switch ((int)mode) {
            case 0:
                if (_arena_stage._number < result){
                    _arena_stage._number = result;
                }
                break;
            case 1:
                if (_arena_level._number < result){
                    _arena_level._number = result;
                }
                break;
            case 2:
                if (_arena_magic._number < result){
                    _arena_magic._number = result;
                }
                break;
            case 3:
                if (_arena_attack._number < result){
                    _arena_attack._number = result;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the id the same way AddKillCount does. A kind outside 0-5 returns 0 and not an
     * error.
     */
    public long GetKillCount(long CharID){
        long count = 0;
        int kinds = (int)(CharID / 1000);
        int subNum = (int)(CharID % 1000);
        switch(kinds){
            case 0:
                count = _killcount_Human[subNum]._number;
                break;
            case 1:
                count = _killcount_Beast[subNum]._number;
                break;
            case 2:
                count = _killcount_Spirit[subNum]._number;
                break;
            case 3:
                count = _killcount_Ghost[subNum]._number;
                break;
            case 4:
                count = _killcount_Boss[subNum]._number;
                break;
            case 5:
                count = _killcount_ExBoss[subNum]._number;
                break;
        }
        return count;
    }

    /**
     * Maps a count to a level from 0 to 4 with the same bands GetMaxRank uses for normal ids, so
     * 149 gives 1 and 150 gives 2.
     */
    public int GetKillLevel(long nowCnt){

        return ((nowCnt < 50) ? 0 : (nowCnt < 150) ? 1 : (nowCnt < 500) ? 2 : (nowCnt < 1000) ? 3 : 4);
    }


    /**
     * Scans only the four main kinds, so bosses never unlock options. The ids are appended in
     * kind-then-index order, and duplicates are not removed.
     */
    public List<Integer> GetSelectableSkillOption(){
        List<Integer> rtnList = new ArrayList<>();
        for(int ichk = 0; ichk < _killcount_Human.length; ichk++){
            if (0 < _killcount_Human[ichk]._number) {
                // The kind's offset (0, 1000, 2000, 3000) is added back to rebuild the full
                // character id. A result of -1 means that character unlocks nothing.
                int id = CharcterParameterFactory.GetUnlockSkillKinds(ichk);
                if (id != -1){
                    rtnList.add(id);
                }
            }
        }
        for(int ichk = 0; ichk < _killcount_Beast.length; ichk++){
            if (0 < _killcount_Beast[ichk]._number) {
                int id = CharcterParameterFactory.GetUnlockSkillKinds(ichk + 1000);
                if (id != -1){
                    rtnList.add(id);
                }
            }
        }

        for(int ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            if (0 < _killcount_Spirit[ichk]._number) {
                int id = CharcterParameterFactory.GetUnlockSkillKinds(ichk + 2000);
                if (id != -1){
                    rtnList.add(id);
                }
            }
        }
        for(int ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            if (0 < _killcount_Ghost[ichk]._number) {
                int id = CharcterParameterFactory.GetUnlockSkillKinds(ichk + 3000);
                if (id != -1){
                    rtnList.add(id);
                }
            }
        }
        return rtnList;
    }

    /**
     * Lists every valid id whether or not it was killed: 37 for each main kind plus 8 and 14, so
     * 170 ids in all.
     */
    public List<Integer> GetCharList(){
        List<Integer> rtnList = new ArrayList<>();
        for(int ichk = 0; ichk < _killcount_Human.length; ichk++){
            rtnList.add(ichk);
        }
        for(int ichk = 0; ichk < _killcount_Beast.length; ichk++){
            rtnList.add(ichk + 1000);
        }

        for(int ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            rtnList.add(ichk + 2000);
        }
        for(int ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            rtnList.add(ichk + 3000);
        }
        for(int ichk = 0; ichk < _killcount_Boss.length; ichk++){
            rtnList.add(ichk + 4000);
        }
        for(int ichk = 0; ichk < _killcount_ExBoss.length; ichk++){
            rtnList.add(ichk + 5000);
        }
        return rtnList;
    }


    /**
     * Holds the ids the shop may offer: main kinds with at least one kill, plus ex bosses. Kind 4
     * bosses are never included.
     */
    public List<Integer> GetShopList(){
        List<Integer> rtnList = new ArrayList<>();
        for(int ichk = 0; ichk < _killcount_Human.length; ichk++){
            if (0 < _killcount_Human[ichk]._number) {
                rtnList.add(ichk);
            }
        }
        for(int ichk = 0; ichk < _killcount_Beast.length; ichk++){
            if (0 < _killcount_Beast[ichk]._number) {
                rtnList.add(ichk + 1000);
            }
        }

        for(int ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            if (0 < _killcount_Spirit[ichk]._number) {
                rtnList.add(ichk + 2000);
            }
        }
        for(int ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            if (0 < _killcount_Ghost[ichk]._number) {
                rtnList.add(ichk + 3000);
            }
        }
        // Ex bosses need more than 10 kills, so 11 or more, to be offered.
        for(int ichk = 0; ichk < _killcount_ExBoss.length; ichk++){
            if (10 < _killcount_ExBoss[ichk]._number) {
                rtnList.add(ichk + 5000);
            }
        }
        return rtnList;
    }

    /**
     * An id of 5000 or more uses the much lower ex boss bands (5, 10, 50, 100) in place of 50,
     * 150, 500, 1000.
     */
    public int GetMaxRank(long cnt,int id){
        // Picks the band set only from whether the id is below 5000, so boss ids in the 4000 range
        // use the normal bands.
        int rnk = 0;
        if (id < 5000){
            rnk = (cnt < 50) ? 0 : (cnt < 150) ? 1 : (cnt < 500) ? 2 : (cnt < 1000) ? 3 : 4;
        }else {
            rnk = (cnt < 5) ? 0 : (cnt < 10) ? 1 : (cnt < 50) ? 2 : (cnt < 100) ? 3 : 4;
        }
        return rnk;
    }


    /**
     * Rolls a rank and then caps it at the rank the kill count allows, so the result is the lower
     * of the two. With a count of 200 on a normal id, the cap is 2, so a roll that lands in rank 4
     * still returns 2.
     */
    public int GetRank(long cnt,long luck,int id){
        int maxrank = GetMaxRank(cnt,id);
        // Gives a roll from 0 to 9999.
        int rnd = (int)(Math.random() * 10000);
        // With luck 0, the rolls give rank 0 60% of the time, rank 1 25%, rank 2 10%, rank 3 4%
        // and rank 4 1%. Each point of luck lowers the thresholds by 10, 8, 4 and 2, so luck 100
        // moves them to 5000, 7700, 9100 and 9700, shifting rolls toward higher ranks.
        if (rnd < 6000 - 10 * luck){
            maxrank = 0;
        }else if ( rnd < 8500 - 8 * luck){
            if (maxrank >= 1){maxrank = 1;}
        }else if ( rnd < 9500 - 4 * luck){
            if (maxrank >= 2){maxrank = 2;}
        }else if ( rnd < 9900 - 2 * luck){
            if (maxrank >= 3){maxrank = 3;}
        }else {
            if (maxrank >= 4){maxrank = 4;}
        }

        return maxrank;
    }

    /**
     * Reports the percentage of the 148 main-kind characters with at least one kill. Bosses and ex
     * bosses do not count.
     */
    public int GetCompRatio(){
        int allcnt = 0;
        int opencnt = 0;
        for(int ichk = 0; ichk < _killcount_Human.length; ichk++){
            allcnt++;
            if (0 < _killcount_Human[ichk]._number) {
                opencnt++;
            }
        }
        for(int ichk = 0; ichk < _killcount_Beast.length; ichk++){
            allcnt++;
            if (0 < _killcount_Beast[ichk]._number) {
                opencnt++;
            }
        }

        for(int ichk = 0; ichk < _killcount_Spirit.length; ichk++){
            allcnt++;
            if (0 < _killcount_Spirit[ichk]._number) {
                opencnt++;
            }
        }
        for(int ichk = 0; ichk < _killcount_Ghost.length; ichk++){
            allcnt++;
            if (0 < _killcount_Ghost[ichk]._number) {
                opencnt++;
            }
        }
        // The cast truncates, so 74 of 148 gives 50 and 147 of 148 gives 99. Only a full set
        // reports 100.
        return (opencnt == allcnt) ? 100 : (int)((((double)opencnt / allcnt) * 100.0));
    }
}
