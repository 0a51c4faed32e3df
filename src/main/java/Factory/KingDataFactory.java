/*
 * Static lookup tables for kings and their skills. A king index selects buff values scaled by
 * level and rank, a type number, four skill ids and an unlock cost. Each skill id from those lists
 * selects a cost, a cooldown and a duration. Every method is a plain switch with a fallback for
 * values it does not list, so an unexpected index or id falls to a default instead of throwing.
 */
package Factory;

import Data.SingleKingData;

public class KingDataFactory 
{
	/**
	 * Returns four values, each a fixed weight times level times (rank + 1), so rank 0 still
	 * counts once. For example, index 4 at level 10, rank 2 has weights 3, 2, 2, 1 and gives {90,
	 * 60, 60, 30}.
	 */
	public static long[] GetBufValue(SingleKingData data, int index)
	{
		// Index 0 gives weight 1 in every slot, indices 1-3 each double one slot, and 4-6 mix
		// weights of 1-3. Indices 7 and 8 alternate 5 and 1, 9 doubles the first slot, and any
		// index outside 0-9 gets 5 in every slot.
		switch(index)
		{
		case 0:
			// _level._number and _rank._number are already long, so the product is long without
			// the 1L factor.
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		case 1:
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		case 2:
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		case 3:
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1) };
		case 4:
			return new long[]{ 3L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		case 5:
			return new long[]{ 2L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 3L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1) };
		case 6:
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 3L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1), 2L * data._level._number * (data._rank._number + 1) };
		case 7:
			return new long[]{ 5L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		case 8:
			return new long[]{ 1L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1) };
		case 9:
			return new long[]{ 2L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1), 1L * data._level._number * (data._rank._number + 1) };
		default:
			return new long[]{ 5L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1), 5L * data._level._number * (data._rank._number + 1) };
		}
	}

	/**
	 * Indices 1 and 6 map to type 1; 2, 5 and 7 to type 2; 3 and 8 to type 3. Indices 0, 4, 9 and
	 * anything else fall to 0.
	 */
	public static int GetKingType(int index) 
	{
		switch(index)
		{
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 5:
			return 2;
		case 6:
			return 1;
		case 7:
			return 2;
		case 8:
			return 3;
		default:
			return 0;
		}
	}

	/**
	 * Skill ids for king i form the block 4i to 4i+3, the id range the cost, cooldown and duration
	 * tables cover. Indices 0 and 2 list their block in a different order, and an unknown index
	 * gets ids 0-3 in ascending order.
	 */
	public static int[] GetKingSkills(SingleKingData data, int index) 
	{
		switch(index)
		{
		// 0アナリーゼ
		case 0:
			return new int[]{0,3,2,1};
		
		// 1 ユリアナ
		case 1:
			return new int[]{4,5,6,7};
			
		// 2 シェイン
		case 2:
			return new int[]{8,10,9,11};
		
		// 3 ウルバン
		case 3:
			return new int[]{12,13,14,15};
			
		// 4 ローズ
		case 4:
			return new int[]{16,17,18,19};
			
		// 5 フレイ
		case 5:
			return new int[]{20,21,22,23};
			
		// 6 フローレンス
		case 6:
			return new int[]{24,25,26,27};
			
	
		// 7 カミーユ
		case 7:
			return new int[]{28,29,30,31};
			
		// 8 アリシア
		case 8:
			return new int[]{32,33,34,35};
			
		// 9 ラナ
		case 9:
			return new int[]{36,37,38,39};
			

		default:
			return new int[]{0,1,2,3};
		}
	}

	/**
	 * Only skill ids 0-3 have their own cost. All others cost 1000.
	 */
	public static int GetKingSkillsCosts(int skillId) 
	{
		switch(skillId)
		{
		case 0:
			return 1000;
		case 1:
			return 2000;
		case 2:
			return 5000;
		case 3:
			return 2000;
		default:
			return 1000;
		}
	}

	/**
	 * The id comes from GetKingSkills (0-39). Unlisted ids return 1000.
	 */
	public static int GetKingNextTime(int skillId)
	{
		// Values run in blocks of four matching each king's skill block. The shortest is id 23 at
		// 15000, and the longest are ids 11, 14 and 31 at 320000.
		switch(skillId)
		{
		case 0:		
			return 60000;
		case 1:		
			return 180000;
		case 2:		
			return 180000;
		case 3:		
			return 180000;
			
		case 4:		
			return 90000;
		case 5:		
			return 180000;
		case 6:		
			return 180000;
		case 7:		
			return 180000;
			
		case 8:		
			return 90000;
		case 9:		
			return 180000;
		case 10:		
			return 180000;
		case 11:		
			return 320000;
			
		case 12:		
			return 90000;
		case 13:		
			return 240000;
		case 14:		
			return 320000;
		case 15:		
			return 90000;
			
		case 16:		
			return 150000;
		case 17:		
			return 240000;
		case 18:		
			return 150000;
		case 19:		
			return 30000;
			
		case 20:		
			return 150000;
		case 21:		
			return 150000;
		case 22:		
			return 180000;
		case 23:		
			return 15000;
			
		case 24:		
			return 150000;
		case 25:		
			return 75000;
		case 26:		
			return 60000;
		case 27:		
			return 120000;
			
		case 28:		
			return 60000;
		case 29:		
			return 90000;
		case 30:		
			return 90000;
		case 31:		
			return 320000;
			
		case 32:		
			return 180000;
		case 33:		
			return 120000;
		case 34:		
			return 90000;
		case 35:		
			return 90000;
			
		case 36:		
			return 45000;
		case 37:		
			return 120000;
		case 38:		
			return 60000;
		case 39:		
			return 120000;
			
		default:	
			return 1000;
		}
	}

	/**
	 * Returns how long a skill lasts, where 0 marks an instant skill (ids 0, 4, 12, 15, 19, 23,
	 * 28) and unlisted ids get 1000 as in the cooldown table. Every listed duration is shorter
	 * than that id's cooldown; for example, id 31 lasts 240000 against a 320000 cooldown.
	 */
	public static int GetKingEffectiveTime(int skillId)
	{
		switch(skillId)
		{
		case 0:		
			return 0;	// 瞬間。
		case 1:		
		case 2:		
		case 3:		
			return 30000;
			
		case 4:		
			return 0;
		case 5:		
			return 60000;
		case 6:		
			return 60000;
		case 7:		
			return 60000;
			
		case 8:		
		case 9:		
		case 10:		
			return 30000;
		case 11:		
			return 60000;
			
		case 12:		
			return 0;
		case 13:		
			return 30000;
		case 14:		
			return 60000;
		case 15:		
			return 0;
			
		case 16:		
			return 60000;
		case 17:		
			return 60000;
		
		case 18:		
			return 60000;
		case 19:		
			return 0;
			
		case 20:		
			return 60000;
		case 21:		
			return 30000;
		case 22:		
			return 60000;
		case 23:		
			return 0;
			
		case 24:		
			return 60000;
		case 25:		
			return 30000;
		case 26:		
			return 30000;
		case 27:		
			return 30000;
			
		case 28:		
			return 0;
		case 29:		
			return 30000;
		case 30:		
			return 30000;
		case 31:		
			return 240000;
			
		case 32:		
			return 30000;
		case 33:		
			return 60000;
		case 34:		
			return 30000;
		case 35:		
			return 30000;
			
		case 36:		
			return 30000;
		case 37:		
			return 30000;
		case 38:		
			return 30000;
		case 39:		
			return 30000;
			
		default:	
			return 1000;
		}
	}

	/**
	 * Unlock cost rises in tiers of three kings: index 0 is free, 1-3 cost 5, 4-6 cost 25 and 7-9
	 * cost 100. Any other index costs 9999.
	 */
	public static long GetUnlockKingCost(int index) 
	{
		switch(index)
		{
		case 0: 
			return 0;
		case 1: 
		case 2: 
		case 3: 
			return 5;
		case 4: 
		case 5: 
		case 6: 
			return 25;
		case 7: 
		case 8: 
		case 9: 
			return 100;
		default: 
			return 9999;
		}
	}
}
