/*
 * Turns one record category into the single highest record tier the player has reached. Each
 * category id 0-9 checks one saved value against five rising thresholds, highest first. It returns
 * an id from its own block of 5×id to 5×id+4, with the top threshold giving the top id. A value at
 * or below the lowest threshold, or an unknown category, yields -1.
 */
package Factory;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class RecFactory 
{
	public static int CheckRecode(Generaldata gData, int id ) 
	{ 

		switch(id)
		{
		// 最到達ステージ
        case 0:		
        	// Every comparison is strict: a max stage of exactly 100 returns -1, while 101 returns
        	// 0 and 1200 returns 2.
        	if(10000 < gData._playerHoldData._pinfo._nowStage._maxStage._number)
    		{
    			return 4;
    		}
    		else if(5000 < gData._playerHoldData._pinfo._nowStage._maxStage._number)
    		{
    			return 3;
    		}
    		else if(1000 < gData._playerHoldData._pinfo._nowStage._maxStage._number)
    		{
    			return 2;
    		}
    		else if(500 < gData._playerHoldData._pinfo._nowStage._maxStage._number)
    		{
    			return 1;
    		}
    		else if(100 < gData._playerHoldData._pinfo._nowStage._maxStage._number)
    		{
    			return 0;
    		}
        	// Breaking instead of returning lets a value below the lowest threshold fall through
        	// to the final -1.
        	break;
        
        // 転生回数（top)
        case 1:		
        	// Prestige thresholds 10, 25, 50, 100 and 250 map to ids 5-9, so 30 prestiges gives 6.
        	if(250 < gData._playerHoldData._pinfo._prestigecnt._number)
    		{
    			return 9;
    		}
    		else if(100 < gData._playerHoldData._pinfo._prestigecnt._number)
    		{
    			return 8;
    		}
    		else if(50 < gData._playerHoldData._pinfo._prestigecnt._number)
    		{
    			return 7;
    		}
    		else if(25 < gData._playerHoldData._pinfo._prestigecnt._number)
    		{
    			return 6;
    		}
    		else if(10 < gData._playerHoldData._pinfo._prestigecnt._number)
    		{
    			return 5;
    		}
        	break;
        // アンロックキング数
        case 2:		
        	// KingUnlockCount is called again for each test. Having 2, 4, 6, 8 or 10 unlocked
        	// kings reaches ids 10-14 in turn, so 3 unlocked gives 10.
        	if(9 < gData._playerHoldData._kings.KingUnlockCount())
    		{
    			return 14;
    		}
    		else if(7 < gData._playerHoldData._kings.KingUnlockCount())
    		{
    			return 13;
    		}
    		else if(5 < gData._playerHoldData._kings.KingUnlockCount())
    		{
    			return 12;
    		}
    		else if(3 < gData._playerHoldData._kings.KingUnlockCount())
    		{
    			return 11;
    		}
    		else if(1 < gData._playerHoldData._kings.KingUnlockCount())
    		{
    			return 10;
    		}
    		
        	break;
        // アリーナ最速記録(ステージ)
        case 3:		
        	// The four arena categories share thresholds 0, 1, 3, 6 and 8. A value of 1 already
        	// gives the lowest tier, 2 the second, 4 the third, 7 the fourth and 9 the top.
        	if(8 < gData._playerHoldData._rec._arena_stage._number)
    		{
    			return 19;
    		}
    		else if(6 < gData._playerHoldData._rec._arena_stage._number)
    		{
    			return 18;
    		}
    		else if(3 < gData._playerHoldData._rec._arena_stage._number)
    		{
    			return 17;
    		}
    		else if(1 < gData._playerHoldData._rec._arena_stage._number)
    		{
    			return 16;
    		}
    		else if(0 < gData._playerHoldData._rec._arena_stage._number)
    		{
    			return 15;
    		}
        	break;
        // アリーナ最大レベル
        case 4:		
        	if(8 < gData._playerHoldData._rec._arena_level._number)
    		{
    			return 24;
    		}
    		else if(6 < gData._playerHoldData._rec._arena_level._number)
    		{
    			return 23;
    		}
    		else if(3 < gData._playerHoldData._rec._arena_level._number)
    		{
    			return 22;
    		}
    		else if(1 < gData._playerHoldData._rec._arena_level._number)
    		{
    			return 21;
    		}
    		else if(0 < gData._playerHoldData._rec._arena_level._number)
    		{
    			return 20;
    		}
        	break;
        // アリーナ最大マジック
        case 5:		
        	if(8 < gData._playerHoldData._rec._arena_magic._number)
    		{
    			return 29;
    		}
    		else if(6 < gData._playerHoldData._rec._arena_magic._number)
    		{
    			return 28;
    		}
    		else if(3 < gData._playerHoldData._rec._arena_magic._number)
    		{
    			return 27;
    		}
    		else if(1 < gData._playerHoldData._rec._arena_magic._number)
    		{
    			return 26;
    		}
    		else if(0 < gData._playerHoldData._rec._arena_magic._number)
    		{
    			return 25;
    		}
        	break;
        // アリーナ最大アタック
        case 6:		
        	if(8 < gData._playerHoldData._rec._arena_attack._number)
    		{
    			return 34;
    		}
    		else if(6 < gData._playerHoldData._rec._arena_attack._number)
    		{
    			return 33;
    		}
    		else if(3 < gData._playerHoldData._rec._arena_attack._number)
    		{
    			return 32;
    		}
    		else if(1 < gData._playerHoldData._rec._arena_attack._number)
    		{
    			return 31;
    		}
    		else if(0 < gData._playerHoldData._rec._arena_attack._number)
    		{
    			return 30;
    		}
        	break;
        // 宝箱最大数
        case 7:		
        	// Treasure and EX kill counts both use thresholds 10, 50, 100, 250 and 500; for
        	// example, 120 treasures gives 37.
        	if(500 < gData._playerHoldData._rec._max_treasure._number)
    		{
    			return 39;
    		}
    		else if(250 < gData._playerHoldData._rec._max_treasure._number)
    		{
    			return 38;
    		}
    		else if(100 < gData._playerHoldData._rec._max_treasure._number)
    		{
    			return 37;
    		}
    		else if(50 < gData._playerHoldData._rec._max_treasure._number)
    		{
    			return 36;
    		}
    		else if(10 < gData._playerHoldData._rec._max_treasure._number)
    		{
    			return 35;
    		}
        	break;
        // EX最大キルカウント
        case 8:		
        	if(500 < gData._playerHoldData._rec._ex_killcount._number)
    		{
    			return 44;
    		}
    		else if(250 < gData._playerHoldData._rec._ex_killcount._number)
    		{
    			return 43;
    		}
    		else if(100 < gData._playerHoldData._rec._ex_killcount._number)
    		{
    			return 42;
    		}
    		else if(50 < gData._playerHoldData._rec._ex_killcount._number)
    		{
    			return 41;
    		}
    		else if(10 < gData._playerHoldData._rec._ex_killcount._number)
    		{
    			return 40;
    		}
        	break;
        // ＩＤ最大ワープボーナス
        case 9:		
        	// Warp bonus tiers start above 10 and reach the top above 1000.
        	if(1000 < gData._playerHoldData._rec._max_warpBonus._number)
    		{
    			return 49;
    		}
    		else if(500 < gData._playerHoldData._rec._max_warpBonus._number)
    		{
    			return 48;
    		}
    		else if(100 < gData._playerHoldData._rec._max_warpBonus._number)
    		{
    			return 47;
    		}
    		else if(50 < gData._playerHoldData._rec._max_warpBonus._number)
    		{
    			return 46;
    		}
    		else if(10 < gData._playerHoldData._rec._max_warpBonus._number)
    		{
    			return 45;
    		}
        	break;
		}
		
		// Reached by an id outside 0-9, or by any value not above its category's lowest threshold.
		return -1;
	}
	
	

}
