/*
 * Holds one owned character: its ID, rank, level, remaining experience, attack timer, keep flag
 * and ten skill option slots, persisted to SharedPreferences under keys built from a fixed prefix,
 * the caller's text and a slot index. Static factories build a character from a stage drop, from a
 * given ID with random rank and options, from a starting index, or as an empty slot. Combat code
 * feeds elapsed time to CheckAttack, and experience goes through AddExp. ATK, MAG, buy and sell
 * prices come from the level-indexed parameters of CharcterParameterFactory, scaled by rank and
 * party bonuses.
 */
package Data;

import Factory.CharcterParameterFactory;
import Factory.SkilldataFactory;

import RalveTra.SavedNumber;

import Stage.StageFactory;

import android.content.SharedPreferences;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class SingleCharacterData {
    static String PREFIX_SINGLECHAR="scd";
    static String SINGLECHAR_ID="ci";
    static String SINGLECHAR_Rank="cr";
    static String SINGLECHAR_LEVEL="cl";
    static String SINGLECHAR_OPTION="ons";
    static String SINGLECHAR_LASTEXP="lx";
    static String SINGLECHAR_SPEED="sp";
    static String SINGLECHAR_KEEP="kp";

    /**
     * _charId -1 marks an empty slot (see IsEmpty). _lastExp is the experience still needed for
     * the next level. _attackSpd is the leftover time carried toward the next attack, and it is
     * persisted.
     */
    SavedNumber _charId=new SavedNumber(-1);
    SavedNumber _charRank=new SavedNumber(0);
    SavedNumber _level=new SavedNumber(1);
    SavedNumber _lastExp=new SavedNumber(5);
    SavedNumber _attackSpd=new SavedNumber(0);

    /**
     * _isChecked is never written by SaveData; _isKeep is saved and loaded.
     */
    public boolean _isChecked=false;
    public boolean _isKeep=false;

    /**
     * Slots stay null until LoadData, CreateCharacterForID or CreateEmptyData fills them; SaveData
     * and GetSkillCnt dereference every slot.
     */
    public SingleOptionData[] _options=new SingleOptionData[10];

    static public SingleCharacterData InitialData(int index)
    {
        SingleCharacterData rtn=new SingleCharacterData();
        // index must be 0..3 and picks the starting character ID. Options stay null, which works
        // when this object is only passed to LoadData as initial, since SingleOptionData.LoadData
        // replaces a null initial with defaults.
        rtn._charId._number=new int[]{0,1000,2000,3000}[index];
        rtn._level._number=1;
        return rtn;
    }

    public void SaveData(SharedPreferences.Editor pref, String prefixtx, int index) {
        // Key example: prefixtx "p" and index 2 give prefix "scdp2", so the level is stored under
        // "scdp2cl".
        String prefix=PREFIX_SINGLECHAR+prefixtx+String.valueOf(index);
        _charId.SaveData(pref,prefix+SINGLECHAR_ID);
        _level.SaveData(pref,prefix+SINGLECHAR_LEVEL);
        _charRank.SaveData(pref,prefix+SINGLECHAR_Rank);
        _attackSpd.SaveData(pref,prefix+SINGLECHAR_SPEED);
        _lastExp.SaveData(pref,prefix+SINGLECHAR_LASTEXP);
        pref.putBoolean(prefix+SINGLECHAR_KEEP,_isKeep);
        for(int ichk=0;ichk<_options.length;ichk++)
        {
            // Each option gets a sub-prefix with its slot number; SingleOptionData then appends
            // "op" plus the character index.
            _options[ichk].SaveData(pref,prefix+SINGLECHAR_OPTION+String.valueOf(ichk),index);
        }
    }

    public void LoadData(SharedPreferences pref, String prefixtx, int index,SingleCharacterData initial) {
        // Missing keys fall back to the matching value in initial, or to the field defaults when
        // initial is null.
        if(initial==null) initial=new SingleCharacterData();
        String prefix=PREFIX_SINGLECHAR+prefixtx+String.valueOf(index);
        _charId.LoadData(pref,prefix+SINGLECHAR_ID,initial._charId._number);
        _level.LoadData(pref,prefix+SINGLECHAR_LEVEL,initial._level._number);
        _charRank.LoadData(pref,prefix+SINGLECHAR_Rank,initial._charRank._number);
        _attackSpd.LoadData(pref,prefix+SINGLECHAR_SPEED,initial._attackSpd._number);
        _lastExp.LoadData(pref,prefix+SINGLECHAR_LASTEXP,initial._lastExp._number);
        _isKeep=pref.getBoolean(prefix+SINGLECHAR_KEEP,false);

        for(int ichk=0;ichk<_options.length;ichk++)
        {
            // Fresh option objects are made here, so loading does not depend on the slots being
            // filled beforehand.
            _options[ichk]=new SingleOptionData();
            _options[ichk].LoadData(pref,prefix+SINGLECHAR_OPTION+String.valueOf(ichk),index,initial._options[ichk]);
        }
    }

    //キャラクターの攻撃間隔(固定値)を取得する
    public long GetSpeed()
    {
        return 100;
    }

    public long CheckAttack(long span)
    {
        long spd=GetSpeed();
        // Accumulator example: with 70 carried over and a span of 250, (70+250)/100 gives 3
        // attacks, and 20 is kept for the next call.
        long rtn=((_attackSpd._number+span)/spd);
        _attackSpd._number=(_attackSpd._number+span)%spd;
        return rtn;
    }

    public int GetSkillCnt()
    {
        int cnt=0;
        for(int ichk=0;ichk<_options.length;ichk++)
        {
            // Slots whose option ID is -1 are empty and are not counted.
            if(_options[ichk].IsValid())
            {
                cnt++;
            }
        }
        return cnt;
    }

    public boolean IsEmpty(){
        return _charId._number<0;
    }
    public int GetCharID()
    {
        return (int)_charId._number;
    }

    public int GetCharRank()
    {
        return (int)_charRank._number;
    }

    public int GetCharLv()
    {
        return (int)_level._number;
    }

    public long GetCharacterATK(int pos, SinglePartyData data) {
        // Base ATK is element 0 of the parameters at the current level, multiplied by the rank
        // bonus. pos -1 skips the party bonuses, and data is then never read. Example: base 50 at
        // rank 2 gives 250; a spot bonus of 20 and a race bonus of 10 make upratio 130, so the
        // result is 325.
        long val = CharcterParameterFactory.GetCharacterParameter((int) _charId._number, _level._number)[0];
        val *= GetRankBonus((int)_charRank._number);
        if (pos != -1) {
            long upratio = 100 + data.spotatk[pos] + data.GetRaceBonus(CharcterParameterFactory.GetType((int) _charId._number))[0];
            val = (long) (val * (upratio / 100.0));
        }
        return val;
    }

    public long GetCharacterExpRatio(int pos, SinglePartyData data){
        // There is no pos -1 guard here, so pos must be a valid index into spotexp.
        return data.spotexp[pos];
    }

    public long GetCharacterMAG(int pos, SinglePartyData data) {
        // Same scheme as GetCharacterATK, using parameter element 1.
        long val = CharcterParameterFactory.GetCharacterParameter((int) _charId._number, _level._number)[1];
        val *= GetRankBonus((int)_charRank._number);
        if (pos != -1) {
            // The magic spot bonus, with race bonus element 1.
            long upratio = 100 + data.spotmag[pos] + data.GetRaceBonus(CharcterParameterFactory.GetType((int) _charId._number))[1];
            val = (long) (val * (upratio / 100.0));
        }
        return val;
    }

    public long BuyCost(){
        // The price uses level-1 parameters, so the current level does not affect it. Example:
        // ATK+MAG of 30 with two skills gives 30*(3*3)*3 = 810.
        long[] param = CharcterParameterFactory.GetCharacterParameter((int) _charId._number, 1);
        long cnt=GetSkillCnt()+1;
        return (param[0]+param[1])*(cnt*cnt)*3;
    }

    public long AddExp(long value,long maxLv)
    {
        long addLv=0;
        // Each pass either uses up value against the remaining requirement, or levels up and
        // recomputes the requirement. At maxLv, value is set to zero, so any excess experience is
        // lost. Example at rank 0: level 1 with 5 remaining and value 12 reaches level 2 with 7
        // left. If the level-2 ATK+MAG is 10, expbase is 21 and the new requirement is 42, so 35
        // remain and 1 is returned.
        while(0<value) {
            if(maxLv<=_level._number) {value=0;}
            if(value<=_lastExp._number) {
                _lastExp._number = _lastExp._number - value;
                value=0;
            }else{
                value-=_lastExp._number;
                _level._number+=1;
                //レベルアップ
                long[] param=CharcterParameterFactory.GetCharacterParameter((int)_charId._number,_level._number);
                long expbase=param[0]+param[1]+1+param[0]+param[1];
                // Each rank step lowers the requirement by 10% of expbase: the factor is 2.0 at
                // rank 0 and 1.6 at rank 4.
                _lastExp._number=(long)(expbase*(2-GetCharRank()*0.1));
                addLv++;
            }
        }
        return addLv;
    }

    static public SingleCharacterData CreateCharacter(int stage, int luck, RecordData data, PrestigeBonus bonus) {
        int[] droplist=StageFactory.GetStageDropChars(stage);
        // A random entry of the stage's drop list is picked; the list must not be empty.
        int newCharID=droplist[(int)(Math.random()*100)%droplist.length];
        return CreateCharacterForID(newCharID,luck,data,bonus);
    }

    static public SingleCharacterData CreateCharacterForID(int id, int luck, RecordData data, PrestigeBonus bonus) {
        long killcnt=data.GetKillCount(id);
        // The rank comes from RecordData, based on this ID's kill count and luck; the same kill
        // count bounds the skill values below.
        int rnk = data.GetRank(killcnt,luck,id);
        SingleCharacterData rtn=new SingleCharacterData();
        rtn._charId._number=id;
        rtn._charRank._number=rnk;
        // The option count cap is the prestige option limit plus 5.
        int opcnt=GetOptionNum((int)bonus._OptionLimit._number+5,luck);
        for(int num=0;num<rtn._options.length;num++) {
            SingleOptionData opt=new SingleOptionData();
            // Only the first opcnt slots get a random skill; the rest keep ID -1 and stay empty.
            if(num<opcnt) {
                opt._optionId._number= GetSkillid(data);
                opt._optionLevel._number=GetSkillValue((int)opt._optionId._number,killcnt,data);
            }

            rtn._options[num]=opt;
        }

        // These IDs overwrite slot 0 with a fixed skill, and also slot 1 for all but 5007, 5008
        // and 5009. This runs after the random roll, so those slots become valid even when opcnt
        // was 0.
        switch (id) {
            case 5000: {
                rtn._options[0].SetSkill(21, 30);
                rtn._options[1].SetSkill(41, 30);
                break;
            }

            case 5010: {
                rtn._options[0].SetSkill(23, 80);
                rtn._options[1].SetSkill(43, 80);
                break;
            }
            case 5001: {
                rtn._options[0].SetSkill(26, 30);
                rtn._options[1].SetSkill(46, 30);
                break;
            }
            case 5011: {
                rtn._options[0].SetSkill(28, 80);
                rtn._options[1].SetSkill(48, 80);
                break;
            }
            case 5002: {
                rtn._options[0].SetSkill(31, 30);
                rtn._options[1].SetSkill(51, 30);
                break;
            }
            case 5012: {
                rtn._options[0].SetSkill(33, 80);
                rtn._options[1].SetSkill(53, 80);
                break;
            }
            case 5003: {
                rtn._options[0].SetSkill(36, 30);
                rtn._options[1].SetSkill(56, 30);
                break;
            }
            case 5013: {
                rtn._options[0].SetSkill(38, 80);
                rtn._options[1].SetSkill(58, 80);
                break;
            }
            case 5004:{
                rtn._options[0].SetSkill(121, 25);
                rtn._options[1].SetSkill(121, 25);
                break;
            }
            case 5005:{
                rtn._options[0].SetSkill(126, 25);
                rtn._options[1].SetSkill(126, 25);
                break;
            }
            case 5006:{
                rtn._options[0].SetSkill(71, 10);
                rtn._options[1].SetSkill(71, 10);
                break;
            }
            case 5007:{
                rtn._options[0].SetSkill(131, 25);
                break;
            }
            case 5008:{
                rtn._options[0].SetSkill(62, 30);
                break;
            }
            case 5009:{
                rtn._options[0].SetSkill(66, 10);

                break;
            }
        }

        return rtn;
    }

    private static int GetSkillid(RecordData data) {
        List<Integer> rtn=data.GetSelectableSkillOption();
        // Random pick among the selectable options; the list must not be empty.
        return rtn.get((int)(Math.random()*1000)%rtn.size());
    }

    private static int GetSkillValue(int id, long killcnt, RecordData data) {
        // maxrank, taken from the kill count, sets the value range through SkilldataFactory.
        int maxrank = data.GetMaxRank(killcnt,id);
        int maxvalue=SkilldataFactory.GetSkillMaxValue(id,maxrank);
        // Result lies in 1..max(1, maxvalue-1); 0 is bumped to 1, and maxvalue must be positive.
        int num=(int)(Math.random()*10000)%maxvalue;
        if(num<=0) num=1;
        return num;
    }

    //幸運値で補正した乱数でオプション数を決める(5以上はmaxcntが上限)
    private static int GetOptionNum(int maxcnt, int luck) {
        // rnd is 0..9999. Luck lowers every threshold, which moves weight toward larger counts: at
        // luck 0 there is a 60% chance of no options, and at luck 10 the first cut is 5800. The
        // bands from 5 upward return that count, capped by maxcnt.
        int rnd=(int) (Math.random()*10000);
        if(rnd<6000-20*luck) return 0;
        else if(rnd<8000-15*luck) return 1;
        else if(rnd<9000-12*luck) return 2;
        else if(rnd<9500-10*luck) return 3;
        else if(rnd<9750-8*luck) return 4;
        else if(rnd<9900-6*luck) maxcnt=Math.min(maxcnt,5);
        else if(rnd<9950-4*luck) maxcnt=Math.min(maxcnt,6);
        else if(rnd<9980-3*luck) maxcnt=Math.min(maxcnt,7);
        else if(rnd<9990-2*luck) maxcnt=Math.min(maxcnt,8);
        else if(rnd<9996-1*luck) maxcnt=Math.min(maxcnt,9);
        else maxcnt=Math.min(maxcnt,10);

        return maxcnt;
    }

    /**
     * Multiplier for ATK and MAG: ranks 0..4 map to 1, 2, 5, 10 and 25, and any other rank gives
     * 0.
     */
    public int GetRankBonus(int rank)
    {
        int bonus=0;
        switch (rank) {
            case 0 :
                bonus = 1;
                break;
            case 1 :
                bonus = 2;
                break;
            case 2 :
                bonus = 5;
                break;
            case 3 :
                bonus = 10;
                break;
            case 4 :
                bonus = 25;
                break;
        }
        return bonus;
    }

    public long GetSellCost(SinglePartyData pData, PrestigeBonus bonus, GameSystemInfo sysInfo){
        int skillcnt=GetSkillCnt();
        long[] param=CharcterParameterFactory.GetCharacterParameter((int)_charId._number,1);
        // The base grows with rank and level-1 ATK+MAG and is floored at 1.0, so a rank-0
        // character still sells.
        double pbase=((param[0]+param[1])/5.0)*_charRank._number;
        if(pbase<1.0) pbase=1.0;
        long rtn=(long)((skillcnt*skillcnt+1)*pbase);
        if(rtn<=0)rtn=1;
        // Example: ATK+MAG of 30 at rank 2 gives pbase 12, and two skills give (4+1)*12 = 60. A
        // star bonus of 50 plus doubled drops gives ratio 250, so the result is 150.
        long ratio=100+pData.starbonus;
        if(sysInfo._isDropX2)ratio+=100;
        return (long)((ratio/100.0)*rtn);
    }


    static public SingleCharacterData CreateEmptyData() {
        SingleCharacterData rtn=new SingleCharacterData();
        // ID -1 makes IsEmpty true; the slots are filled so that saving and skill counting work on
        // this object.
        rtn._charId._number=-1;
        rtn._charRank._number=0;
        for(int num=0;num<rtn._options.length;num++)
        {
            rtn._options[num]=new SingleOptionData();
        }
        return rtn;
    }

}
