/*
 * Holds fixed source rectangles into the rankparts drawable, which is passed through
 * GameSystemInfo.DecordResource to PartsBase. Two lookups turn a ranking mode number into the
 * matching panel or unit-label rectangle. Every field is public and non-final, and the lookups
 * return those same Rect objects rather than copies, so a caller that changes a returned Rect
 * changes the field for all later draws.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class ArenaParts extends PartsBase {
	public Rect TITLE_ARENA=new Rect(0, 0,80, 16);
	/**
	 * The four mode panels are 96x24 cells stacked straight down in the column from x 224 to 320,
	 * in stage, level, magic, attack order.
	 */
	public Rect MODE_STAGE=new Rect(224, 0,320, 24);
	public Rect MODE_LEVEL=new Rect(224, 24,320, 48);
	public Rect MODE_MAGIC=new Rect(224, 48,320, 72);
	public Rect MODE_ATTACK=new Rect(224,72,320, 96);
	
	//ランキングモード
	public Rect TEXT_LAST=new Rect(104, 24,160, 40);
	public Rect TEXT_PRIZE=new Rect(160, 24,224, 40);
	public Rect TEXT_TODAY=new Rect(64, 40,176, 56);
	public Rect TEXT_NEXT=new Rect(176, 40,224, 56);
	public Rect TEXT_NOW=new Rect(176, 56,224, 72);
	/**
	 * The unit labels form a 2x2 block of 32x8 cells: stage and magic on the top row, level and
	 * attack below.
	 */
	public Rect TEXT_STAGE_UNIT=new Rect(40, 16,72, 24);
	public Rect TEXT_LEVEL_UNIT=new Rect(40, 24,72, 32);
	public Rect TEXT_MAGIC_UNIT=new Rect(72, 16,104, 24);
	public Rect TEXT_ATTACK_UNIT=new Rect(72, 24,104, 32);
	
	/**
	 * Each two-element array holds two same-sized cells stacked 16 pixels apart, with index 0 the
	 * upper one.
	 */
	public Rect TEXT_FINISH[]={
		new Rect(64, 56,128, 72),
		new Rect(64, 72,128, 88)};
	public Rect TEXT_READY[]={
		new Rect(128, 56,176, 72),
		new Rect(128, 72,176, 88)};
	public Rect TEXT_START[]={
		new Rect(64,104,120,120),
		new Rect(64,120,120,136)};
	public Rect TEXT_GET[]={
		new Rect(120,104,176,120),
		new Rect(120,120,176,136)};
	public Rect TEXT_TWEET[]={
		new Rect(176,104,240,120),
		new Rect(176,120,240,136)};
	
	/**
	 * Ten 32x16 emblems run down x 0 to 32 from y 16 to 176, so emblem i starts at y 16 + 16*i.
	 */
	public Rect RANK_EMBLEMS[]={
		new Rect( 0, 16, 32, 32),
		new Rect( 0, 32, 32, 48),
		new Rect( 0, 48, 32, 64),
		new Rect( 0, 64, 32, 80),
		new Rect( 0, 80, 32, 96),
		new Rect( 0, 96, 32, 112),
		new Rect( 0,112, 32, 128),
		new Rect( 0,128, 32, 144),
		new Rect( 0,144, 32, 160),
		new Rect( 0,160, 32, 176),
	};
	
	public Rect TEXT_RANKUP[]={
			new Rect(64, 136,120, 152),
			new Rect(64, 152,120, 168),
	};
	/**
	 * Unlike the two-entry text arrays, this one has three 88x16 cells stacked from y 136 to 184.
	 */
	public Rect TEXT_NEWRECORD[]={
			new Rect(120, 136,208, 152),
			new Rect(120, 152,208, 168),
			new Rect(120, 168,208, 184)
	};
	
	public Rect BACK_MILESTONE=new Rect(0,176,120,200);
	
	public Rect TITLE_AUTOSELL=new Rect(0,248,88,264);
	public Rect TEXT_RANK_AUTO=new Rect(0,200,40,216);
	public Rect TEXT_SKILL_AUTO=new Rect(0,216,40,232);
	public Rect TEXT_RACE_AUTO=new Rect(0,232,40,248);
	public Rect TEXT_USE_AUTO=new Rect(40,232,72,248);
	public Rect MAXSTAGE_TEXT = new Rect(240,96,320,112);
	public Rect PRESTIGECOUNT_TEXT= new Rect(240,112,320,128);
	public Rect TAPCOUNT_TEXT= new Rect(240,128,320,144);
			
	/**
	 * These are two 40x40 cells side by side, with the disabled one on the left.
	 */
	public Rect RECODE_BACK_DISABLE=new Rect(160,184,200,224);
	public Rect RECODE_BACK=new Rect(200,184,240,224);
	
	/**
	 * BACK_ON and BACK_OFF are adjacent 24x24 cells; BACK_USE_ON sits directly under BACK_USE_OFF.
	 */
	public Rect BACK_ON=new Rect(64,200,88,224);
	public Rect BACK_OFF=new Rect(88,200,112,224);
	public Rect BACK_USE_OFF=new Rect(112,200,160,224);
	public Rect BACK_USE_ON=new Rect(112,224,160,248);
	
	public Rect TEXT_UNDER=new Rect(0,264,48,280);
	
	public ArenaParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.rankparts));
		
	}
	/**
	 * Modes 1, 2 and 3 map to level, magic and attack. Every other value, including 0, negatives
	 * and anything above 3, falls to the stage panel.
	 */
	public Rect GetModePanel( int mode){
		Rect res;
		switch(mode){
		case 1:
			res=MODE_LEVEL;
			break;
		case 2:
			res=MODE_MAGIC;
			break;
		case 3:
			res=MODE_ATTACK;
			break;
		default:
			res=MODE_STAGE;
			break;
		}
		return res;
	}
	/**
	 * Modes 0, 1 and 2 map to stage, level and magic, and every other value falls to the attack
	 * unit. An out-of-range mode such as 5 therefore gets the stage panel from GetModePanel but
	 * the attack unit here.
	 */
	public Rect GetModeUnit( int mode) {
		Rect res;
		switch(mode){
		case 0:
			res=TEXT_STAGE_UNIT;
			break;
		case 1:
			res=TEXT_LEVEL_UNIT;
			break;
		case 2:
			res=TEXT_MAGIC_UNIT;
			break;
		default:
			res=TEXT_ATTACK_UNIT;
			break;
		}
		
		return res;
	}
	

}
