package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Data.SingleCharacterData;
import Data.SingleEnemyData;
import Data.SinglePartyData;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.lang.reflect.Field;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuAutoSell;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBattle;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBattleBoss;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBossSelect;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuEquip;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuParty;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuRankMode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuShop;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuStore;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeKingSelect;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu jobs (JOBS.md 19-30), each through its screen from ModeFactory with taps at its own rects. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	Screen s = new Screen();
	PlayerHoldData h = s.Hold();

	/** Taps a button that changes the screen, then runs the change and the next screen's fade-in. */
	void Go(int x, int y) {
		s.Tap(x, y);
		// Eight frames cover the change and the next screen's fade-in. With fewer, _mode can still
		// be the old screen.
		s.Frames(8);
	}

	/** Runs frames until the screen is of the given class (at most 300). */
	void Until(Class<?> mode) {
		// The 300-frame bound keeps a screen that never comes from hanging the test; the assertion
		// then reports it.
		for (int i = 0; i < 300 && !mode.isInstance(s._mode); i++) {
			s.Frames(1);
		}
		assertTrue(mode.isInstance(s._mode));
	}

	/** A field of the current screen that no other state shows (its page, its selection). */
	Object Of(String name) {
		return GameHost.Field(s._mode, name);
	}

	Bitmap Area(int x, int y, int w, int hgt) {
		// Captures an area so a later capture can be compared with sameAs.
		return Bitmap.createBitmap(s._screen, x, y, w, hgt);
	}

	/** Stores cards of ids 4..29 in store slots 4..29 (slots 0-3 hold the party's first cards). */
	void FillStore() {
		// Slot i gets id i, so after a sort by id the slots appear in order.
		for (int i = 4; i < 30; i++) {
			h._store._charData[i] = SingleCharacterData.CreateCharacterForID(i, 0, h._rec, h._mastery);
		}
	}

	long SellCost(int slot) {
		return h._store.GetCharData(slot).GetSellCost(h._pinfo.GetPartyData(), h._mastery, s._sysInfo);
	}

	/** On the card list of Equip or Store: sort (4 wraps to 0, by id), next page, sell the card of slot 8 for stars. */
	long SortPageAndSellSlot8() {
		s.Tap(56, 252);	// sort
		// _sortNo starts at 4 in both callers, so this one tap checks the wrap to 0.
		assertEquals(0, h._sortNo);
		s.Tap(280, 312);	// next page
		// With ids in slot order, the card at the first position on the second page is slot 8.
		s.Tap(20, 104);	// card of slot 8
		// The cost is read before the sale empties the slot.
		long cost = SellCost(8);
		s.Tap(56, 52);	// sell
		s.Tap(264, 204);	// OK
		assertTrue(h._store.GetCharData(8).IsEmpty());
		// Holds only when stars start at 0, as in a fresh save.
		assertEquals(cost, h._pinfo._star._number);
		return cost;
	}

	/** Job 19: Party - slot detail (keep, 10,000 EXP for gold), unlock a slot for gold, king level-up for stars. */
	@Test
	public void PartySlotUnlockAndKingLevel() {
		h._pinfo._gold._number = 100000;
		h._pinfo._star._number = 100;
		h._mastery._StartGold._number = 3;
		s.Open(Gamemode.MenuMode_STAGE);
		SingleCharacterData first = h._store.GetCharData(h._pinfo.GetPartyData()._partyData[0]);
		s.Tap(100, 200);	// slot 0: detail
		s.Tap(80, 150);	// keep
		s.Tap(264, 52);	// 10,000 EXP
		assertTrue(first._isKeep);
		// The 10,000 EXP cost 10,000 gold: 100000 - 10000 = 90000.
		assertEquals(90000, h._pinfo._gold._number);
		// From a fresh card, 10,000 EXP already reaches the unit level cap.
		assertEquals(h._kings.GetMAXUnitLevel(), first.GetCharLv());
		s.Tap(56, 326);	// back
		s.Tap(20, 200);	// locked slot 4: unlock dialog
		assertFalse(h._pinfo._isOpenPos[4]);
		s.Tap(264, 204);	// OK
		assertTrue(h._pinfo._isOpenPos[4]);
		assertEquals(90000 - h._pinfo.GetOpenCosts(4), h._pinfo._gold._number);
		s.Tap(160, 312);	// king: detail
		s.Tap(264, 326);	// level up
		assertEquals(2, h._kings.GetKingData(0)._level._number);
		// A king level-up costs 4 stars here: 100 - 4 = 96.
		assertEquals(96, h._pinfo._star._number);
	}

	/** Job 20: Equip - sort, pages, sell from here, watch the equipped card, pick a card for the slot (swap). */
	@Test
	public void EquipSortSellWatchAndSwap() {
		FillStore();
		// Set to 4 so the sort tap inside SortPageAndSellSlot8 wraps to 0.
		h._sortNo = 4;
		s.Open(Gamemode.MenuMode_STAGE);
		s.Tap(140, 200);	// slot 1: detail
		Go(160, 326);	// change: Equip
		assertTrue(s._mode instanceof MenuEquip);
		SortPageAndSellSlot8();
		SinglePartyData party = h._pinfo.GetPartyData();
		s.Tap(220, 104);	// card of slot 0 (in party slot 0)
		s.Tap(264, 326);	// watch the equipped card
		s.Tap(160, 326);	// change: ignored while watching
		// Party slot 1 still holds card 1 because the change tap was ignored.
		assertEquals(1, party._partyData[1]);
		s.Tap(56, 326);	// back to the card
		Go(160, 326);	// change: swap
		// The swap puts card 0 into slot 1 and card 1, its old holder, into slot 0.
		assertEquals(0, party._partyData[1]);
		assertEquals(1, party._partyData[0]);
		assertTrue(s._mode instanceof MenuParty);
	}

	/** Job 21: Store - sort, pages, sell one, bulk sell (not equipped, not kept), auto-sell only after the ending or paid. */
	@Test
	public void StoreSellsAndOpensAutoSell() {
		FillStore();
		// A kept card must survive the bulk sell below.
		h._store.GetCharData(9)._isKeep = true;
		h._sortNo = 4;
		s.Open(Gamemode.MenuMode_STORE);
		long cost = SortPageAndSellSlot8();
		// The expected bulk price is taken from the state before the tap.
		long bulk = h._store.GetMultiSellCost(h._pinfo.GetPartyData(), h._mastery, s._sysInfo);
		s.Tap(264, 252);	// bulk sell
		s.Tap(264, 204);	// OK
		assertEquals(cost + bulk, h._pinfo._star._number);
		// Five cards remain: the four party cards in slots 0-3 and the kept card in slot 9.
		assertEquals(5, h._store.GetJobCount(h._mastery, s._sysInfo));
		assertFalse(h._store.GetCharData(9).IsEmpty());
		// Before the ending and without payment, the auto-sell button does nothing.
		Go(160, 252);	// auto-sell: hidden
		assertTrue(s._mode instanceof MenuStore);
		// Reaching the ending is enough to open auto-sell.
		h._mastery._Ending._number = 1;
		Go(160, 252);	// auto-sell
		assertTrue(s._mode instanceof MenuAutoSell);
	}

	/** Job 22: Auto-sell - on/off, then rank and skill thresholds and race switches change AutoSellInfo. */
	@Test
	public void AutoSellSettings() {
		s.Open(Gamemode.MenuMode_AUTOSELL);
		s.Tap(240, 136);	// rank up: ignored while off
		// The rank threshold starts at 1 and does not move while auto-sell is off.
		assertEquals(1, h._autoSell._rank._number);
		s.Tap(112, 100);	// on
		assertTrue(h._autoSell._enable);
		s.Tap(240, 136);	// rank up
		s.Tap(240, 178);	// skill up
		s.Tap(124, 220);	// beast
		s.Tap(204, 220);	// ghost
		assertEquals(2, h._autoSell._rank._number);
		assertEquals(1, h._autoSell._skill._number);
		assertTrue(h._autoSell._race_beast && h._autoSell._race_ghost);
		assertFalse(h._autoSell._race_human || h._autoSell._race_spirit);
	}

	/** Job 23: King select (after one prestige) - unlock a king with trophies, level it with stars, make it the party's king. */
	@Test
	public void KingSelectUnlockLevelAndChoose() {
		h._pinfo._trophy._number = 10;
		h._pinfo._star._number = 100;
		h._rec.AddKillCount(1);
		s.Open(Gamemode.MenuMode_STAGE);
		s.Tap(160, 312);	// king: detail
		// With no prestige yet, the change button stays on the party screen.
		Go(160, 326);	// change: not before a prestige
		assertTrue(s._mode instanceof MenuParty);
		h._pinfo._prestigecnt._number = 1;
		Go(160, 326);	// change: King select
		assertTrue(s._mode instanceof ModeKingSelect);
		s.Tap(96, 104);	// king 1: detail
		s.Tap(264, 326);	// unlock
		assertEquals(1, h._kings.GetKingData(1)._level._number);
		// Unlocking king 1 costs 5 trophies: 10 - 5 = 5.
		assertEquals(5, h._pinfo._trophy._number);
		s.Tap(264, 326);	// level up
		assertEquals(2, h._kings.GetKingData(1)._level._number);
		assertEquals(96, h._pinfo._star._number);
		Go(160, 326);	// make it the party's king
		assertEquals(1, h._pinfo.GetPartyData()._selectKing);
		assertTrue(s._mode instanceof MenuParty);
	}

	/** Job 24: Character list - pages, and a met character's record opens (an unmet one does not). */
	@Test
	public void CharListPagesAndRecord() {
		// Twelve kills make ids up to 12 met; id 13 stays unmet.
		h._rec.AddKillCount(12);
		s.Open(Gamemode.MenuMode_OTHER);
		Go(80, 208);	// Other: character list
		s.Tap(280, 312);	// next page
		// Pages count from 0, so the second page is 1.
		assertEquals(1, ((PageNumber) Of("_nowpage"))._now);
		s.Tap(224, 104);	// id 13, never met
		assertEquals(-1, ((SwitchNumber) Of("_selectingId"))._nowNum);
		s.Tap(160, 104);	// id 12
		assertEquals(12, ((SwitchNumber) Of("_selectingId"))._nowNum);
		s.Tap(160, 326);	// back
		assertEquals(-1, ((SwitchNumber) Of("_selectingId"))._nowNum);
	}

	/** Job 25: Shop - timed refill, buy with stars (detail, then BUY; issue 6 mend 1: a later card tap only opens its detail), forced refresh. */
	@Test
	public void ShopBuyNeedsBuyTapAndRefreshes() {
		SharedPreferences pref = s._sysInfo._AppPref;
		// A span of 1 whose time is a second past makes the timed refill due.
		pref.edit().putLong(h._shop.PREFIX_SHOP + h._shop.PREFIX_LASTSPAN, 1)
				.putLong(h._shop.PREFIX_SHOP + h._shop.PREFIX_LASTTIME, System.currentTimeMillis() - 1000).commit();
		h._shop.LoadData(pref);
		// Loading alone leaves the list empty; only opening the shop fills it.
		assertTrue(h._shop._shopLists[0].IsEmpty());
		h._pinfo._star._number = 100000;
		h._mastery._RefleshFast._number = 6;
		s.Open(Gamemode.MenuMode_OTHER);
		Go(80, 152);	// Other: shop
		assertTrue(s._mode instanceof MenuShop);
		assertFalse(h._shop._shopLists[0].IsEmpty());
		SingleCharacterData card = h._shop._shopLists[0];
		s.Tap(32, 104);	// card 0: detail
		// Opening a card's detail spends nothing.
		assertEquals(100000, h._pinfo._star._number);
		s.Tap(264, 326);	// BUY
		long stars = 100000 - card.BuyCost();
		assertEquals(stars, h._pinfo._star._number);
		// The bought card goes into the first free store slot, 4, as the same object.
		assertSame(card, h._store.GetCharData(4));
		assertTrue(h._shop._shopLists[0].IsEmpty());
		SingleCharacterData next = h._shop._shopLists[1];
		// A card tap right after a buy only opens that card's detail: no stars go and the card
		// stays in the shop.
		s.Tap(96, 104);	// card 1
		assertEquals(stars, h._pinfo._star._number);
		assertSame(next, h._shop._shopLists[1]);
		s.Tap(264, 326);	// BUY
		assertSame(next, h._store.GetCharData(5));
		stars -= next.BuyCost();
		s.Tap(264, 252);	// forced refresh
		// With the values set above, a forced refresh costs 250 stars.
		assertEquals(stars - 250, h._pinfo._star._number);
		assertFalse(h._shop._shopLists[0].IsEmpty());
	}

	/** Job 26: Bonus chests - a ready chest gives stars, a jewel or store room and restarts its timer; slots 4-11 need a sister app or pay. */
	@Test
	public void BonusChestsOpenOnTimers() {
		// Store room is counted in the gains, so a chest's reward always shows as a rise in the
		// sum below.
		h._store._maxfreestore = 20;
		s.Open(Gamemode.MenuMode_OTHER);
		Go(240, 96);	// Other: bonus chests
		long gains = h._pinfo._star._number + h._pinfo._jewel._number + h._store._maxfreestore;
		s.Tap(40, 88);	// chest 0
		assertTrue(gains < h._pinfo._star._number + h._pinfo._jewel._number + h._store._maxfreestore);
		assertFalse(h._treasures[0].IsOpen());
		s.Tap(40, 88);	// chest 0 again: on its timer
		s.Tap(40, 168);	// chest 4: locked
		assertEquals(1, h._rec._max_treasure._number);
		// Moving the last update back one hour lets chest 0's 3600 s timer run out on the next
		// frame.
		h._lastupdateTreasure -= 3600 * 1000;
		s.Frames(1);
		s.Tap(40, 88);	// chest 0, ready again
		assertEquals(2, h._rec._max_treasure._number);
		// A sister app being installed unlocks chest 4 but not 5; paying unlocks 5.
		s._sysInfo._AppInstalled[0] = true;
		s.Open(Gamemode.MenuMode_BONUS);
		s.Tap(40, 168);	// chest 4
		s.Tap(120, 168);	// chest 5: still locked
		assertEquals(3, h._rec._max_treasure._number);
		s._sysInfo._isRemoveAd = true;
		s.Open(Gamemode.MenuMode_BONUS);
		s.Tap(120, 168);	// chest 5
		assertEquals(4, h._rec._max_treasure._number);
	}

	/** Job 27: Prestige bonus shop - buy a level with jewels, pages, a locked row is not bought until its stage is reached. */
	@Test
	public void PrestigeBonusBuysAndLocks() {
		h._pinfo._prestigecnt._number = 1;
		h._pinfo._jewel._number = 1000;
		s.Open(Gamemode.MenuMode_OTHER);
		Go(80, 264);	// Other: prestige bonus
		s.Tap(160, 104);	// start gold
		assertEquals(1, h._mastery._StartGold._number);
		// The first level of start gold costs 5 jewels: 1000 - 5 = 995.
		assertEquals(995, h._pinfo._jewel._number);
		s.Tap(280, 280);	// next page
		s.Tap(280, 280);	// next page
		s.Tap(160, 184);	// row of boss 1: locked below stage 200
		assertEquals(1, h._mastery._Boss01._number);
		// A locked row takes no jewels.
		assertEquals(995, h._pinfo._jewel._number);
		// The row unlocks once the best stage is above 200.
		h._pinfo._nowStage._maxStage._number = 201;
		s.Open(Gamemode.MenuMode_PRESTIGESHOP);
		s.Tap(280, 280);	// next page
		s.Tap(280, 280);	// next page
		s.Tap(160, 184);	// row of boss 1
		assertEquals(2, h._mastery._Boss01._number);
		// The second level of this row costs 50 jewels: 995 - 50 = 945.
		assertEquals(945, h._pinfo._jewel._number);
	}

	/** Job 28: Records - the counts are drawn; a reached achievement shows its tier's text, an unreached one nothing. */
	@Test
	public void RecordsShowCountsAndTierText() {
		h._pinfo._nowStage._maxStage._number = 600;
		s.Open(Gamemode.MenuMode_OTHER);
		Go(240, 208);	// Other: records
		// Captured before the tap count changes, so the next frame's redraw shows up as a
		// difference.
		Bitmap counts = Area(16, 80, 288, 64);
		Bitmap help = Area(0, 296, 320, 40);
		h._pinfo._tapCnt._number = 12345;
		s.Frames(1);
		assertFalse(counts.sameAs(Area(16, 80, 288, 64)));
		s.Tap(104, 200);	// prestige record, not reached
		assertTrue(help.sameAs(Area(0, 296, 320, 40)));
		s.Tap(48, 200);	// best stage record
		Bitmap tier1 = Area(0, 296, 320, 40);
		assertFalse(help.sameAs(tier1));
		s.Tap(48, 200);	// again: unselect
		assertTrue(help.sameAs(Area(0, 296, 320, 40)));
		h._pinfo._nowStage._maxStage._number = 5001;
		s.Tap(48, 200);	// best stage record, tier 3
		assertFalse(tier1.sameAs(Area(0, 296, 320, 40)));
	}

	/** Job 29: Extra bosses from stage 150; a won fight pays the boss's level gold and EXP, a lost one nothing; both return to the list. */
	@Test
	public void ExtraBossWonAndLost() throws Exception {
		h._pinfo._nowStage._nowstage._number = 149;
		// The best stage is 151, but the current stage of 149 still keeps the extra button shut.
		h._pinfo._nowStage._maxStage._number = 151;
		s.Open(Gamemode.MenuMode_BATTLE);
		Go(300, 132);	// extra: not before stage 150
		assertTrue(s._mode instanceof MenuBattle);
		h._pinfo._nowStage._nowstage._number = 150;
		Go(300, 132);	// extra: boss select
		assertTrue(s._mode instanceof MenuBossSelect);
		Go(160, 104);	// first row: boss 6
		assertTrue(s._mode instanceof MenuBattleBoss);
		assertEquals(6, s._data._gameParameter._challengeBossNo);
		Field last = MenuBattleBoss.class.getDeclaredField("lasttime");
		last.setAccessible(true);
		// The time gauge's pixel before its time is changed.
		int timeBar = s._screen.getPixel(130, 16);
		last.setLong(s._mode, 10000);
		s.Frames(1);
		assertNotEquals(timeBar, s._screen.getPixel(130, 16));	// the time gauge shrinks inside its frame
		SingleEnemyData boss = h._pinfo._bossData;
		assertTrue(0 < boss._gold._number && 0 < boss._exp._number);
		SingleCharacterData first = h._store.GetCharData(0);
		long level = first.GetCharLv();
		// The stage enemy's gold is zeroed so that only the boss's gold is counted.
		h._pinfo._enemyData._gold._number = 0;
		long won = h._pinfo._gold._number;
		// One life left makes the next tap the kill.
		boss._enemyLife._number = 1;
		s.Tap(160, 120);	// the killing tap
		Until(MenuBossSelect.class);
		assertTrue(h._pinfo._isBeatBoss[6]);
		assertTrue(level < first.GetCharLv());
		assertEquals(won + boss._gold._number, h._pinfo._gold._number);
		h._pinfo._nowStage._nowstage._number = 250;
		h._pinfo._nowStage._maxStage._number = 251;
		s.Open(Gamemode.MenuMode_BOSS_SELECT);
		Go(160, 104);	// first row: boss 0
		assertEquals(0, s._data._gameParameter._challengeBossNo);
		long gold = h._pinfo._gold._number;
		// -1 runs the time out, so the fight is lost.
		last.setLong(s._mode, -1);
		Until(MenuBossSelect.class);
		assertFalse(h._pinfo._isBeatBoss[0]);
		// Only the won fight is counted as a kill.
		assertEquals(1, h._rec._ex_killcount._number);
		assertEquals(gold, h._pinfo._gold._number);
		// Stage 15000 still offers a fight in the first row.
		h._pinfo._nowStage._nowstage._number = 15000;
		s.Open(Gamemode.MenuMode_BOSS_SELECT);
		Go(160, 104);	// first row, from stage 15000 too
		assertTrue(s._mode instanceof MenuBattleBoss);
	}

	/** Job 30: Arena - start a 12-hour challenge (forced prestige), tweet the finished result, claim its trophies. */
	@Test
	public void ArenaChallengeTweetAndTrophies() {
		h._pinfo._prestigecnt._number = 1;
		h._pinfo._nowStage._nowstage._number = 100;
		s.Open(Gamemode.MenuMode_BATTLE);
		Go(20, 100);	// arena
		assertTrue(s._mode instanceof MenuRankMode);
		s.Tap(160, 252);	// start
		s.Tap(264, 204);	// OK: prestige and start
		assertEquals(2, h._pinfo._prestigecnt._number);
		assertEquals(1, h._pinfo._nowStage._nowstage._number);
		// A forced prestige from stage 100 pays 10 jewels.
		assertEquals(10, h._pinfo._jewel._number);
		assertTrue(h._rnkDt.isChallenge());
		// The challenge's time left starts within a minute of ARENA_TIME.
		assertTrue(h._rnkDt.ARENA_TIME - 60000 < h._rnkDt._lastTime._number);
		Until(MenuBattle.class);
		// Lets the battle screen finish its fade-in before the challenge is ended by hand.
		s.Frames(6);
		// Mode 0, 300 cleared stages and no time left make a finished challenge.
		h._rnkDt._nowmode._number = 0;
		h._rnkDt._clearedStage._number = 300;
		h._rnkDt._lastTime._number = 0;
		Go(20, 100);	// arena
		s.Tap(264, 252);	// tweet
		assertTrue(s._mode.IsShowTweet());
		assertTrue(s._data._gameParameter._TweetText.startsWith("LevelupClicker:Reach 300 Stage(s) at Stage Arena https://"));
		s.Tap(160, 252);	// claim trophies
		// 300 stages in mode 0 reach rank 2, which pays 2 trophies and is stored as the arena
		// record.
		assertEquals(2, h._pinfo._trophy._number);
		assertEquals(2, h._rec._arena_stage._number);
		assertFalse(h._rnkDt.isChallenge());
	}
}
