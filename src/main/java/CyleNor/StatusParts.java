/*
 * Holds the coordinate rectangles for the status parts drawable, which the constructor passes
 * through GameSystemInfo.DecordResource to PartsBase, and maps integer codes onto them. Each Rect
 * is in left, top, right, bottom order. Most selector methods return one of the public field
 * instances itself, not a new Rect, so a caller that changes the returned Rect changes that field
 * for every later caller. GetFairyPic builds a fresh Rect on each call, and GetSortPic and
 * GetSpdayBack return a new empty Rect when no case matches.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class StatusParts extends PartsBase{

	public StatusParts(Resources rsc) {
		super(GameSystemInfo.DecordResource(rsc, R.drawable.statusparts));
	}
	
	/**
	 * Each _SMALL rect keeps the top and bottom of its full icon but stops at x 16, so ICON_GOLD
	 * (0,24,56,40) and ICON_GOLD_SMALL (0,24,16,40) share the left 16 by 16 corner.
	 */
	public Rect ICON_GOLD = new Rect(0, 24,56,40);
	public Rect ICON_GOLD_SMALL = new Rect(0, 24,16,40);
	public Rect ICON_STAR = new Rect(0, 40,56,56);
	public Rect ICON_STAR_SMALL = new Rect(0, 40,16,56);
	public Rect ICON_ATK = new Rect(0, 56,56,72);
	public Rect ICON_ATK_SMALL = new Rect(0, 56,16,72);
	public Rect ICON_MAG = new Rect(0, 72,56,88);
	public Rect ICON_MAG_SMALL = new Rect(0, 72,16,88);
	public Rect ICON_SPD = new Rect(0, 88,56,104);
	public Rect ICON_LV = new Rect(56, 24,72,40);
	public Rect ICON_TIME = new Rect(0, 168,56,184);
	
	/**
	 * The _MINI icons are 8 by 8; for example, ICON_ATK_MINI spans x 56..64 and y 40..48.
	 */
	public Rect ICON_ATK_MINI = new Rect(56, 40,64,48);
	public Rect ICON_MAG_MINI = new Rect(56, 48,64,56);
	public Rect ICON_SPD_MINI = new Rect(56, 56,64,64);
	public Rect ICON_PAR_MINI = new Rect(64, 40,72,48);
	public Rect ICON_TROPHY = new Rect(0, 280,56,296);
	public Rect ICON_TROPHY_MINI = new Rect(0, 280,16,296);

	/**
	 * Arrays are read by index; ICON_EXBOSS_WIN holds two 16 by 16 rects stacked at y 128 and 144.
	 */
	public Rect ICON_EXBOSS_WIN [] = {
	new Rect(280, 128, 296,144),new Rect(280, 144, 296,160)	
	};
	public Rect ICON_USING = new Rect(272, 80, 296,104);
	public Rect ICON_HELP = new Rect(296, 112, 320,136);
	public Rect LOCK_CHAR = new Rect(208,0,232,24);
	public Rect ICON_ENEMY = new Rect(0, 104, 56,120);
	public Rect ICON_STAGE = new Rect(0, 120, 56,136);
	public Rect ICON_SKILL = new Rect(0, 136, 56,152);
	public Rect ICO_SKILL_SMALL = new Rect(0, 136, 16,152);

	public Rect KING_CHAIR = new Rect(160, 0, 200,24);
	public Rect KING_TEXT = new Rect(216, 200, 248,216);
	public Rect ENEMY_AURA = new Rect(280, 0, 320,40);
	public Rect KING_AURA = new Rect(232, 24, 256,48);
	public Rect LIGHT_MINI = new Rect(216,24,222,30);
	public Rect LIGHT_MIDDLE = new Rect(224,24,232,32);
	public Rect TEXT_TAP_PRESTAIGE = new Rect(56,136,112,152);
	public Rect ICON_HUMAN = new Rect(56,72,72,88);
	public Rect ICON_BEAST = new Rect(72,72,88,88);
	public Rect ICON_SPIRIT = new Rect(88,72,104,88);
	public Rect ICON_GHOST = new Rect(104,72,120,88);
	public Rect ICON_HUMAN_MINI = new Rect(192,40,200,48);
	public Rect ICON_BEAST_MINI = new Rect(200,40,208,48);
	public Rect ICON_SPIRIT_MINI = new Rect(208,40,216,48);
	public Rect ICON_GHOST_MINI = new Rect(216,40,224,48);
	
	public Rect ICON_SKILL_MINI = new Rect(224,40,232,48);
	
	public Rect ICON_LOCK = new Rect(232, 0, 256,24);
	public Rect ICON_TAP = new Rect(272, 104, 288,112);
	public Rect ICON_NOWEQUIP = new Rect(176, 232,216,264);
	public Rect TEXT_ON = new Rect(104, 296, 128,312);
	public Rect TEXT_OFF = new Rect(128, 296, 152,312);
	
	/**
	 * ICON_KEEP_OFF and ICON_EQUIP move 16 down for each index, while ICON_KEEP and ICON_FULL hold
	 * the same rect at both indexes.
	 */
	public Rect ICON_KEEP [] = {
	 new Rect(256, 0, 280, 16), new Rect(256, 0, 280, 16)	
	};

	public Rect ICON_KEEP_OFF [] = {
	 new Rect(272, 48, 296, 64), new Rect(272, 64, 296, 80)
	};
	
	public Rect ICON_FULL [] = {
	 new Rect(56, 280, 96, 296), new Rect(56, 280, 96, 296)	
	};

	public Rect ICON_EQUIP [] = {
	 new Rect(256, 16, 280, 32), new Rect(256, 32, 280, 48)
	};
	
	public Rect TEXT_FINISH [] = {
	 new Rect(96, 200, 120, 208), new Rect(96, 208, 120, 216)
	};
	
	public Rect TEXT_CHANGE = new Rect(192, 48,272,72);
	public Rect TEXT_EQUIP = new Rect(192, 72,272,96);
	public Rect TEXT_EMPTY = new Rect(192, 96,272,120);
	
	public Rect TEXT_LVUP = new Rect(56, 88, 120,104);
	public Rect TEXT_LIMITUP = new Rect(56, 104, 120,120);
	public Rect TEXT_UNLOCK = new Rect(56, 120, 120,136);
	
	/**
	 * The three life frames are stacked 16 apart in one 120-wide column (x 72..192), and
	 * GetLifeFrm chooses among them.
	 */
	public Rect LIFE_GAUGE_FRM_BRONS = new Rect(72, 24, 192,40);
	public Rect LIFE_GAUGE_FRM_SILVER = new Rect(72, 40, 192,56);
	public Rect LIFE_GAUGE_FRM_GOLD = new Rect(72, 56, 192,72);

	/**
	 * The stage frames are 72 wide and stacked the same way at y 72, 88 and 104; GetStageFrm
	 * chooses among them.
	 */
	public Rect STAGE_GAUGE_FRM_BRONS = new Rect(120, 72, 192,88);
	public Rect STAGE_GAUGE_FRM_SILVER = new Rect(120, 88, 192,104);
	public Rect STAGE_GAUGE_FRM_GOLD = new Rect(120, 104, 192,120);
	
	/**
	 * The gauge fills are slices 8 pixels wide and 16 high.
	 */
	public Rect LIFE_GAUGE_RED = new Rect(200, 24, 208,40);
	public Rect LIFE_GAUGE_GOLD = new Rect(208, 24, 216,40);
	public Rect ICO_BOSS = new Rect(0, 184, 48,200);
	public Rect ICO_SELL_SINGLE = new Rect(0, 200, 48,216);
	public Rect ICO_SELL_MULTI = new Rect(56, 152,120,168);
	public Rect ICO_BUY = new Rect(0, 232, 48,248);
	public Rect ICO_SORT = new Rect(56, 184, 120,200);
	public Rect ICO_CHECK = new Rect(0, 200, 48,216);
	
	/**
	 * Each three-entry effect array has its own column, with 16-high rects at y 136, 152 and 168,
	 * so index i sits 16*i below the first.
	 */
	public Rect EFFECT_LVUP [] = {
	  new Rect(120, 136, 184,152),	new Rect(120, 152, 184,168),  new Rect(120, 168, 184,184)
	};
	
	public Rect ICO_ALLATK = new Rect(0, 248, 56,264);
	public Rect ICO_ALLMAG = new Rect(0, 264, 56,280);
	public Rect ICO_CRI = new Rect(56, 216, 80,232);
	public Rect ICO_DEX = new Rect(80, 216, 104,232);
	public Rect ICO_LUK = new Rect(56, 232, 80,248);
	public Rect ICO_FIND = new Rect(80, 232, 104,248);
	public Rect ICO_GOLDPLUS = new Rect(56, 248, 80,264);
	public Rect ICO_BOSSKILL = new Rect(80, 248, 104,264);
	public Rect ICO_IDOLPLUS = new Rect(56, 264, 80,280);
	public Rect ICO_STARPLUS = new Rect(80, 264, 104,280);
	public Rect ICO_HUMAN_ATK = new Rect(104, 216,128,232);
	public Rect ICO_HUMAN_MAG = new Rect(128, 216,152,232);
	public Rect ICO_HUMAN_EXP = new Rect(152, 216,176,232);
	public Rect ICO_BEAST_ATK = new Rect(104, 232,128,248);
	public Rect ICO_BEAST_MAG = new Rect(128, 232,152,248);
	public Rect ICO_BEAST_EXP = new Rect(152, 232,176,248);
	public Rect ICO_SPIRIT_ATK = new Rect(104, 248,128,264);
	public Rect ICO_SPIRIT_MAG = new Rect(128, 248,152,264);
	public Rect ICO_SPIRIT_EXP = new Rect(152, 248,176,264);
	public Rect ICO_GHOST_ATK = new Rect(104, 264,128,280);
	public Rect ICO_GHOST_MAG = new Rect(128, 264,152,280);
	public Rect ICO_GHOST_EXP = new Rect(152, 264,176,280);
	public Rect ICON_SUMMON = new Rect(0, 296, 56,312);
	
	public Rect EFFECT_PRESTAIGE [] = {
	  new Rect(184, 136, 248,152),new Rect(184, 152, 248,168),  new Rect(184, 168, 248,184)
	};

	public Rect EFFECT_PARTICLE_LIGHT [] = {
	  new Rect(248, 136, 264,152),  new Rect(248, 152, 264,168),  new Rect(248, 168, 264,184)
	};

	public Rect EFFECT_PARTICLE_BALL [] = {
	 new Rect(264, 136, 280,152), new Rect(264, 152, 280,168), new Rect(264, 168, 280,184)
	};

	/**
	 * RANK_ICON holds five 16 by 16 rects side by side along y 120..136, starting at x 168 and
	 * moving 16 per index.
	 */
	public Rect RANK_ICON [] = {
	  new Rect(168, 120, 184,136), new Rect(184, 120, 200,136),new Rect(200, 120, 216,136),
	  new Rect(216, 120, 232,136),  new Rect(232, 120, 248,136)
	};
	
	public Rect SPICON_EXP = new Rect(296, 64, 320,88);
	public Rect SPICON_WARP = new Rect(296, 40, 320,64);
	public Rect SPICON_EXTRA = new Rect(296, 232, 320,256);
	public Rect SPICON_ARENA = new Rect(296, 88, 320,112);
	/**
	 * GetExtraAura, GetAuraExp and GetAuraWarp choose among these three aura rects, which are
	 * stacked at y 160, 184 and 208.
	 */
	public Rect BACK_AURA = new Rect(296, 160, 320,184);
	public Rect BACK_AURA_HIGH = new Rect(296, 184, 320,208);
	public Rect BACK_AURA_SUPER = new Rect(296, 208, 320,232);
	public Rect EFFECT_TEXT_EXP = new Rect(176, 216, 216,232);
	public Rect TEXT_EXPUP = new Rect(160, 200, 216,216);
	public Rect TEXT_AUTOSELL = new Rect(104, 280, 176,296);
	
	/**
	 * Codes 1 to 4 return the matching small icon field; any other code, including 0, returns a
	 * new empty Rect with all four coordinates zero.
	 */
	public Rect GetSortPic(int type) {
		Rect bas = new Rect();
		switch(type) {
		case 1:
			bas = this.ICON_STAR_SMALL;
			break;
		case 2:
			bas = this.ICO_SKILL_SMALL;
			break;
		case 3:
			bas = this.ICON_ATK_SMALL;
			break;
		case 4:
			bas = this.ICON_MAG_SMALL;
			break;
		default:
			break;
		}
		return bas;			
	}
	
	/**
	 * Builds a new 24 by 16 rect on each call; codes 1 to 4 move 24 to the right from x 144, and
	 * every other code gets the x 120 slot before them, so code 3 gives (192,184,216,200).
	 */
	public Rect GetFairyPic(int type) {
		Rect bas;
		switch(type) {
		case 1:
			bas = new Rect(144,184,168,200);
			break;	
		case 2:
			bas = new Rect(168,184,192,200);
			break;	
		case 3:
			bas = new Rect(192,184,216,200);
			break;	
		case 4:
			bas = new Rect(216,184,240,200);
			break;	
		default:
			bas = new Rect(120,184,144,200);
			break;	
		}
		return bas;
	}

	/**
	 * Codes 0 to 11 run in race order human, beast, spirit, ghost, with atk, mag and exp inside
	 * each race, so code 4 is beast mag (3*1+1). Codes 12 to 19 are the stat icons, and any other
	 * code falls back to ICO_FIND, the same as 19.
	 */
	public Rect GetSpecialIcon(int type) {
		Rect bas;
		switch(type) {
		case 0:
			bas = this.ICO_HUMAN_ATK;break;
		case 1:
			bas = this.ICO_HUMAN_MAG;break;
		case 2:
			bas = this.ICO_HUMAN_EXP;break;
		case 3:
			bas = this.ICO_BEAST_ATK;break;
		case 4:
			bas = this.ICO_BEAST_MAG;break;
		case 5:
			bas = this.ICO_BEAST_EXP;break;
		case 6:
			bas = this.ICO_SPIRIT_ATK;break;
		case 7:
			bas = this.ICO_SPIRIT_MAG;break;
		case 8:
			bas = this.ICO_SPIRIT_EXP;break;
		case 9:
			bas = this.ICO_GHOST_ATK;break;
		case 10:
			bas = this.ICO_GHOST_MAG;break;
		case 11:
			bas = this.ICO_GHOST_EXP;break;
		case 12:
			bas = this.ICO_CRI;break;
		case 13:
			bas = this.ICO_DEX;break;
		case 14:
			bas = this.ICO_LUK;break;
		case 15:
			bas = this.ICO_GOLDPLUS;break;
		case 16:
			bas = this.ICO_STARPLUS;break;
		case 17:
			bas = this.ICO_BOSSKILL;break;
		case 18:
			bas = this.ICO_IDOLPLUS;break;
		case 19:
			bas = this.ICO_FIND;break;
		default:
			bas = this.ICO_FIND;break;
		}
		return bas;
	}
	
	/**
	 * Cycles through the three auras by count%3: 0 gives BACK_AURA, 1 gives HIGH and 2 gives
	 * SUPER, so count 7 gives HIGH. A negative count leaves a remainder of 0, -1 or -2, and both
	 * -1 and -2 reach BACK_AURA_SUPER.
	 */
	public Rect GetExtraAura(long count) {
		return ((count%3)==0) ? BACK_AURA : ((count%3)==1)?this.BACK_AURA_HIGH:this.BACK_AURA_SUPER;
	}

	/**
	 * The larger limit is tested first: exp above 1000 gives BACK_AURA_SUPER, above 100
	 * BACK_AURA_HIGH, and 100 or less BACK_AURA.
	 */
	public Rect GetAuraExp(long exp) {
		return 1000L < exp ? this.BACK_AURA_SUPER : 100L < exp ? this.BACK_AURA_HIGH:BACK_AURA;
	}
	
	/**
	 * Same shape as GetAuraExp: warp above 50 gives BACK_AURA_SUPER, above 25 BACK_AURA_HIGH,
	 * and 25 or less BACK_AURA.
	 */
	public Rect GetAuraWarp(long warp) {
		return 50L < warp ? this.BACK_AURA_SUPER : 25L < warp ? this.BACK_AURA_HIGH:BACK_AURA;
	}
	
	/**
	 * Race codes 0 to 3 map to human, beast, spirit and ghost; other codes fall back to human, as
	 * in GetRaceIco.
	 */
	public Rect GetRaceIcoSmall(int type) {
		Rect bas;
		switch(type) {
		case 0:
			bas = this.ICON_HUMAN_MINI;
			break;
		case 1:
			bas = this.ICON_BEAST_MINI;
			break;
		case 2:
			bas = this.ICON_SPIRIT_MINI;
			break;
		case 3:
			bas = this.ICON_GHOST_MINI;
			break;
		default:
			bas = this.ICON_HUMAN_MINI;
			break;
		}
		return bas;
	}
	
	/**
	 * Uses the same code table as GetRaceIcoSmall but returns the 16 by 16 icons instead of the 8
	 * by 8 ones.
	 */
	public Rect GetRaceIco(int type) {
		Rect bas;
		switch(type) {
		case 0:
			bas = this.ICON_HUMAN;
			break;
		case 1:
			bas = this.ICON_BEAST;
			break;
		case 2:
			bas = this.ICON_SPIRIT;
			break;
		case 3:
			bas = this.ICON_GHOST;
			break;
		default:
			bas = this.ICON_HUMAN;
			break;
		}
		return bas;
	}
	
	/**
	 * Groups 2 and 3 share the silver frame and group 4 gets gold; every other group, including 0,
	 * 1 and values above 4, gets bronze.
	 */
	public Rect GetLifeFrm(int group) {
		Rect bas;
		switch(group) {
		case 2:
		case 3:
			bas=this.LIFE_GAUGE_FRM_SILVER;
			break;
		case 4:
			bas=this.LIFE_GAUGE_FRM_GOLD;
			break;
		default:
			bas=this.LIFE_GAUGE_FRM_BRONS;
			break;
		}
		return bas;
	}
	
	/**
	 * Numbers groups differently from GetLifeFrm: 2 is gold, 1 is silver and anything else is
	 * bronze, so group 4 gives bronze here.
	 */
	public Rect GetStageFrm(int group) {
		Rect bas;
		if(group == 2) {
			bas=this.STAGE_GAUGE_FRM_GOLD;
		}else if(group == 1 ) {
			bas=this.STAGE_GAUGE_FRM_SILVER;
		}else {
			bas=this.STAGE_GAUGE_FRM_BRONS;
		}
		return bas;
	}
	
	/**
	 * Numbers the races from 1, unlike GetRaceIco, which starts at 0, so code 1 returns
	 * ICON_HUMAN; any other code returns a new empty Rect.
	 */
	public Rect GetSpdayBack(int type) {
		Rect bas = new Rect();
		switch(type) {
		case 1:
			return ICON_HUMAN;
		case 2:
			return ICON_BEAST;
		case 3:
			return ICON_SPIRIT;
		case 4:
			return ICON_GHOST;
		}
		return bas;
	}
}
