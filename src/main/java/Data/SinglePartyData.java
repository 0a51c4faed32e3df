/*
 * Holds one party: which stored character sits in each slot, which king is selected, and bonus
 * totals built from the options of the characters in open slots. CulcurateNowOptions clears the
 * totals with Reset and then adds up every valid option through CheckOption. The damage and level
 * methods read the slots together with a PlayerHoldData. The king's buff percentage, any running
 * skills and beaten-boss bonuses are applied in that order. SaveData and LoadData store the king
 * and the slots in SharedPreferences under keys built from a caller prefix and the party index.
 */
package Data;

import Factory.CharcterParameterFactory;
import Factory.KingDataFactory;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

public class SinglePartyData {

	/**
	 * Key parts for persistence. With prefixtx "p" and index 2, the king is stored under "ppt2k"
	 * and slot 0 under "ppt2e0".
	 */
	public String PARTY_PREFIX = "pt";
	public String EQ_PREFIX = "e";
	public String EQ_KING_PREFIX = "k";


	/**
	 * Each slot holds an index passed to StoreData.GetCharData, and -1 means the slot is empty.
	 * Every reader skips negative entries, and LoadData fills slots from 4 upward with -1 when
	 * nothing is saved.
	 */
	public int[] _partyData = new int[PlayerData.NUM_POS];
	
	/**
	 * Each race has three totals, read by GetRaceBonus by race and by GetSpecialValue as race*3 +
	 * index.
	 */
	public long[]humanbonus = new long[3];
	public long[]beastbonus = new long[3];
	public long[]spiritbonus = new long[3];
	public long[]ghostbonus = new long[3];

	/**
	 * These hold per-slot totals indexed by slot position. Reset replaces them with sixteen-entry
	 * arrays, so the pos passed to CheckOption must stay below 16.
	 */
	public long spotatk[] = new long[PlayerData.NUM_POS];
	public long spotmag[] = new long[PlayerData.NUM_POS];
	public long spotexp[] = new long[PlayerData.NUM_POS];
	public long spotspd[] = new long[PlayerData.NUM_POS];

	/**
	 * Party-wide sums of option levels, exposed through GetSpecialValue.
	 */
	public long luckbonus = 0;
	public long findbonus = 0;
	public long goldbonus = 0;
	public long starbonus = 0;
	public long expbonus = 0;
	public long criticalDamage = 0;
	public long criticalRatio = 0;
	public long bossDamage = 0;

	/**
	 * This index selects the king from holdData._kings and keys its buff and running skills.
	 * LoadData defaults it to 0.
	 */
	public int _selectKing;

	/**
	 * This rebuilds every bonus from scratch for the slots that are open. If isOpenPos is not
	 * exactly the size of the party, it returns early and leaves the old totals in place, without
	 * resetting them.
	 */
	public void CulcurateNowOptions(StoreData store,boolean[] isOpenPos){

		if(isOpenPos.length !=  _partyData.length){return;}
		// Totals are rebuilt from zero, so calling this again after a party change does not add
		// the same options twice.
		Reset();

		for(int ichk = 0;ichk < _partyData.length;ichk++){
			if(isOpenPos[ichk] == false){ continue;}
			SingleCharacterData cdat = store.GetCharData(_partyData[ichk]);
			// Missing or empty characters add nothing, so an empty slot leaves the totals
			// unchanged.
			if(cdat == null || cdat.IsEmpty() == true){continue;}
			for(int opt=0;opt< cdat._options.length;opt++){
				if(cdat._options[opt].IsValid()){
					CheckOption(cdat._options[opt],ichk);
				}
			}
		}

	}

	/**
	 * New arrays are assigned instead of zeroing the old ones in place. An array returned earlier
	 * by GetRaceBonus therefore keeps its old values and no longer tracks this object.
	 */
	public void Reset(){
		humanbonus = new long[]{0,0,0};
		beastbonus = new long[]{0,0,0};
		spiritbonus = new long[]{0,0,0};
		ghostbonus = new long[]{0,0,0};
		spotatk = new long[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		spotmag = new long[]{0,0,0,0,0,0,0,0,0,0, 0, 0, 0, 0, 0, 0};
		spotexp = new long[]{0,0,0,0,0,0,0,0,0,0, 0, 0, 0, 0, 0, 0};
		spotspd = new long[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

		luckbonus = 0;
		findbonus = 0;
		goldbonus = 0;
		starbonus = 0;
		expbonus = 0;
		criticalDamage = 0;
		criticalRatio = 0;
		bossDamage = 0;

	}

	/**
	 * This returns the live array, not a copy, so a caller that writes into it changes the party's
	 * totals until the next Reset. A race outside 0 to 3 falls back to the human array.
	 */
	public long[] GetRaceBonus(int race){

		long[]buf;
		switch(race){
			case 0:
				buf = humanbonus;
				break;
			case 1:
				buf = beastbonus;
				break;
			case 2:
				buf = spiritbonus;
				break;
			case 3:
				buf = ghostbonus;
				break;
			default:
				buf = humanbonus;
		}
		return buf;

	}

	/**
	 * Option ids come in blocks of five, and every id in a block adds its option level to the same
	 * total. For example, id 17 at level 3 adds 3 to both spotatk[pos] and spotmag[pos]. Ids
	 * outside the listed blocks, such as 75 to 89, 105 to 109 and 145 and up, add nothing.
	 */
	private void CheckOption(SingleOptionData opdat,int pos){

		switch((int)opdat._optionId._number){

			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			spotatk[pos] += opdat._optionLevel._number;	
			break;

			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			spotmag[pos] += opdat._optionLevel._number;	
			break;	

			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			spotexp[pos] += opdat._optionLevel._number;	
			break;

			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			spotatk[pos] += opdat._optionLevel._number;	
			spotmag[pos] += opdat._optionLevel._number;	
			break;

			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			// Index 0 of each race array is filled by ids 20 to 39 and by the all-race blocks.
			// Index 1 is filled by ids 40 to 59, 125 to 129 and 140 to 144. Index 2 is filled only by
			// ids 130 to 134.
			humanbonus[0] += opdat._optionLevel._number;	
			break;	

			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			beastbonus[0] += opdat._optionLevel._number;	
			break;	

			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			spiritbonus[0] += opdat._optionLevel._number;	
			break;	

			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			ghostbonus[0] += opdat._optionLevel._number;	
			break;	

			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			humanbonus[1] += opdat._optionLevel._number;	
			break;	

			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			beastbonus[1] += opdat._optionLevel._number;	
			break;	

			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			spiritbonus[1] += opdat._optionLevel._number;	
			break;	

			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			ghostbonus[1] += opdat._optionLevel._number;	
			break;	

			case 60:
			case 61:
			case 62:
			case 63:
			case 64:
			luckbonus += opdat._optionLevel._number;	
			break;	

			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			findbonus += opdat._optionLevel._number;	
			break;	

			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			goldbonus += opdat._optionLevel._number;
			break;	

			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			criticalDamage += opdat._optionLevel._number;	
			break;	

			case 95:
			case 96:
			case 97:
			case 98:
			case 99:
			criticalRatio += opdat._optionLevel._number;	
			break;

			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			bossDamage += opdat._optionLevel._number;	
			break;	

			case 110:
			case 111:
			case 112:
			case 113:
			case 114:
			expbonus += opdat._optionLevel._number;	
			break;	

			case 115:
			case 116:
			case 117:
			case 118:
			case 119:
			spotspd[pos] += opdat._optionLevel._number;
			break;


			case 120:
			case 121:
			case 122:
			case 123:
			case 124:
			humanbonus[0] += opdat._optionLevel._number;
			beastbonus[0] += opdat._optionLevel._number;
			spiritbonus[0] += opdat._optionLevel._number;
			ghostbonus[0] += opdat._optionLevel._number;
			break;

			case 125:
			case 126:
			case 127:
			case 128:
			case 129:
			humanbonus[1] += opdat._optionLevel._number;
			beastbonus[1] += opdat._optionLevel._number;
			spiritbonus[1] += opdat._optionLevel._number;
			ghostbonus[1] += opdat._optionLevel._number;
			break;	


			case 130:
			case 131:
			case 132:
			case 133:
			case 134:
			humanbonus[2] += opdat._optionLevel._number;		
			beastbonus[2] += opdat._optionLevel._number;		
			spiritbonus[2] += opdat._optionLevel._number;		
			ghostbonus[2] += opdat._optionLevel._number;		
			break;	

			case 135:
			case 136:
			case 137:
			case 138:
			case 139:
			starbonus += opdat._optionLevel._number;	
			break;

			case 140:
			case 141:
			case 142:
			case 143:
			case 144:
			humanbonus[0] += opdat._optionLevel._number;
			beastbonus[0] += opdat._optionLevel._number;
			spiritbonus[0] += opdat._optionLevel._number;
			ghostbonus[0] += opdat._optionLevel._number;
			humanbonus[1] += opdat._optionLevel._number;		
			beastbonus[1] += opdat._optionLevel._number;		
			spiritbonus[1] += opdat._optionLevel._number;		
			ghostbonus[1] += opdat._optionLevel._number;		
			break;

		}
		

	}

	/**
	 * This reports whether a character index is in any slot, whether or not that slot is open. The
	 * check for -1 stops empty slots from counting as a match.
	 */
	public boolean IsEquipSlot(int index){
		if(index == -1){return false;}
		for(int ichk = 0 ;ichk < _partyData.length;ichk++){
			if(index == _partyData[ichk]){
				return true;
			}
		}
		return false;
	}

	/**
	 * If the character is already in another slot, that slot takes over whatever was at position,
	 * so the two swap and no character is ever held twice. An index of -1 empties the slot and
	 * leaves the other empty slots as they are.
	 */
	public void EquipSlot(int index,int position){
		
		// Worked example: with slots [3,5,-1], EquipSlot(5,0) finds 5 in slot 1 and moves 3 into
		// it, and then slot 0 gets 5, giving [5,3,-1].
		for(int ichk = 0 ;ichk < _partyData.length;ichk++){
			if(ichk == position){continue;}
			if(index != -1 && index == _partyData[ichk]){
				_partyData[ichk] = _partyData[position];
			}
		}
		_partyData[position] = index;
	}

	/**
	 * This writes the king and every slot, including empty ones as -1, so LoadData can restore the
	 * party exactly.
	 */
	public void SaveData(SharedPreferences.Editor pref,String prefixtx,int index){
		String prefix = prefixtx + PARTY_PREFIX + String.valueOf(index);
		pref.putInt(prefix + EQ_KING_PREFIX,_selectKing);
		for(int ichk = 0;ichk < _partyData.length;ichk++){
			pref.putInt(prefix + EQ_PREFIX + String.valueOf(ichk),_partyData[ichk]);
		}
	}

	public void LoadData(SharedPreferences pref,String prefixtx,int index){
		String prefix = prefixtx + PARTY_PREFIX + String.valueOf(index);
		_selectKing = pref.getInt(prefix + EQ_KING_PREFIX,0);
		for(int ichk = 0;ichk < _partyData.length;ichk++){
			// When no value is saved, slots 0 to 3 get characters 0 to 3 and the rest start empty.
			_partyData[ichk] = pref.getInt(prefix + EQ_PREFIX + String.valueOf(ichk),ichk < 4 ? ichk : -1);
		}

	}


	/**
	 * This sums the levels of characters in open, non-empty slots, taking the open flags from
	 * holdData._pinfo rather than from a parameter.
	 */
	public long GetTotalLevel(PlayerHoldData holdData){

		long rtn = 0;

		for(int ichk = 0;ichk < _partyData.length;ichk++){
			if(holdData._pinfo._isOpenPos[ichk] == false || _partyData[ichk] < 0){continue;}
			SingleCharacterData charData = holdData._store.GetCharData(_partyData[ichk]); 
			rtn += charData._level._number;
		}
		return rtn;

	}

	public long GetTotalLevel(StoreData store,boolean[] isOpenPos ){

		long rtn = 0;

		for(int ichk = 0;ichk < _partyData.length;ichk++){
			// Unlike CulcurateNowOptions, this does not check isOpenPos against the party size, so a
			// shorter array throws.
			if(isOpenPos[ichk] == false || _partyData[ichk] < 0){continue;}
			SingleCharacterData charData = store.GetCharData(_partyData[ichk]); 
			rtn += charData._level._number;
		}
		return rtn;

	}


	/**
	 * For each open, filled slot, the ATK comes from GetCharacterATK with this party's totals. It
	 * is then scaled by the king buff and passed through each running skill and each beaten boss.
	 * Each step truncates to long, so the order matters. For example, 1000 ATK with a 20 buff
	 * gives 1200, skill 1 doubles it to 2400, and boss 4 at level 5 gives 2400 × 1.15 = 2760.
	 * bossDamage is not applied here.
	 */
	public long GetTapDamage(PlayerHoldData holdData){

		long  rtn = 0;
		SingleKingData selking = holdData._kings.GetKingData(_selectKing);
		long[] kbuf = KingDataFactory.GetBufValue(selking,_selectKing);
		int[]runingSkill = selking.IsRuningSkill(_selectKing);

		for(int ichk = 0;ichk < _partyData.length;ichk++){
			if(holdData._pinfo._isOpenPos[ichk] == false || _partyData[ichk] < 0){continue;}
			SingleCharacterData charData = holdData._store.GetCharData(_partyData[ichk]); 
			long atkval = charData.GetCharacterATK(ichk,this);
			// kbuf is indexed by the character's type and holds a percentage, so a value of 20
			// multiplies by 1.2.
			atkval = (long)(atkval * (1 + (kbuf[CharcterParameterFactory.GetType(charData.GetCharID())]/100.0)));
			for(int skillRun = 0;skillRun < runingSkill.length;skillRun++){
				atkval = ActSkill(atkval,runingSkill[skillRun],charData,false, 0);
			}
			for(int bossid = 0;bossid < holdData._pinfo._isBeatBoss.length;bossid++){
				if(holdData._pinfo._isBeatBoss[bossid] == false){continue;}
				atkval = CheckBossBonus(atkval,bossid,holdData._mastery.GetBossLevel(bossid),charData,false, 0);
			}
			rtn += atkval;
		}
		
		return rtn;
	}


	/**
	 * This passes element 0, so skills 20, 24 and 33, which need element 1, 2 or 3, never apply to
	 * this total.
	 */
	public long GetMagDamageAll(PlayerHoldData holdData){

		long  rtn = 0;
		for(int ichk = 0;ichk < _partyData.length;ichk++){
			if(holdData._pinfo._isOpenPos[ichk] == false || _partyData[ichk] < 0){continue;}
			rtn += GetMagDamage(holdData, ichk, 0);
		}
		return rtn;

	}

	/**
	 * This does not check whether the slot is open; GetMagDamageAll does that before calling it.
	 * The MAG stat and bossDamage come from the party that holdData currently selects, not from
	 * this object, while the king and slot contents come from this object.
	 */
	public long GetMagDamage(PlayerHoldData holdData,int index, int elemet){

		long  rtn = 0;
		SinglePartyData party = holdData._pinfo._party[holdData._pinfo._nowselectingparty];
		SingleKingData selking = holdData._kings.GetKingData(_selectKing);
		int[]runingSkill = selking.IsRuningSkill(_selectKing);
		long[] kbuf = KingDataFactory.GetBufValue(selking,_selectKing);

		if(_partyData[index] >= 0){
			SingleCharacterData charData = holdData._store.GetCharData(_partyData[index]); 
			long atkval = charData.GetCharacterMAG(index,party);
			atkval = (long)(atkval * (1 + (kbuf[CharcterParameterFactory.GetType(charData.GetCharID())]/100.0)));
			for(int skillRun = 0;skillRun < runingSkill.length;skillRun++){
				atkval = ActSkill(atkval,runingSkill[skillRun],charData,true, elemet);
			}
			for(int bossid = 0;bossid < holdData._pinfo._isBeatBoss.length;bossid++){
				if(holdData._pinfo._isBeatBoss[bossid] == false){continue;}
				atkval = CheckBossBonus(atkval,bossid,holdData._mastery.GetBossLevel(bossid),charData,true,elemet);
			}
			if(holdData._pinfo._nowStage.IsBossStage() == true){
				// On a boss stage, a bossDamage of 50 gives ratio 150, which multiplies the damage
				// by 1.5.
				long ratio = 100 + party.bossDamage;
				atkval = (long)(atkval * (ratio/100.0));
			}
			rtn += atkval;

		}
		return rtn;
	}

	/**
	 * Bosses 0 to 3 add 5% per boss level for characters of type 0 to 3 respectively. Boss 4 adds
	 * 3% per level to physical damage only, and boss 5 adds 3% per level to magic damage only.
	 * Bosses 10 to 13 add 10% per level by type. For example, boss 10 at level 4 on a type-0
	 * character multiplies the damage by 1.4. Any other bossid returns the damage unchanged.
	 */
	public long CheckBossBonus(long damage,int bossid,long bosslv,SingleCharacterData charDat,boolean isMag, int attackelement){
		
		switch(bossid){
			case 0:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 0){
					damage = (long)(damage *(1 + (bosslv * 0.05))); 
				}
				break;
			case 1:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 1){
					damage = (long)(damage *(1 + (bosslv * 0.05))); 
				}
				break;
			case 2:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 2){
					damage = (long)(damage *(1 + (bosslv * 0.05))); 
				}
				break;
			case 3:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 3){
					damage = (long)(damage *(1 + (bosslv * 0.05))); 
				}
				break;
			case 4:
				if(!isMag){
					damage = (long)(damage *(1 + (bosslv * 0.03))); 
				}
				break;
			case 5:
				if(isMag){
					damage = (long)(damage *(1 + (bosslv * 0.03))); 
				}
				break;
			case 10:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 0){
					damage = (long)(damage *(1 + (bosslv * 0.1))); 
				}
				break;
			case 11:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 1){
					damage = (long)(damage *(1 + (bosslv * 0.1))); 
				}
				break;
			case 12:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 2){
					damage = (long)(damage *(1 + (bosslv * 0.1))); 
				}
				break;
			case 13:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 3){
					damage = (long)(damage *(1 + (bosslv * 0.1))); 
				}
				break;
		}
		
		return damage;
	}

	/**
	 * This is called once per running skill, so the multipliers stack. If skills 3 and 10 both
	 * run, magic damage is multiplied by 4. Cases 9 and 11 double type-2 damage for both physical
	 * and magic. An unlisted skill id returns the damage unchanged.
	 */
	public long ActSkill(long damage,int skillId,SingleCharacterData charDat,boolean isMag, int attackelement){

		switch(skillId){
			case 1:		//物理2倍
				if(!isMag){
					damage *= 2;
				}				
				break;
			case 3:		//魔法Ｔ２倍
			case 10:	//全魔法２倍
				if(isMag){
					damage *= 2;
				}				
				break;
			case 6:		//動物魔法2倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 1 && isMag){
					damage *= 2;
				}				
				break;
			case 9:		//霊獣スキル2倍
			case 11:
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 2){
					damage *= 2;
				}				
				break;
			case 13:		//アンデット物理3倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 3 && !isMag){
					damage *= 3;
				}				
				break;
			case 18:		//人間魔法2倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 0 && isMag){
					damage *= 2;
				}				
				break;
			case 20:		//水属性４倍
				if(attackelement == 2 && isMag){
					damage *= 4;
				}				
				break;
			case 22:		//霊獣スキル2倍
			case 29:		//霊獣スキルＴ２倍２倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 2 && isMag){
					damage *= 2;
				}				
				break;
			case 24:		//風属性４倍
				if(attackelement == 3 && isMag){
					damage *= 4;
				}				
				break;
			case 25:		//動物物理2倍
			case 27:		//動物スキル2倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 1 && !isMag){
					damage *= 2;
				}				
				break;
			case 33:		//火属性４倍
				if(attackelement == 1 && isMag){
					damage *= 4;
				}				
				break;
			case 34:		//Ｔゴースト２倍
			case 35:		//ゴースト２倍
				if(CharcterParameterFactory.GetType(charDat.GetCharID()) == 3 && isMag){
					damage *= 2;
				}				
				break;
			}


		return damage;
	}
	
	/**
	 * Kinds 0 to 11 walk the race arrays in the order human, beast, spirit, ghost, three entries
	 * each, so kind 7 reads spiritbonus[1]. Kinds 12 to 19 read the party-wide totals, and any
	 * other kind returns findbonus.
	 */
	public long GetSpecialValue(int kind){
		
		long buf = 0;
		switch(kind){
		
			case 0:
			buf = humanbonus[0];
			break;
			case 1:
			buf = humanbonus[1];
			break;
			case 2:
			buf = humanbonus[2];
			break;
			case 3:
			buf = beastbonus[0];
			break;
			case 4:
			buf = beastbonus[1];
			break;
			case 5:
			buf = beastbonus[2];
			break;
			case 6:
			buf = spiritbonus[0];
			break;
			case 7:
			buf = spiritbonus[1];
			break;
			case 8:
			buf = spiritbonus[2];
			break;
			case 9:
			buf = ghostbonus[0];
			break;
			case 10:
			buf = ghostbonus[1];
			break;
			case 11:
			buf = ghostbonus[2];
			break;
			case 12:
			buf = criticalDamage;
			break;
			case 13:
			buf = criticalRatio;
			break;
			case 14:
			buf = luckbonus;
			break;
			case 15:
			buf = goldbonus;
			break;
			case 16:
			buf = starbonus;
			break;
			case 17:
			buf = bossDamage;
			break;
			case 18:
			buf = expbonus;
			break;
			case 19:
			buf = findbonus;
			break;
			default:
			buf = findbonus;
		}
		
		return buf;
	}
	
}
