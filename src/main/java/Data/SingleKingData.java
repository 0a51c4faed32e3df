/*
 * Stores one king's level and rank, plus four skill slots, each with a cooldown, an effect time
 * and a skill level, all persisted under prefixed keys. Levels are bought with stars from
 * PlayerData, one at a time or repeatedly, up to a cap based on prestige. Skills unlock at fixed
 * levels and count as running while their effect timer is positive. LoadData allocates the timer
 * and skill arrays, so it must run before SaveData, UpdateTime or IsRuningSkill.
 */
package Data;

import Factory.KingDataFactory;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleKingData {
    static String PREFIX_KING="skg";
    static String PREFIX_LV="lx";
    static String PREFIX_RANK="lr";
    static String PREFIX_DELAY="dx";
    static String PREFIX_EFFECT="ef";
    static String PREFIX_SKILL_LV="sv";

    public SavedNumber _level=new SavedNumber(1);
    public SavedNumber _rank=new SavedNumber(0);
    /**
     * The array elements are null until LoadData allocates them.
     */
    public SavedNumber[] _delayTimes=new SavedNumber[4];
    public SavedNumber[] _effectingTimes=new SavedNumber[4];
    public SavedNumber[] _skillLevel=new SavedNumber[4];

    public void SaveData(SharedPreferences.Editor pref, String prefixtx, int index) {
        String prefix=PREFIX_KING+prefixtx+String.valueOf(index);
        _level.SaveData(pref,prefix+PREFIX_LV);
        _rank.SaveData(pref,prefix+PREFIX_RANK);
        for(int ichk=0;ichk<_delayTimes.length;ichk++){
            _delayTimes[ichk].SaveData(pref,prefix+PREFIX_DELAY+String.valueOf(ichk));
        }
        for(int ichk=0;ichk<_effectingTimes.length;ichk++)
        {
            _effectingTimes[ichk].SaveData(pref,prefix+PREFIX_EFFECT+String.valueOf(ichk));
        }
        for(int ichk=0;ichk<_skillLevel.length;ichk++) {
            _skillLevel[ichk].SaveData(pref, prefix + PREFIX_SKILL_LV + String.valueOf(ichk));
        }
    }

    public void UpdateTime(long time) {
        // Both timer sets count down by time and are clamped at 0, the point where a cooldown is
        // over or an effect has ended.
        for(int ichk=0;ichk<_delayTimes.length;ichk++){
            _delayTimes[ichk]._number-=time;
            if(_delayTimes[ichk]._number<0) {
                _delayTimes[ichk]._number=0;
            }
        }
        for(int ichk=0;ichk<_effectingTimes.length;ichk++)
        {
            _effectingTimes[ichk]._number-=time;
            if(_effectingTimes[ichk]._number<0){
                _effectingTimes[ichk]._number=0;
            }
        }
    }

    public long MultipleLevelUp(PlayerData data, PrestigeBonus bonus) {
        long lvupVal=0;
        boolean isLimit=false;
        // Buys levels until SingleLevelUp refuses, either at the cap or when stars run out, and
        // returns how many were bought.
        while(!isLimit) {
            if(SingleLevelUp(data,bonus))
            {
                lvupVal++;
            }else{
                isLimit=true;
            }
        }
        return lvupVal;
    }

    public boolean SingleLevelUp(PlayerData data, PrestigeBonus bonus)
    {
        // The cap is checked first, so no stars are spent once the cap is reached.
        if(IsMaxLevel(bonus)) return false;

        long cost=GetLvupKingCost();
        if(data._star.IsSpendable(cost)) {
            data._star.Spend(cost);
            _level._number+=1;
            return true;
        }else {
            return false;
        }
    }

    public void Unlock(PlayerData data, PrestigeBonus bonus) {
        // Level 0 marks a locked king; unlocking sets it to 1 and leaves higher levels alone.
        if(0>=_level._number) {
            _level._number = 1;
        }
    }
    //上限レベルに達しているか
    public boolean IsMaxLevel(PrestigeBonus bonus)
    {
        return GetMaxLevel(bonus)<=_level._number;
    }

    public long GetMaxLevel(PrestigeBonus bonus)
    {
        // The cap grows by 2 per prestige limit point: LimitPlus 5 gives 110.
        return 100+bonus._LimitPlus._number*2;
    }

    public long GetLvupKingCost()
    {
        // The next level costs the square of that level: going from level 4 to 5 costs 25 stars.
        return (_level._number+1)*(_level._number+1);
    }

    public void LoadData(SharedPreferences pref, String prefixtx, int index) {
        String prefix=PREFIX_KING+prefixtx+String.valueOf(index);
        // Only king 0 starts unlocked at level 1; the others default to 0.
        _level.LoadData(pref,prefix+PREFIX_LV,(index==0?1:0));
        _rank.LoadData(pref,prefix+PREFIX_RANK,0);
        for(int ichk=0;ichk<_delayTimes.length;ichk++) {
            _delayTimes[ichk]=new SavedNumber(0);
            _delayTimes[ichk].LoadData(pref,prefix+PREFIX_DELAY+String.valueOf(ichk),0);
        }
        for(int ichk=0;ichk<_effectingTimes.length;ichk++) {
            _effectingTimes[ichk]=new SavedNumber(0);
            _effectingTimes[ichk].LoadData(pref,prefix+PREFIX_EFFECT+String.valueOf(ichk),0);
        }
        for(int ichk=0;ichk<_skillLevel.length;ichk++) {
            _skillLevel[ichk]=new SavedNumber(0);
            _skillLevel[ichk].LoadData(pref,prefix+PREFIX_SKILL_LV+String.valueOf(ichk),0);
        }
    }

    public int[] IsRuningSkill(int kingIndex){

        // skillIds needs at least four entries. Each slot yields its skill ID while its effect
        // timer is positive, and -1 otherwise.
        int[] skillIds = KingDataFactory.GetKingSkills(this,kingIndex);
                return new int[]{
                (0<_effectingTimes[0]._number ? skillIds[0] : -1),
                        (0<_effectingTimes[1]._number ? skillIds[1] : -1),
                        (0<_effectingTimes[2]._number ? skillIds[2] : -1),
                        (0<_effectingTimes[3]._number ? skillIds[3] : -1)};
    }

    public boolean[] IsSkillUnlock(){
        int[] unlocklevel = GetSkillUnlockLv();
        // Example: level 25 unlocks only the first two slots.
        return new boolean[]{
                      (unlocklevel[0]<=_level._number),
                      (unlocklevel[1]<=_level._number),
                      (unlocklevel[2]<=_level._number),
                      (unlocklevel[3]<=_level._number)
                };
    }

    public int[] GetSkillUnlockLv(){
        // Unlock levels for the four slots, in slot order.
        return new int[]{10,20,40,60};
    }
}
