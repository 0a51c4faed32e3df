/*
 * Remembers the menu's last chosen update job and page, starting at job 5 and page 0.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface;

/**
 * Menu画面のみ共通で持てるデータ
 *
 */
public class MenuSystemdata {
	
	public int _LastSelectedUpdateJob;
	public int _LastSelectedUpdatePage;
	
	public MenuSystemdata(){
		_LastSelectedUpdateJob = 5; // 最上段行
		_LastSelectedUpdatePage = 0;
		
	}
}
