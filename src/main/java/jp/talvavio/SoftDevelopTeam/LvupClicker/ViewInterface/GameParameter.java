/*
 * Carries values handed from one mode to the next; a fresh instance has _lastBgm at -1 and the
 * slot, boss number and warp count at 0.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface;

/**
 * モード切替時のパラメータ情報
 *
 */
public class GameParameter {
	public String _TweetText;
	public int _lastBgm = -1;
	// Situation画面開くときに開いたスロット依存
	public int _equipingSlot = 0; 
	
	// BOSS戦モード後用
	public int _challengeBossNo = 0;
	
	// モード天昇時の待ち時間情報
	public long _warpCnt = 0;
	
	// コンストラクタ
	public GameParameter() {
		_lastBgm = -1;
		_equipingSlot = 0;
		_challengeBossNo = 0;
		_warpCnt = 0;
	}
	
	
}
