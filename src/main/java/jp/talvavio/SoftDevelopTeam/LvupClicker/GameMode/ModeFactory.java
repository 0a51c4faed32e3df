/*
 * Builds the screen object for a given Gamemode, passing the same four constructor arguments to
 * every mode class. Any value the switch does not list leaves the result null, so callers receive
 * null. A null nowmode makes the enum switch throw NullPointerException.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class ModeFactory {
  public static ModeBase CreateMode(Gamemode nowmode, Resources r,Generaldata data,GameSystemInfo sysinfo){
    // Stays null and is returned unchanged when no case matches.
    ModeBase temp = null;
    switch(nowmode){
    case Logo:
      temp = new Logo(nowmode, r, data, sysinfo);
      break;
    case Title:
      temp = new TitleMode(nowmode, r, data, sysinfo);
      break;
    case GameMain:
      temp = new MainMode(nowmode, r, data, sysinfo);
      break;
    case GameResult:
      temp = new ResultMode(nowmode, r, data, sysinfo);
      break;
    case MenuMode_BATTLE:
      temp = new MenuBattle(nowmode, r, data, sysinfo);
      break;
    case MenuMode_STAGE:
      // MenuMode_STAGE is mapped to MenuParty, not to a stage-named class.
      temp = new MenuParty(nowmode, r, data, sysinfo);
      break;
    case MenuMode_STORE:
      temp = new MenuStore(nowmode, r, data, sysinfo);
      break;
    case MenuMode_OTHER:
      temp = new MenuOther(nowmode, r, data, sysinfo);
      break;
    case MenuMode_BONUS:
      temp = new MenuBonusMode(nowmode, r, data, sysinfo);
      break;
    case MenuMode_EQUIP:
      temp = new MenuEquip(nowmode, r, data, sysinfo);
      break;
    case MenuMode_CHARLIST:
      // The character list screen built here reads its list and completion ratio from data when it
      // is constructed.
      temp = new ModeCharList(nowmode, r, data, sysinfo);
      break;
    case MenuMode_SHOP:
      temp = new MenuShop(nowmode, r, data, sysinfo);
      break;
    case MenuMode_PRESTIGESHOP:
      temp = new ModePrestigeBonus(nowmode, r, data, sysinfo);
      break;
    case MenuMode_SELECTKING:
      temp = new ModeKingSelect(nowmode, r, data, sysinfo);
      break;
    case MenuMode_BOSS_BATTLE:
      temp = new MenuBattleBoss(nowmode, r, data, sysinfo);
      break;
    case MenuMode_BOSS_SELECT:
      temp = new MenuBossSelect(nowmode, r, data, sysinfo);
      break;
    case MenuMode_RANKING:
      temp = new MenuRankMode(nowmode, r, data, sysinfo);
    break;
    case MenuMode_AUTOSELL:
      temp = new MenuAutoSell(nowmode, r, data, sysinfo);
      break;
    case MenuMode_Recode:
    temp = new MenuRecode(nowmode, r, data, sysinfo);
    break;
    case MenuMode_Premium:
    temp = new MenuPremium(nowmode, r, data, sysinfo);
    break;
    }
    // Each call returns a fresh instance; nothing is cached between calls.
    return temp;
  }
}
