package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * パーツの種類
 * 
 * 
 */
public enum PartsType {
	// System:画面遷移に使用する画像などが入ったファイル。
	SystemParts, 
	
	// SystemFrame:画面フレームや画面効果に使用するファイル。
	MainFrameParts, 
	
	// 戦闘画面で表示されるステージごとの背景ファイル
	StageParts, 
	
	// Enemy:敵キャラのファイル。
	EnemyChars, 
	
	// Hero:味方キャラのファイル。
	HeroChars, 
	
	// Effect:エフェクト用のファイル。
	Effect, 
}
