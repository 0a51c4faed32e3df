/*
 * Looks up fixed per-skill numbers keyed by an integer skill id from 0 to 144: a level-scaled
 * maximum value, an unlock level, a speed and an effect id. Each method is a standalone switch
 * over the id, so there is no shared state and no call order between them. Ids outside the tables
 * fall to a default of 0 or -1 depending on the method. Speed and effect id are defined only for
 * ids 75 to 89 and 105 to 109; the other two methods cover every id from 0 to 144.
 */
package Factory;

public class SkilldataFactory {
	
	/**
	 * Multiplies a level ratio by a per-id multiplier and truncates to int. For example, id 4 at
	 * level 2 gives a ratio of 3 * 0.2 = 0.6, then 0.6 * 200 = 120, returning 120.
	 */
	public static int GetSkillMaxValue(int skill,int skillLevel) {
		// level ratio grows by 0.2 per level and is capped at 1.0 from level 5
		double maxValue = (skillLevel+1) * 0.2;
		// Level 4 already yields 5 * 0.2 = 1.0, so this branch only changes results above level 4;
		// without it level 9 would give 2.0 and double every maximum. No lower bound is applied:
		// level -1 gives 0, and level -3 gives -0.4, so id 0 would return -8.
		if(5 <= skillLevel) {
			maxValue = 1;
		}
		// Ids run in blocks of five whose multipliers rise within each block, such as 20, 40, 80,
		// 120, 200 for ids 0 to 4.
		switch(skill) {
		case 0:maxValue *= 20;break;
		case 1:maxValue *= 40;break;
		case 2:maxValue *= 80;break;
		case 3:maxValue *= 120;break;
		case 4:maxValue *= 200;break;
		case 5:maxValue *= 20;break;
		case 6:maxValue *= 40;break;
		case 7:maxValue *= 80;break;
		case 8:maxValue *= 120;break;
		case 9:maxValue *= 200;break;
		case 10:maxValue *= 20;break;
		case 11:maxValue *= 40;break;
		case 12:maxValue *= 80;break;
		case 13:maxValue *= 120;break;
		case 14:maxValue *= 200;break;
		case 15:maxValue *= 10;break;
		case 16:maxValue *= 30;break;
		case 17:maxValue *= 60;break;
		case 18:maxValue *= 100;break;
		case 19:maxValue *= 160;break;
		case 20:maxValue *= 10;break;
		case 21:maxValue *= 30;break;
		case 22:maxValue *= 50;break;
		case 23:maxValue *= 80;break;
		case 24:maxValue *= 120;break;
		case 25:maxValue *= 10;break;
		case 26:maxValue *= 30;break;
		case 27:maxValue *= 50;break;
		case 28:maxValue *= 80;break;
		case 29:maxValue *= 120;break;
		case 30:maxValue *= 10;break;
		case 31:maxValue *= 30;break;
		case 32:maxValue *= 50;break;
		case 33:maxValue *= 80;break;
		case 34:maxValue *= 120;break;
		case 35:maxValue *= 10;break;
		case 36:maxValue *= 30;break;
		case 37:maxValue *= 50;break;
		case 38:maxValue *= 80;break;
		case 39:maxValue *= 120;break;
		case 40:maxValue *= 10;break;
		case 41:maxValue *= 30;break;
		case 42:maxValue *= 50;break;
		case 43:maxValue *= 80;break;
		case 44:maxValue *= 120;break;
		case 45:maxValue *= 10;break;
		case 46:maxValue *= 30;break;
		case 47:maxValue *= 50;break;
		case 48:maxValue *= 80;break;
		case 49:maxValue *= 120;break;
		case 50:maxValue *= 10;break;
		case 51:maxValue *= 30;break;
		case 52:maxValue *= 50;break;
		case 53:maxValue *= 80;break;
		case 54:maxValue *= 120;break;
		case 55:maxValue *= 10;break;
		case 56:maxValue *= 30;break;
		case 57:maxValue *= 50;break;
		case 58:maxValue *= 80;break;
		case 59:maxValue *= 120;break;
		case 60:maxValue *= 5;break;
		case 61:maxValue *= 10;break;
		case 62:maxValue *= 20;break;
		case 63:maxValue *= 50;break;
		case 64:maxValue *= 100;break;
		case 65:maxValue *= 5;break;
		case 66:maxValue *= 10;break;
		case 67:maxValue *= 20;break;
		case 68:maxValue *= 50;break;
		case 69:maxValue *= 100;break;
		case 70:maxValue *= 5;break;
		case 71:maxValue *= 10;break;
		case 72:maxValue *= 15;break;
		case 73:maxValue *= 20;break;
		case 74:maxValue *= 25;break;
		// Ids 75 to 89 all share a multiplier of 100, so their maximums depend on level alone: 20
		// at level 0, 100 from level 4 up.
		case 75:maxValue *= 100;break;
		case 76:maxValue *= 100;break;
		case 77:maxValue *= 100;break;
		case 78:maxValue *= 100;break;
		case 79:maxValue *= 100;break;
		case 80:maxValue *= 100;break;
		case 81:maxValue *= 100;break;
		case 82:maxValue *= 100;break;
		case 83:maxValue *= 100;break;
		case 84:maxValue *= 100;break;
		case 85:maxValue *= 100;break;
		case 86:maxValue *= 100;break;
		case 87:maxValue *= 100;break;
		case 88:maxValue *= 100;break;
		case 89:maxValue *= 100;break;
		case 90:maxValue *= 10;break;
		case 91:maxValue *= 30;break;
		case 92:maxValue *= 50;break;
		case 93:maxValue *= 80;break;
		case 94:maxValue *= 120;break;
		case 95:maxValue *= 5;break;
		case 96:maxValue *= 10;break;
		case 97:maxValue *= 25;break;
		case 98:maxValue *= 50;break;
		case 99:maxValue *= 100;break;
		case 100:maxValue *= 10;break;
		case 101:maxValue *= 30;break;
		case 102:maxValue *= 50;break;
		case 103:maxValue *= 80;break;
		case 104:maxValue *= 120;break;
		case 105:maxValue *= 20;break;
		case 106:maxValue *= 40;break;
		case 107:maxValue *= 60;break;
		case 108:maxValue *= 80;break;
		case 109:maxValue *= 100;break;
		case 110:maxValue *= 10;break;
		case 111:maxValue *= 30;break;
		case 112:maxValue *= 50;break;
		case 113:maxValue *= 80;break;
		case 114:maxValue *= 120;break;
		case 115:maxValue *= 5;break;
		case 116:maxValue *= 10;break;
		case 117:maxValue *= 15;break;
		case 118:maxValue *= 20;break;
		case 119:maxValue *= 25;break;
		case 120:maxValue *= 10;break;
		case 121:maxValue *= 25;break;
		case 122:maxValue *= 50;break;
		case 123:maxValue *= 75;break;
		case 124:maxValue *= 100;break;
		case 125:maxValue *= 10;break;
		case 126:maxValue *= 25;break;
		case 127:maxValue *= 50;break;
		case 128:maxValue *= 75;break;
		case 129:maxValue *= 100;break;
		case 130:maxValue *= 10;break;
		case 131:maxValue *= 25;break;
		case 132:maxValue *= 50;break;
		case 133:maxValue *= 75;break;
		case 134:maxValue *= 100;break;
		case 135:maxValue *= 5;break;
		case 136:maxValue *= 10;break;
		case 137:maxValue *= 15;break;
		case 138:maxValue *= 20;break;
		case 139:maxValue *= 25;break;
		case 140:maxValue *= 10;break;
		case 141:maxValue *= 20;break;
		case 142:maxValue *= 30;break;
		case 143:maxValue *= 40;break;
		case 144:maxValue *= 50;break;
		// An unknown id returns 0 at any level, which matches what a level of -1 returns for a
		// known id.
		default:maxValue = 0;break;
		}
		// The cast truncates toward zero, so fractional products are dropped. For example, id 60
		// at level 1 gives 0.4 * 5 = 2.0, returning 2, and id 72 at level 0 gives 0.2 * 15 = 3.0,
		// returning 3. Every multiplier is a multiple of 5, so every exact product is whole, and in
		// double arithmetic none lands below its whole value, so no result loses one.
		return (int)maxValue;
	}
	/**
	 * Returns a fixed unlock level per id, independent of any skill level.
	 */
	public static int GetSkillUnlockLevel(int skill) {
		// Every switch path, the default included, assigns ret, so this starting value is never
		// returned.
		int ret = 10;
		switch(skill) {
		case 0:ret = 10;break;
		case 1:ret = 50;break;
		case 2:ret = 100;break;
		case 3:ret = 250;break;
		case 4:ret = 500;break;
		case 5:ret = 10;break;
		case 6:ret = 50;break;
		case 7:ret = 100;break;
		case 8:ret = 250;break;
		case 9:ret = 500;break;
		case 10:ret = 10;break;
		case 11:ret = 50;break;
		case 12:ret = 100;break;
		case 13:ret = 250;break;
		case 14:ret = 500;break;
		case 15:ret = 15;break;
		case 16:ret = 30;break;
		case 17:ret = 100;break;
		case 18:ret = 250;break;
		case 19:ret = 500;break;
		case 20:ret = 20;break;
		case 21:ret = 75;break;
		case 22:ret = 150;break;
		case 23:ret = 400;break;
		case 24:ret = 800;break;
		case 25:ret = 20;break;
		case 26:ret = 75;break;
		case 27:ret = 150;break;
		case 28:ret = 400;break;
		case 29:ret = 800;break;
		case 30:ret = 20;break;
		case 31:ret = 75;break;
		case 32:ret = 150;break;
		case 33:ret = 400;break;
		case 34:ret = 800;break;
		case 35:ret = 20;break;
		case 36:ret = 75;break;
		case 37:ret = 150;break;
		case 38:ret = 400;break;
		case 39:ret = 800;break;
		case 40:ret = 20;break;
		case 41:ret = 75;break;
		case 42:ret = 150;break;
		case 43:ret = 400;break;
		case 44:ret = 800;break;
		case 45:ret = 20;break;
		case 46:ret = 75;break;
		case 47:ret = 150;break;
		case 48:ret = 400;break;
		case 49:ret = 800;break;
		case 50:ret = 20;break;
		case 51:ret = 75;break;
		case 52:ret = 150;break;
		case 53:ret = 400;break;
		case 54:ret = 800;break;
		case 55:ret = 20;break;
		case 56:ret = 75;break;
		case 57:ret = 150;break;
		case 58:ret = 400;break;
		case 59:ret = 800;break;
		// Ids 60 to 74 return 0, the same value as an unknown id, so a result of 0 alone cannot
		// tell these ids apart from ids outside the table.
		case 60:ret = 0;break;
		case 61:ret = 0;break;
		case 62:ret = 0;break;
		case 63:ret = 0;break;
		case 64:ret = 0;break;
		case 65:ret = 0;break;
		case 66:ret = 0;break;
		case 67:ret = 0;break;
		case 68:ret = 0;break;
		case 69:ret = 0;break;
		case 70:ret = 0;break;
		case 71:ret = 0;break;
		case 72:ret = 0;break;
		case 73:ret = 0;break;
		case 74:ret = 0;break;
		// All fifteen ids from 75 to 89 unlock at 10, unlike the rising values in the other
		// five-id blocks.
		case 75:ret = 10;break;
		case 76:ret = 10;break;
		case 77:ret = 10;break;
		case 78:ret = 10;break;
		case 79:ret = 10;break;
		case 80:ret = 10;break;
		case 81:ret = 10;break;
		case 82:ret = 10;break;
		case 83:ret = 10;break;
		case 84:ret = 10;break;
		case 85:ret = 10;break;
		case 86:ret = 10;break;
		case 87:ret = 10;break;
		case 88:ret = 10;break;
		case 89:ret = 10;break;
		case 90:ret = 30;break;
		case 91:ret = 60;break;
		case 92:ret = 120;break;
		case 93:ret = 240;break;
		case 94:ret = 500;break;
		case 95:ret = 30;break;
		case 96:ret = 60;break;
		case 97:ret = 120;break;
		case 98:ret = 240;break;
		case 99:ret = 500;break;
		case 100:ret = 30;break;
		case 101:ret = 60;break;
		case 102:ret = 120;break;
		case 103:ret = 240;break;
		case 104:ret = 500;break;
		case 105:ret = 5;break;
		case 106:ret = 10;break;
		case 107:ret = 30;break;
		case 108:ret = 50;break;
		case 109:ret = 100;break;
		case 110:ret = 5;break;
		case 111:ret = 10;break;
		case 112:ret = 30;break;
		case 113:ret = 50;break;
		case 114:ret = 100;break;
		case 115:ret = 20;break;
		case 116:ret = 40;break;
		case 117:ret = 120;break;
		case 118:ret = 240;break;
		case 119:ret = 480;break;
		case 120:ret = 50;break;
		case 121:ret = 100;break;
		case 122:ret = 200;break;
		case 123:ret = 400;break;
		case 124:ret = 800;break;
		case 125:ret = 50;break;
		case 126:ret = 100;break;
		case 127:ret = 200;break;
		case 128:ret = 400;break;
		case 129:ret = 800;break;
		case 130:ret = 50;break;
		case 131:ret = 100;break;
		case 132:ret = 200;break;
		case 133:ret = 400;break;
		case 134:ret = 800;break;
		case 135:ret = 50;break;
		case 136:ret = 100;break;
		case 137:ret = 200;break;
		case 138:ret = 400;break;
		case 139:ret = 800;break;
		case 140:ret = 100;break;
		case 141:ret = 200;break;
		case 142:ret = 400;break;
		case 143:ret = 800;break;
		case 144:ret = 1600;break;
		// Any id outside 0 to 144 returns 0.
		default:ret = 0;break;
		}
		return ret;
	}
	/**
	 * Only ids 75 to 89 and 105 to 109 have a speed; every other id returns -1, so callers can use
	 * -1 to detect an id with no speed.
	 */
	public static long GetSkillSpeed(int skill) {
		// The default branch overwrites this, so 200 is only returned for the ids listed under it.
		long speed = 200;
		// Within each of the blocks 75 to 79, 80 to 84 and 85 to 89, speed falls as the id rises:
		// 200, 180, 140, 100, 80. For example, id 82 is third in its block and returns 140.
		switch(skill) {
		case 75:
		case 80:
		case 85:
		case 107:
				speed = 200;break;
		case 76:
		case 81:
		case 86:
				speed = 180;break;
		case 77:
		case 82:
		case 87:
				speed = 140;break;
		case 78:
		case 83:
		case 88:
		case 109:
				speed = 100;break;
		case 79:
		case 84:
		case 89:
				speed = 80;break;
		// Ids 105 to 109 fall in steps of 50: 300, 250, 200, 150, 100, with 107 sharing 200 and
		// 109 sharing 100 with the other blocks.
		case 108:
				speed = 150;break;
		case 105:
				speed = 300;break;
		case 106:
				speed = 250;break;
		default:
			speed = -1;
			break;
		}
		return speed;
	}
	/**
	 * Maps each five-id block to one effect id, so all ids in a block share it. It covers exactly
	 * the same twenty ids as the speed lookup, so both methods return -1 for the same ids.
	 */
	public static long GetSkillEffectID(int skill) {
		long effectId = 1;
		// The starting value of 1 is always overwritten by the switch; ids 75 to 79 get 1 from
		// their own case.
		switch(skill) {
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
				effectId = 1;break;
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
			effectId = 2;break;
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			effectId = 3;break;
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
			// The 105 to 109 block uses 100 rather than continuing the 1, 2, 3 sequence of the
			// earlier blocks.
			effectId = 100;break;
		default:
			// Any id not in the four blocks, including ids 0 to 74 and 90 to 104, returns -1.
			effectId = -1;break;
		}
		return effectId;
	}
}
