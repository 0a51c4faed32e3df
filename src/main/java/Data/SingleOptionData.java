/*
 * Holds one skill option of a character: its skill ID, its level and an attack timer, saved under
 * keys built from the caller's prefix, "op" and an index. ID -1 marks an empty slot. CheckAttack
 * turns elapsed time into attack counts, using the skill speed from SkilldataFactory.
 */
package Data;

import Factory.SkilldataFactory;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleOptionData {
    static String OPTION_PREFIX = "op";
    static String OPTION_ID = "i";
    static String OPTION_LV = "l";
    static String OPTION_CTR = "c";

    SavedNumber _optionId=new SavedNumber(-1);
    SavedNumber _optionLevel=new SavedNumber(1);
    /**
     * _optionCount carries leftover time from one CheckAttack call to the next.
     */
    SavedNumber _optionCount=new SavedNumber(0);

    public int GetID() {
        return (int)_optionId._number;
    }

    public int GetLevel() {
        return (int)_optionLevel._number;
    }

    public long GetSpeed(SingleCharacterData data)
    {
        long baseSpd=SkilldataFactory.GetSkillSpeed((int)_optionId._number);
        return baseSpd;
    }

    public long CheckAttack(long span,SingleCharacterData data)
    {
        long spd=GetSpeed(data);
        long rtn=0;
        // A negative speed yields no attacks and leaves the counter unchanged. Example: a count of
        // 30, a span of 50 and a speed of 40 give 2 attacks with a remainder of 0.
        if(spd>=0) {
            rtn= ((_optionCount._number + span) / spd);
            _optionCount._number=(_optionCount._number+span)%spd;
        }
        return rtn;
    }

    public void SetSkill(long id, long level) {
        _optionId._number=id;
        _optionLevel._number=level;
    }

    public void SaveData(SharedPreferences.Editor pref, String prefixtx, int index) {
        String prefix=prefixtx+OPTION_PREFIX+String.valueOf(index);
        _optionId.SaveData(pref,prefix+OPTION_ID);
        _optionLevel.SaveData(pref,prefix+OPTION_LV);
        _optionCount.SaveData(pref,prefix+OPTION_CTR);
    }

    public void LoadData(SharedPreferences pref, String prefixtx, int index,SingleOptionData initial)
    {
        if(initial==null) initial=new SingleOptionData();
        String prefix=prefixtx+OPTION_PREFIX+String.valueOf(index);
        _optionId.LoadData(pref,prefix+OPTION_ID,initial._optionId._number);
        _optionLevel.LoadData(pref,prefix+OPTION_LV,initial._optionLevel._number);
        _optionCount.LoadData(pref,prefix+OPTION_CTR,initial._optionCount._number);
        // A loaded level above the skill's maximum at rank 4 is reset to 1; empty slots skip this
        // check.
        if(_optionId._number!=-1) {
            int maxval = SkilldataFactory.GetSkillMaxValue((int) _optionId._number, 4);
            if (maxval < _optionLevel._number) {
                _optionLevel._number = 1;
            }
        }
    }

    public boolean IsValid()
    {
        return _optionId._number	>=0;
    }

    public boolean IsOpen(int lv) {
        // The result depends only on lv, not on this option's fields.
        return (10<=lv);
    }
}
