package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * 戦闘のステージ
 * 
 *
 */
public enum GameStage {
	Ready,	//準備
	Main,	//実際の戦闘
	Finish	//終了(結果報告の前)
}
