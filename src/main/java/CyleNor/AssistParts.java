/*
 * Holds fixed source rectangles into the assistparts drawable, which is passed through
 * GameSystemInfo.DecordResource to PartsBase. The class has no methods of its own: callers read
 * the public, non-final Rect fields and arrays directly. Any change to a field's coordinates
 * therefore affects every caller at once.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class AssistParts extends PartsBase 
{
	public AssistParts( Resources res ){
		super(GameSystemInfo.DecordResource(res, R.drawable.assistparts));
	}
	// Page Tapのパーツ群
	public Rect ICON_PREV = new Rect(0,0,80,32); 
	public Rect ICON_NEXT = new Rect(80,0,160,32);
	public Rect TEXT_PAGE = new Rect(0,32,40,48); 
	public Rect TEXT_BAR = new Rect(40,32,48,48);
	
	public Rect TEXT_PLUS = new Rect(120,32,136,48);
	public Rect TEXT_MINUS = new Rect(136,32,152,48);
	public Rect TEXT_PERCENT = new Rect(152,32,168,48);
	

	/**
	 * The two 24x8 check cells are stacked vertically, while the mini check cells below are 8x16
	 * and sit side by side.
	 */
	public Rect ICON_CHECK[] = {
		new Rect(  96,296,120,304),
		new Rect(  96,304,120,312)};

	public Rect ICON_CHECK_MINI[] = {
			new Rect( 120,296,128,312),
			new Rect( 128,296,136,312)};
	
	/**
	 * Four 16x16 cells form a 2x2 block, ordered top-left, top-right, bottom-left, bottom-right.
	 */
	public Rect SELECTFRAME[]={
			new Rect(160,0,176,16),
			new Rect(176,0,192,16),
			new Rect(160,16,176,32),
			new Rect(176,16,192,32)
	};

	/**
	 * Three 40x16 cells run left to right along the row at y 296 to 312.
	 */
	public Rect TEXT_MAX[]={
			new Rect(136,296,176,312),
			new Rect(176,296,216,312),
			new Rect(216,296,256,312)};

	/**
	 * This is an 8x8 cell.
	 */
	public Rect FILL_BLACK = new Rect(192,0,200,8);
	
	public Rect TEXT_NOTICE = new Rect(56,32,120,48);
	public Rect MSG_BACK_FRM = new Rect(0,48,288,120);
	
	public Rect TEXT_OK = new Rect(0,120,32,144);
	public Rect TEXT_BACK = new Rect(32,120,88,144);
	
	/**
	 * The enabled and disabled 96x40 buttons share a column, with the disabled one directly below.
	 */
	public Rect BTN_TEXT_BACK = new Rect(88,120,184,160);
	public Rect BTN_TEXT_BACK_DISABLE = new Rect(88,160,184,200);

	public Rect WHITE_ARROW = new Rect(264,0,296,16);
	/**
	 * ARROW_UP and ARROW_DOWN are 32x32 cells side by side at the top. ARROW_LEFT and ARROW_RIGHT
	 * are 32x32 cells stacked at the right edge.
	 */
	public Rect ARROW_UP = new Rect(200,0,232,32);
	public Rect ARROW_DOWN = new Rect(232,0,264,32);
	public Rect ARROW_LEFT = new Rect(288,48,320,80);
	public Rect ARROW_RIGHT = new Rect(288,80,320,112);


	public Rect TEXT_CONNECTING = new Rect(184,120,312,152);

	public Rect TEXT_NEW[]= {
			new Rect(0,144,32,160),
			new Rect(32,144,64,160)};
	
    public Rect TEXT_SELECT[]= {
    		new Rect(0,160,56,176),
    		new Rect(0,176,56,192)};

	public Rect TEXT_INFO = new Rect(184,152,240,176);

	public Rect ICON_HELP = new Rect(168,32,224,48);

	public Rect HELP_AREA_BACK = new Rect(0,200,288,296);

	public Rect ICON_HELP_BTN[]= {
			new Rect(0,296,48,320),
			new Rect(48,296,96,320)};
	
}
