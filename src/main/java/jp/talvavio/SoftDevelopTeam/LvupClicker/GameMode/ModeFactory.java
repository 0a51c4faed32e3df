package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * Maps each Gamemode value to its screen object. Every screen is created new on each call, so
 * screen state does not carry over between visits.
 */
public class ModeFactory {
  public static ModeBase CreateMode(Gamemode nowmode, Resources r,Generaldata g,GameSystemInfo i){
    // Stays null for any Gamemode value without a case below, so callers receive null for unmapped
    // modes.
    ModeBase temp = null;
    switch(nowmode){
    case Logo:
      temp = new Logo(nowmode, r, g, i);
      break;
    case Title:
      temp = new TitleMode(nowmode, r, g, i);
      break;
    case GameMain:
      temp = new MainMode(nowmode, r, g, i);
      break;
    case GameResult:
      temp = new ResultMode(nowmode, r, g, i);
      break;
    case MenuMode_BATTLE:
      temp = new MenuBattle(nowmode, r, g, i);
      break;
    case MenuMode_STAGE:
      // MenuMode_STAGE is mapped to MenuParty, not to a stage-named class. Keep this pairing when
      // editing the cases.
      temp = new MenuParty(nowmode, r, g, i);
      break;
    case MenuMode_STORE:
      temp = new MenuStore(nowmode, r, g, i);
      break;
    case MenuMode_OTHER:
      temp = new MenuOther(nowmode, r, g, i);
      break;
    case MenuMode_BONUS:
      temp = new MenuBonusMode(nowmode, r, g, i);
      break;
    case MenuMode_EQUIP:
      temp = new MenuEquip(nowmode, r, g, i);
      break;
    case MenuMode_CHARLIST:
      temp = new ModeCharList(nowmode, r, g, i);
      break;
    case MenuMode_SHOP:
      temp = new MenuShop(nowmode, r, g, i);
      break;
    case MenuMode_PRESTIGESHOP:
      temp = new ModePrestigeBonus(nowmode, r, g, i);
      break;
    case MenuMode_SELECTKING:
      temp = new ModeKingSelect(nowmode, r, g, i);
      break;
    case MenuMode_BOSS_BATTLE:
      temp = new MenuBattleBoss(nowmode, r, g, i);
      break;
    case MenuMode_BOSS_SELECT:
      temp = new MenuBossSelect(nowmode, r, g, i);
      break;
    case MenuMode_RANKING:
      // The break is required here as in every case. Falling through would overwrite temp with the
      // next case's screen.
      temp = new MenuRankMode(nowmode, r, g, i);
    break;
    case MenuMode_AUTOSELL:
      temp = new MenuAutoSell(nowmode, r, g, i);
      break;
    case MenuMode_Recode:
    temp = new MenuRecode(nowmode, r, g, i);
    break;
    case MenuMode_Premium:
    temp = new MenuPremium(nowmode, r, g, i);
    break;
    }
    return temp;
  }
}
