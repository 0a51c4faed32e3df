/*
 * Lists every screen the game can be in, from None, Logo and Title through the main game and its
 * result to each menu screen. Modes name their successor with these values, such as Title after
 * Logo or GameResult after the main game.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * 
 * ゲームのモード(どの画面を表示しているか)
 *
 */

public enum Gamemode {
    None,
    Logo,
    Title,
    GameMain,
    GameResult,
    MenuMode_BATTLE,
    MenuMode_STAGE,
    MenuMode_STORE,
    MenuMode_OTHER,
    MenuMode_BONUS,
	MenuMode_SHOP,
	MenuMode_CHARLIST,
	MenuMode_EQUIP,
	MenuMode_SELECTKING,
	MenuMode_PRESTIGESHOP,
    MenuMode_BOSS_SELECT,
	MenuMode_BOSS_BATTLE,
	MenuMode_RANKING,
	MenuMode_AUTOSELL,
	MenuMode_Recode,
    MenuMode_Premium
}
