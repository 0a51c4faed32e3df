package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * 
 * ゲームのモード(どの画面を表示しているか)
 *
 */

public enum Gamemode {
    /**
     * None is the first constant, so its ordinal is 0; renaming or reordering constants changes
     * name() and ordinal() for anything that stores them.
     */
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
