package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Data.FairyData;
import Data.PlayerData;
import Data.SingleEnemyData;
import Data.SingleKingData;
import Data.StoreData;

import android.graphics.Point;

import java.lang.reflect.Field;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBattle;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuOther;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuParty;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuStore;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The battle menu's jobs (JOBS.md 9-18): MenuBattle from ModeFactory, tapped at its own rects. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/** Open field below the fairies' lane (y 80-135) and above the party. */
	static final int FX = 160, FY = 150;
	/**
	 * 10^12 is far beyond any damage these tests deal.
	 */
	static final long TOUGH = 1000000000000L;

	/** The current enemy, made too tough to die so that its life counts the damage. */
	static SingleEnemyData Tough(Screen s) {
		// Changes the held enemy in place, so the returned object is the one the battle damages.
		SingleEnemyData enemy = s.Hold()._pinfo._enemyData;
		enemy._enemyLife._number = TOUGH;
		enemy._enemyMaxLife._number = TOUGH;
		return enemy;
	}

	static int Level(Screen s) {
		return s.Hold()._store.GetCharData(0).GetCharLv();
	}

	/** Job 9: a tap damages the enemy; its death pays gold and EXP, fills the stage gauge and brings the next enemy. */
	@Test
	public void TapKillsEnemyForGoldExpAndNext() {
		Screen s = new Screen().Open(Gamemode.MenuMode_BATTLE);
		PlayerData p = s.Hold()._pinfo;
		SingleEnemyData enemy = Tough(s);
		// Gauge pixels sampled before any change, for comparison later.
		int stageBar = s._screen.getPixel(100, 16), lifeBar = s._screen.getPixel(215, 59);
		s.Tap(FX, FY);
		assertTrue(enemy._enemyLife._number < TOUGH);
		assertEquals(1, p._tapCnt._number);
		enemy._enemyLife._number = TOUGH / 2;
		s.Frames(1);
		assertNotEquals(lifeBar, s._screen.getPixel(215, 59));	// the life gauge's end shows through its frame
		// One life dies on the next tap. Achieve 8 becomes 9, which must be a boss stage.
		enemy._enemyLife._number = 1;
		enemy._gold._number = 123;
		enemy._exp._number = 1000;
		p._nowStage._achive._number = 8;
		long gold = p._gold._number;
		s.Tap(FX, FY);
		// Eight frames let the death play out and the next enemy appear.
		s.Frames(8);
		assertEquals(gold + 123, p._gold._number);
		assertTrue(Level(s) > 1);
		assertNotSame(enemy, p._enemyData);
		assertTrue(0 < p._enemyData._enemyLife._number);
		assertEquals(p._enemyData._enemyMaxLife._number, p._enemyData._enemyLife._number);
		assertEquals(9, p._nowStage._achive._number);
		assertNotEquals(stageBar, s._screen.getPixel(100, 16));
		assertTrue(p._nowStage.IsBossStage());
	}

	/** Job 10: a boss kill clears the stage and stores a card (saved), or sells it for stars when auto-sell matches. */
	@Test
	public void BossKillGivesCardOrStars() {
		Screen s = new Screen().Open(Gamemode.MenuMode_BATTLE);
		PlayerHoldData h = s.Hold();
		int cards = h._store.GetJobCount(h._mastery, s._sysInfo);
		// Achieve 9 plus a one-life enemy makes this tap the boss kill that clears stage 1.
		h._pinfo._nowStage._achive._number = 9;
		h._pinfo._enemyData._enemyLife._number = 1;
		s.Tap(FX, FY);
		s.Frames(8);
		assertEquals(2, h._pinfo._nowStage._nowstage._number);
		assertEquals(1, h._pinfo._nowStage._maxStage._number);
		assertEquals(cards + 1, h._store.GetJobCount(h._mastery, s._sysInfo));
		// A fresh holder read from preferences proves the card was saved, not just held.
		PlayerHoldData saved = new PlayerHoldData();
		saved.LoadData(s._sysInfo._AppPref);
		assertEquals(cards + 1, saved._store.GetJobCount(saved._mastery, s._sysInfo));

		h._autoSell._enable = true;
		// Rank 5 sells every card below rank 5, so stars rise and the card count stays.
		h._autoSell._rank._number = 5;
		long stars = h._pinfo._star._number;
		h._pinfo._nowStage._achive._number = 9;
		h._pinfo._enemyData._enemyLife._number = 1;
		s.Tap(FX, FY);
		s.Frames(8);
		assertEquals(3, h._pinfo._nowStage._nowstage._number);
		assertTrue(stars < h._pinfo._star._number);
		assertEquals(cards + 1, h._store.GetJobCount(h._mastery, s._sysInfo));
	}

	/** Job 11: untouched, an option skill fires on its 80-frame timer, then the party's magic on its 100-frame one. */
	@Test
	public void PartyAttacksOnItsTimers() {
		Screen s = new Screen();
		// Set before Open, so the screen is built with this option in place.
		s.Hold()._store.GetCharData(0)._options[0].SetSkill(79, 100);
		s.Open(Gamemode.MenuMode_BATTLE);
		SingleEnemyData enemy = Tough(s);
		// 75 frames falls before the 80-frame timer; 93 is past it, and 113 is past the 100-frame
		// magic.
		s.Frames(75);
		assertEquals(TOUGH, enemy._enemyLife._number);
		s.Frames(18);
		long afterOption = enemy._enemyLife._number;
		assertTrue(afterOption < TOUGH);
		s.Frames(20);
		assertTrue(enemy._enemyLife._number < afterOption);
		// No taps were counted, so all the damage came from timers.
		assertEquals(0, s.Hold()._pinfo._tapCnt._number);
	}

	/** Job 12: at king level 10 the first skill panel casts (10x tap damage) and starts its cooldown; the level-20 panel stays locked. */
	@Test
	public void KingSkillCastsAndCoolsDown() {
		Screen s = new Screen();
		SingleKingData king = s.Hold()._kings.GetKingData(0);
		king._level._number = 10;
		s.Open(Gamemode.MenuMode_BATTLE);
		SingleEnemyData enemy = Tough(s);
		long tap = s.Hold()._pinfo.GetPartyData().GetTapDamage(s.Hold());
		assertTrue(0 < tap);
		// (82,304) is the level-20 panel. At level 10 its cooldown stays 0 and it deals less than
		// a cast.
		s.Tap(82, 304);
		s.Frames(40);
		assertEquals(0, king._delayTimes[1]._number);
		assertTrue(TOUGH - enemy._enemyLife._number < 10 * tap);
		long life = enemy._enemyLife._number;
		// (30,304) is the first panel. After 40 frames its cooldown must read over 50000 and at
		// most 60000.
		s.Tap(30, 304);
		s.Frames(40);
		assertTrue(50000 < king._delayTimes[0]._number && king._delayTimes[0]._number <= 60000);
		assertTrue(life - enemy._enemyLife._number >= 10 * tap);
		life = enemy._enemyLife._number;
		// A tap during the cooldown must not cast again.
		s.Tap(30, 304);
		s.Frames(40);
		assertTrue(life - enemy._enemyLife._number < 10 * tap);
	}

	/** Job 13: a minute away fills the EXP button; its tap gives the EXP to the party, resets the timer and saves. */
	@Test
	public void IdleExpGoesToParty() {
		Screen s = new Screen();
		PlayerData p = s.Hold()._pinfo;
		// Backdating the last update by two spans fills the timer on open.
		s.Hold()._lastupdateTreasure = System.currentTimeMillis() - 2 * PlayerData.EXP_SPAN;
		s.Open(Gamemode.MenuMode_BATTLE);
		assertTrue(p.CangetExp());
		s.Tap(300, 68);
		assertTrue(Level(s) > 1);
		assertFalse(p.CangetExp());
		// The "pif" + "xt" key. Once reset and saved, it reads below one span.
		assertTrue(s._sysInfo._AppPref.getLong("pifxt", -1) < PlayerData.EXP_SPAN);
	}

	/** Job 14: tapping each kind of fairy gives EXP, gold, stars, jewels or a bomb on the enemy. */
	@Test
	@SuppressWarnings("unchecked")
	public void FairiesGiveTheirRewards() throws Exception {
		Screen s = new Screen().Open(Gamemode.MenuMode_BATTLE);
		PlayerData p = s.Hold()._pinfo;
		SingleEnemyData enemy = Tough(s);
		// Per kind: EXP, gold 500, stars 40, jewels 7, and bomb damage 10^9.
		long[] ranks = {1000, 500, 40, 7, 1000000000L};
		FairyData[] fairies = new FairyData[5];
		// A private list read by reflection, so this string must match the field name in
		// MenuBattle.
		Field list = MenuBattle.class.getDeclaredField("fairyDatas");
		list.setAccessible(true);
		for (int kind = 0; kind < 5; kind++) {
			// Spaced 40 apart at y 140, so each tap at the picture's centre (+12, +8) hits only
			// one fairy.
			fairies[kind] = new FairyData(new Point(40 + kind * 40, 140), ranks[kind], kind);
			((List<FairyData>) list.get(s._mode)).add(fairies[kind]);
		}
		long gold = p._gold._number, star = p._star._number, jewel = p._jewel._number;
		for (FairyData f : fairies) {
			s.Tap(f._point.x + 12, f._point.y + 8);
		}
		s.Frames(12);
		assertTrue(Level(s) > 1);
		assertEquals(gold + 500, p._gold._number);
		assertEquals(star + 40, p._star._number);
		assertEquals(jewel + 7, p._jewel._number);
		assertTrue(TOUGH - enemy._enemyLife._number >= 1000000000L);
	}

	/** Job 15: taps below the best stage earn warps; the warp button jumps that many stages and the new stage's enemy replaces the old (issue 6 mend 3). */
	@Test
	public void WarpJumpsStagesWithNewEnemy() {
		Screen s = new Screen();
		PlayerData p = s.Hold()._pinfo;
		p._nowStage._nowstage._number = 10;
		p._nowStage._maxStage._number = 100;
		s.Open(Gamemode.MenuMode_BATTLE);
		// A large findbonus lets every tap below the best stage earn a warp: 3 taps, 3 warps.
		p.GetPartyData().findbonus = 1000;
		SingleEnemyData old = Tough(s);
		for (int i = 0; i < 3; i++) {
			s.Tap(FX, FY);
		}
		assertEquals(3, s._data._gameParameter._warpCnt);
		// The warp button. Three warps from stage 10 land on 13 and clear the count.
		s.Tap(300, 100);
		s.Frames(45);
		assertEquals(13, p._nowStage._nowstage._number);
		assertEquals(0, s._data._gameParameter._warpCnt);
		assertNotSame(old, p._enemyData);
		assertTrue(p._enemyData._enemyMaxLife._number < TOUGH);
		assertEquals(p._enemyData._enemyMaxLife._number, p._enemyData._enemyLife._number);
	}

	/** Job 16: past the rebirth stage the king asks to prestige; cancel keeps the run, OK resets to stage 1 for jewels. */
	@Test
	public void PrestigeDialogCancelAndConfirm() {
		Screen s = new Screen();
		PlayerData p = s.Hold()._pinfo;
		// Stage 35 is past the rebirth stage and pays 3 jewels on OK.
		p._nowStage._nowstage._number = 35;
		s.Open(Gamemode.MenuMode_BATTLE);
		// (160,312) opens the dialog. (56,204) falls in _infoRegion[0] and (264,204) in [2].
		s.Tap(160, 312);
		s.Tap(56, 204);
		s.Frames(2);
		assertEquals(35, p._nowStage._nowstage._number);
		assertEquals(0, p._jewel._number);
		s.Tap(160, 312);
		s.Tap(264, 204);
		s.Frames(2);
		assertEquals(1, p._nowStage._nowstage._number);
		assertEquals(3, p._jewel._number);
		assertEquals(1, p._prestigecnt._number);
	}

	/** Job 17: each help button shows help that swallows the next tap (a tab does not switch), then the tab works. */
	@Test
	public void HelpOverlaysCloseOnTap() {
		Gamemode[] modes = {Gamemode.MenuMode_BATTLE, Gamemode.MenuMode_STAGE, Gamemode.MenuMode_RANKING,
				Gamemode.MenuMode_BOSS_SELECT, Gamemode.MenuMode_AUTOSELL};
		// Per screen: the help button's x and y, then a tab's x at y 368.
		int[][] taps = {{20, 68, 200}, {300, 68, 40}, {300, 308, 40}, {300, 308, 40}, {300, 308, 40}};
		for (int i = 0; i < modes.length; i++) {
			Screen s = new Screen().Open(modes[i]);
			Class<?> screen = s._mode.getClass();
			s.Tap(taps[i][0], taps[i][1]);
			// This first tab tap only closes the help, so the screen must not change.
			s.Tap(taps[i][2], 368);
			s.Frames(8);
			assertSame(modes[i].name(), screen, s._mode.getClass());
			s.Tap(taps[i][2], 368);
			s.Frames(8);
			assertNotSame(modes[i].name(), screen, s._mode.getClass());
		}
	}

	/** Job 18: the tabs fade out, save and open the screen ModeFactory builds: Battle, Party, Store, Other. */
	@Test
	public void TabsSaveAndSwitch() {
		Screen s = new Screen().Open(Gamemode.MenuMode_BATTLE);
		// Tab x positions at y 368; the last one returns to Battle.
		int[] tabs = {120, 200, 280, 40};
		Class<?>[] next = {MenuParty.class, MenuStore.class, MenuOther.class, MenuBattle.class};
		for (int i = 0; i < tabs.length; i++) {
			Object before = s._mode;
			s.Hold()._pinfo._gold._number = 5000 + i;
			s.Tap(tabs[i], 368);
			// The screen is still the same right after the tap, because the switch waits for the
			// fade.
			assertSame(before, s._mode);
			s.Frames(4);
			assertSame(next[i], s._mode.getClass());
			// Gold is saved on switching and read back under the "pifgd" key.
			assertEquals(5000 + i, s._sysInfo._AppPref.getLong("pifgd", -1));
		}
	}
}
