/*
 * Checks the game rules directly on the data classes instead of through taps: frame-delayed
 * switches and pages, a full save and reload, auto-sell decisions, chest timers and rewards, fairy
 * hit boxes, costs and caps, prestige resets, idle EXP, aura bands, arena rank targets, effect
 * slides and sheet decoding. JUnit builds a new instance for each test, so each test gets its own
 * Screen, and its PlayerHoldData starts from the defaults checked in
 * FreshSaveDefaultsAndWholeRoundTrip. Card builds stored cards for the auto-sell cases. A few
 * tests open a screen mode to reach its reward or drawing code.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.StatusParts;
import Data.AutoSellInfo;
import Data.BonusTreasureBox;
import Data.FairyData;
import Data.PlayerData;
import Data.PrestigeBonus;
import Data.RankingData;
import Data.SingleCharacterData;
import Data.SingleEnemyData;
import Data.SingleKingData;
import Effect.EffectWarp;
import Effect.EffectWinLose;
import Effect.EffectsBase;

import GameObjects.BitmapNumber;

import RalveTra.PageNumber;
import RalveTra.SavedNumber;
import RalveTra.SwitchNumber;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBonusMode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: frame switches, pages, the save, auto-sell, chests, fairies, costs, prestige, idle EXP. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	Screen _screen = new Screen();
	PlayerHoldData _hold = _screen.Hold();

	/** A card of this id and rank, loaded as the store loads one, with this many skills. */
	SingleCharacterData Card(int id, int rank, int skills) {
		// Every call writes the same two keys, so the card always loads the latest id and rank.
		SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("card", Context.MODE_PRIVATE);
		pref.edit().putLong("scdc0ci", id).putLong("scdc0cr", rank).commit();
		SingleCharacterData card = new SingleCharacterData();
		card.LoadData(pref, "c", 0, null);
		for (int i = 0; i < skills; i++) {
			// Every option gets the same skill, so the cards differ only in how many options are
			// filled.
			card._options[i].SetSkill(21, 1);
		}
		return card;
	}

	/** Jobs 9 and 20-27: a SwitchNumber applies the last request once at CheckAction; a page moves only at UpdatePage and stays in [min, max]. */
	@Test
	public void SwitchAndPageApplyOnlyOnTheirFrame() {
		SwitchNumber sw = new SwitchNumber(0);
		// There are two requests before CheckAction: only the last one, -1, is applied, and
		// _nowNum does not change until then.
		sw.SetNext(3);
		sw.SetNext(-1);
		assertEquals(0, sw._nowNum);
		sw.CheckAction();
		assertEquals(-1, sw._nowNum);
		// _nowNum is written directly with no request pending, and CheckAction leaves it at 7, so
		// a request is applied once and not replayed.
		sw._nowNum = 7;
		sw.CheckAction();
		assertEquals(7, sw._nowNum);

		// The page starts at 1, and the assertions below show its range is 1 to 2.
		PageNumber page = new PageNumber(1, 2, 1);
		page.Prev();
		assertEquals(1, page._now);
		page.UpdatePage();
		assertEquals(1, page._now);
		page.Next();
		assertEquals(1, page._now);
		// Two UpdatePage calls run before the check, and the Next request shows up as page 2 after
		// them.
		page.UpdatePage();
		page.UpdatePage();
		assertEquals(2, page._now);
		// Next at the top page leaves the page at 2 after UpdatePage.
		page.Next();
		page.UpdatePage();
		assertEquals(2, page._now);
	}

	/** Job 3: a fresh save starts at its defaults, and the whole PlayerHoldData comes back from SaveData, loaded once or twice. */
	@Test
	public void FreshSaveDefaultsAndWholeRoundTrip() {
		PlayerHoldData h = _hold;
		// Defaults of a new save: 1000 gold, stage 1, slot 3 open but slot 4 closed, king 0 at
		// level 1 and king 1 at 0, and no enemy yet.
		assertEquals(1000, h._pinfo._gold._number);
		assertEquals(1, h._pinfo._nowStage._nowstage._number);
		assertTrue(h._pinfo._isOpenPos[3]);
		assertFalse(h._pinfo._isOpenPos[4]);
		assertEquals(1, h._kings.GetKingData(0)._level._number);
		assertEquals(0, h._kings.GetKingData(1)._level._number);
		assertTrue(h._pinfo._enemyData.IsEmpty());

		// Every part of the hold gets a value other than its default, so a field that SaveData or
		// LoadData skips fails an assertion below.
		h._pinfo._gold._number = 123456;
		h._pinfo._star._number = 77;
		h._pinfo._jewel._number = 12;
		h._pinfo._trophy._number = 5;
		h._pinfo._prestigecnt._number = 2;
		h._pinfo._tapCnt._number = 345;
		h._pinfo._expTime._number = 4567;
		h._pinfo._isOpenPos[5] = true;
		h._pinfo._isBeatBoss[3] = true;
		h._pinfo._nowStage._nowstage._number = 123;
		h._pinfo._nowStage._achive._number = 4;
		h._pinfo._nowStage._stagekind._number = 12;
		h._pinfo._nowStage._maxStage._number = 150;
		h._pinfo._nowStage._stageClearCounts[12]._number = 7;
		h._pinfo._enemyData._enemyID._number = 2003;
		h._pinfo._enemyData._enemyLife._number = 77;
		h._pinfo.GetPartyData()._partyData[5] = 6;
		h._pinfo.GetPartyData()._selectKing = 2;
		SingleCharacterData card = SingleCharacterData.CreateCharacterForID(5010, 0, h._rec, h._mastery);
		// The card gains 100000 EXP with a cap of 40. Its rank, level and skill count are compared
		// with the reloaded copy.
		card.AddExp(100000, 40);
		card._isKeep = true;
		h._store._charData[6] = card;
		h._store._maxfreestore = 20;
		h._kings.GetKingData(2)._level._number = 7;
		h._kings.GetKingData(0)._delayTimes[1]._number = 5000;
		h._mastery._StartGold._number = 3;
		h._mastery._Boss05._number = 6;
		// StartArena(2) gives mode 2 and a running challenge, and both are checked after
		// reloading.
		h._rnkDt.StartArena(2);
		h._rnkDt._maxatk._number = 999;
		h._autoSell._enable = true;
		h._autoSell._rank._number = 3;
		h._autoSell._skill._number = 2;
		h._autoSell._race_ghost = true;
		h._treasures[1].Open();
		// The stored 4321000 reads back as 4321 from LastTime, which reports seconds, just as
		// chest 1's restarted timer reads OPEN_SPAN / 1000.
		h._treasures[2]._lastTime._number = 4321000;
		h._rec._max_treasure._number = 9;
		h._isplaySE = true;
		h._isplayBGM = true;
		h._sortNo = 3;
		h._lastupdateTreasure = 123456789L;
		h.SaveData(_screen._sysInfo._AppEditor);

		// A separate PlayerHoldData is loaded twice in a row, so loading over loaded data must
		// give the same values, with nothing doubled.
		PlayerHoldData back = new PlayerHoldData();
		for (int load = 0; load < 2; load++) {
			back.LoadData(_screen._sysInfo._AppPref);
			assertEquals(123456, back._pinfo._gold._number);
			assertEquals(77, back._pinfo._star._number);
			assertEquals(12, back._pinfo._jewel._number);
			assertEquals(5, back._pinfo._trophy._number);
			assertEquals(2, back._pinfo._prestigecnt._number);
			assertEquals(345, back._pinfo._tapCnt._number);
			assertEquals(4567, back._pinfo._expTime._number);
			assertTrue(back._pinfo._isOpenPos[5]);
			assertFalse(back._pinfo._isOpenPos[4]);
			// Only boss 3 was marked, so the beaten count is exactly 1.
			assertEquals(1, back._pinfo.GetBeatBossCnt());
			assertTrue(back._pinfo._isBeatBoss[3]);
			assertEquals(123, back._pinfo._nowStage._nowstage._number);
			assertEquals(4, back._pinfo._nowStage._achive._number);
			assertEquals(12, back._pinfo._nowStage._stagekind._number);
			assertEquals(150, back._pinfo._nowStage._maxStage._number);
			assertEquals(7, back._pinfo._nowStage._stageClearCounts[12]._number);
			assertEquals(2003, back._pinfo._enemyData._enemyID._number);
			assertEquals(77, back._pinfo._enemyData._enemyLife._number);
			assertEquals(6, back._pinfo.GetPartyData()._partyData[5]);
			assertEquals(2, back._pinfo.GetPartyData()._selectKing);
			SingleCharacterData got = back._store.GetCharData(6);
			assertEquals(5010, got.GetCharID());
			assertEquals(card.GetCharRank(), got.GetCharRank());
			assertEquals(card.GetCharLv(), got.GetCharLv());
			assertEquals(card.GetSkillCnt(), got.GetSkillCnt());
			assertEquals(80, got._options[0].GetLevel());
			assertEquals(43, got._options[1].GetID());
			assertTrue(got._isKeep);
			assertEquals(20, back._store._maxfreestore);
			assertEquals(7, back._kings.GetKingData(2)._level._number);
			assertEquals(5000, back._kings.GetKingData(0)._delayTimes[1]._number);
			assertEquals(3, back._mastery._StartGold._number);
			// _Boss05 comes back through GetBossLevel(4), so that index starts from 0.
			assertEquals(6, back._mastery.GetBossLevel(4));
			assertEquals(2, back._rnkDt._nowmode._number);
			assertEquals(999, back._rnkDt._maxatk._number);
			assertTrue(back._rnkDt.isChallenge() && !back._rnkDt.isFinish());
			assertTrue(back._autoSell._enable && back._autoSell._race_ghost && !back._autoSell._race_human);
			assertEquals(3, back._autoSell._rank._number);
			assertEquals(2, back._autoSell._skill._number);
			assertEquals(BonusTreasureBox.OPEN_SPAN / 1000, back._treasures[1].LastTime());
			assertEquals(4321, back._treasures[2].LastTime());
			// Chests left untouched keep their defaults: chest 0 is ready, chest 3 is enabled and
			// chest 4 is not.
			assertTrue(back._treasures[0].IsOpen());
			assertTrue(back._treasures[3]._isEnable && !back._treasures[4]._isEnable);
			assertEquals(9, back._rec._max_treasure._number);
			assertTrue(back._isplaySE && back._isplayBGM);
			assertEquals(3, back._sortNo);
			assertEquals(123456789L, back._lastupdateTreasure);
		}
	}

	/** Jobs 10 and 22: auto-sell never sells when off; when on it sells below the rank, below the skill count, or of a race switched on; else keeps. */
	@Test
	public void AutoSellRules() {
		AutoSellInfo sell = _hold._autoSell;
		sell._race_human = true;
		sell._rank._number = 5;
		// Auto-sell is off, so a rank 0 card with no skills is kept even though it is below rank
		// 5.
		assertFalse(sell.CheckIsSell(Card(0, 0, 0)));

		sell._enable = true;
		sell._race_human = false;
		sell._rank._number = 3;
		sell._skill._number = 2;
		// With rank 3 and skill 2: rank 2 sells, and rank 3 with 2 skills is kept, so both limits
		// are strict less-than. Rank 4 with 1 skill sells on skills alone.
		assertTrue(sell.CheckIsSell(Card(0, 2, 2)));
		assertFalse(sell.CheckIsSell(Card(0, 3, 2)));
		assertTrue(sell.CheckIsSell(Card(0, 4, 1)));
		// Rank 4 with 5 skills passes both limits, and id 0's race is not switched on, so the card
		// is kept.
		assertFalse(sell.CheckIsSell(Card(0, 4, 5)));

		// Cards that differ only by id: with beast and ghost on, ids 1000, 5003 and 3000 sell
		// although they pass both limits, while 2000 and 5010 are kept.
		sell._race_beast = true;
		sell._race_ghost = true;
		assertTrue(sell.CheckIsSell(Card(1000, 4, 5)));
		assertTrue(sell.CheckIsSell(Card(5003, 4, 5)));
		assertTrue(sell.CheckIsSell(Card(3000, 4, 5)));
		assertFalse(sell.CheckIsSell(Card(2000, 4, 5)));
		assertFalse(sell.CheckIsSell(Card(5010, 4, 5)));
	}

	/** Job 26: a chest is ready when new, Open gives a reward 0-5 and restarts the timer, which counts down (also by the offline time) to 0; each reward has its own picture. */
	@Test
	public void ChestTimerAndReward() {
		BonusTreasureBox box = _hold._treasures[0];
		assertTrue(box._isEnable && box.IsOpen());
		assertEquals(0, box.LastTime());
		Set<Integer> rewards = new HashSet<Integer>();
		// Open returns the reward id even when the chest is not ready. The 300 random draws are
		// relied on to produce every one of the six ids.
		for (int i = 0; i < 300; i++) {
			int id = box.Open();
			assertTrue(0 <= id && id <= 5);
			rewards.add(id);
		}
		assertEquals(6, rewards.size());
		assertFalse(box.IsOpen());
		// After Open the timer reads the full span of 3600 seconds. Update(1000) takes off one
		// second, and an update longer than the rest stops at 0 and makes the chest ready.
		assertEquals(3600, box.LastTime());
		box.Update(1000);
		assertEquals(3599, box.LastTime());
		box.Update(BonusTreasureBox.OPEN_SPAN);
		assertEquals(0, box._lastTime._number);
		assertTrue(box.IsOpen());

		_hold._treasures[1].Open();
		// The last update was 600 seconds ago, so UpdateTime takes that offline time off a fresh
		// 3600 and leaves at most 3000, slightly less for the test's own run time.
		_hold._lastupdateTreasure = System.currentTimeMillis() - 600000;
		_hold.UpdateTime(_screen._sysInfo);
		long left = _hold._treasures[1].LastTime();
		assertTrue(left <= 3000 && left > 2990);

		_hold._store._maxfreestore = 29;
		MenuBonusMode bonus = (MenuBonusMode) _screen.Open(Gamemode.MenuMode_BONUS)._mode;
		OtherParts parts = new OtherParts(_screen._app.getResources());
		Rect[] pictures = {parts.STAR_1, parts.STAR_3, parts.STAR_5, parts.STAR_10, parts.JEWEL_1, parts.TEXT_STOREPLUS};
		long[] stars = {1, 3, 5, 10, 0, 0};
		for (int id = 0; id < 6; id++) {
			long star = _hold._pinfo._star._number;
			long jewel = _hold._pinfo._jewel._number;
			int store = _hold._store._maxfreestore;
			// Reward ids 0 to 3 give 1, 3, 5 and 10 stars, id 4 gives one jewel and id 5 gives one
			// store slot, each checked as a difference from the values just before.
			bonus.TreasureEffect(id, 1);
			assertEquals(stars[id], _hold._pinfo._star._number - star);
			assertEquals(id == 4 ? 1 : 0, _hold._pinfo._jewel._number - jewel);
			assertEquals(id == 5 ? 1 : 0, _hold._store._maxfreestore - store);
			assertSame(pictures[id], parts.GetTreasureItem(id));
		}
		// The six rects are all different, so no two rewards share a picture.
		assertEquals(6, new HashSet<Rect>(Arrays.asList(pictures)).size());
	}

	/** Job 14: a fairy is touched inside its 24x16 sprite only, never by the no-tap point, drifts right and vanishes off screen. */
	@Test
	public void FairyTouchAndFlight() {
		// The fairy starts just left of the screen. The points inside and just outside show that
		// its hit box covers x -24 to -1 and y 80 to 95.
		FairyData fairy = new FairyData(new Point(-24, 80), 10, 0);
		assertTrue(fairy.IsTouch(new Point(-24, 80)));
		assertTrue(fairy.IsTouch(new Point(-1, 95)));
		assertFalse(fairy.IsTouch(new Point(0, 80)));
		assertFalse(fairy.IsTouch(new Point(-24, 96)));
		assertFalse(fairy.IsTouch(new Point(-25, 80)));
		assertFalse(fairy.IsTouch(new Point(-1, -1)));
		assertFalse(fairy.IsVanish());

		// One Move shifts the fairy right on the same row, and the hit box moves with it, so the
		// old corner misses and x + 23 hits.
		fairy.Move();
		assertTrue(fairy._point.x > -24);
		assertEquals(80, fairy._point.y);
		assertFalse(fairy.IsTouch(new Point(-24, 80)));
		assertTrue(fairy.IsTouch(new Point(fairy._point.x + 23, 80)));
		int frames = 0;
		// The loop is capped at 200 moves, so a fairy that never leaves fails instead of looping
		// forever. Vanishing comes once x reaches 320.
		while (!fairy.IsVanish()) {
			assertTrue(++frames < 200);
			fairy.Move();
		}
		assertTrue(fairy._point.x >= 320);
	}

	/** Jobs 16, 19 and 23: slot costs rise, holdings cap, the king and unit level caps agree, and the prestige jewels grow with stage, _JewelPlus and x2. */
	@Test
	public void CostsAndCaps() {
		PlayerData p = _hold._pinfo;
		// Unlock costs are positive, and each slot from 4 through 14 costs less than the next.
		for (int slot = 4; slot < 15; slot++) {
			assertTrue(0 < p.GetOpenCosts(slot) && p.GetOpenCosts(slot) < p.GetOpenCosts(slot + 1));
		}
		// Adding MAX_HOLD to 1000 gold stops at MAX_HOLD. Spending a jewel with none fails and
		// leaves 0.
		p._gold.Add(PlayerData.MAX_HOLD);
		assertEquals(PlayerData.MAX_HOLD, p._gold._number);
		assertFalse(p._jewel.Spend(1));
		assertEquals(0, p._jewel._number);

		PrestigeBonus bonus = _hold._mastery;
		// The loop runs with _LimitPlus at 0 and then 5. King 3's cap must match the kings'
		// maximum, and at that cap SingleLevelUp refuses even with unlimited stars.
		for (int limit = 0; limit <= 5; limit += 5) {
			bonus._LimitPlus._number = limit;
			long max = _hold._kings.GetMAXKingLevel(bonus);
			SingleKingData king = _hold._kings.GetKingData(3);
			assertEquals(king.GetMaxLevel(bonus), max);
			king._level._number = max;
			p._star._number = PlayerData.MAX_HOLD;
			assertTrue(king.IsMaxLevel(bonus));
			assertFalse(king.SingleLevelUp(p, bonus));
			// King 3 goes back to 0 so that the next pass starts from the same state.
			king._level._number = 0;
		}
		long unitMax = _hold._kings.GetMAXUnitLevel();
		assertTrue(unitMax > 1);
		// The unit cap depends on king 0's level: at level 10 it rises above the default.
		_hold._kings.GetKingData(0)._level._number = 10;
		assertTrue(_hold._kings.GetMAXUnitLevel() > unitMax);
		SingleCharacterData card = _hold._store.GetCharData(0);
		// Half of Long.MAX_VALUE in EXP stops exactly at the cap.
		card.AddExp(Long.MAX_VALUE / 2, unitMax);
		assertEquals(unitMax, card.GetCharLv());

		assertTrue(p.GetPrestigeJewel(_hold._store, bonus, _screen._sysInfo) >= 0);
		// One stage past GetRebirthableStage gives at least one jewel, and stage 200 gives more.
		p._nowStage._nowstage._number = p.GetRebirthableStage() + 1;
		long low = p.GetPrestigeJewel(_hold._store, bonus, _screen._sysInfo);
		assertTrue(low >= 1);
		p._nowStage._nowstage._number = 200;
		long base = p.GetPrestigeJewel(_hold._store, bonus, _screen._sysInfo);
		assertTrue(base > low);
		bonus._JewelPlus._number = 5;
		// _JewelPlus 5 adds 50% with integer division, and _isDropX2 doubles the result: a base of
		// 10 gives 15 and then 30.
		assertEquals(base * 150 / 100, p.GetPrestigeJewel(_hold._store, bonus, _screen._sysInfo));
		_screen._sysInfo._isDropX2 = true;
		assertEquals(base * 150 / 100 * 2, p.GetPrestigeJewel(_hold._store, bonus, _screen._sysInfo));
	}

	/** Job 16: a prestige sets gold to 1000 + 500 per _StartGold, stage 1 with a new enemy, counts itself, and resets slots, bosses and card levels. */
	@Test
	public void PrestigeResets() {
		PlayerData p = _hold._pinfo;
		p._gold._number = 99999;
		p._nowStage._nowstage._number = 321;
		p._nowStage._achive._number = 5;
		p._prestigecnt._number = 1;
		p._isOpenPos[6] = true;
		p._isBeatBoss[2] = true;
		p._isBeatBoss[9] = true;
		SingleEnemyData old = p._enemyData;
		// _StartGold 4 gives 1000 + 4 × 500 = 3000 gold after the prestige.
		_hold._mastery._StartGold._number = 4;
		SingleCharacterData card = _hold._store.GetCharData(0);
		card.AddExp(100000, 50);
		assertTrue(card.GetCharLv() > 1);

		_hold.Prestaige(_screen._sysInfo);
		assertEquals(3000, p._gold._number);
		assertEquals(1, p._nowStage._nowstage._number);
		assertNotSame(old, p._enemyData);
		assertFalse(p._enemyData.IsEmpty());
		assertEquals(2, p._prestigecnt._number);
		// Slots 0 to 3 stay open and slots 4 to 15 close again, including slot 6, which had been
		// opened.
		for (int slot = 0; slot < 16; slot++) {
			assertEquals(slot < 4, p._isOpenPos[slot]);
		}
		assertEquals(0, p.GetBeatBossCnt());
		// The card that was raised above level 1 goes back to level 1.
		assertEquals(1, card.GetCharLv());
	}

	/** Job 13: idle time (never below 0) makes EXP claimable after a minute; the EXP grows with time and _ExpPlus and resets to none. */
	@Test
	public void IdleExp() {
		PlayerData p = _hold._pinfo;
		// A negative step leaves the idle time at 0, and zero idle time gives zero EXP.
		p.MainTimeUpdate(-5000, _screen._sysInfo);
		assertEquals(0, p._expTime._number);
		assertEquals(0, p.GetExp(p.GetPartyData(), _hold._mastery, _hold._store));
		// One unit short of EXP_SPAN is not enough, and the next unit makes the EXP claimable.
		p.MainTimeUpdate(PlayerData.EXP_SPAN - 1, _screen._sysInfo);
		assertFalse(p.CangetExp());
		p.MainTimeUpdate(1, _screen._sysInfo);
		assertTrue(p.CangetExp());
		long minute = p.GetExp(p.GetPartyData(), _hold._mastery, _hold._store);
		assertTrue(minute > 0);
		p.MainTimeUpdate(PlayerData.EXP_SPAN, _screen._sysInfo);
		long twoMinutes = p.GetExp(p.GetPartyData(), _hold._mastery, _hold._store);
		assertTrue(twoMinutes > minute);
		_hold._mastery._ExpPlus._number = 5;
		// _ExpPlus 5 adds 50%: for example, 200 EXP would become 300.
		assertEquals(twoMinutes * 150 / 100, p.GetExp(p.GetPartyData(), _hold._mastery, _hold._store));
		// ResetExpTime clears the claim, so the EXP is no longer claimable and reads 0.
		p.ResetExpTime();
		assertFalse(p.CangetExp());
		assertEquals(0, p.GetExp(p.GetPartyData(), _hold._mastery, _hold._store));
	}

	/** Jobs 13 and 15: the EXP and warp buttons' aura rises with the amount: base, then high, then super. */
	@Test
	public void AuraRisesWithAmount() {
		StatusParts parts = new StatusParts(_screen._app.getResources());
		// Only the upper edges are pinned here: 1000 is still high and 1001 is super for EXP, and
		// 50 and 51 play the same role for warp. The values 100 and 25 just fall in the base band.
		assertSame(parts.BACK_AURA, parts.GetAuraExp(100));
		assertSame(parts.BACK_AURA_HIGH, parts.GetAuraExp(1000));
		assertSame(parts.BACK_AURA_SUPER, parts.GetAuraExp(1001));
		assertSame(parts.BACK_AURA, parts.GetAuraWarp(25));
		assertSame(parts.BACK_AURA_HIGH, parts.GetAuraWarp(50));
		assertSame(parts.BACK_AURA_SUPER, parts.GetAuraWarp(51));
	}

	/** Job 30: the arena's next target for each rank is the value at which GetRankValue gives that rank. */
	@Test
	public void ArenaNextTargetsAreTheRankThresholds() {
		RankingData arena = _hold._rnkDt;
		// Values line up with modes by index: mode 0 reads _clearedStage, 1 reads _Totallvl, 2
		// reads _maxmag and 3 reads _maxatk.
		SavedNumber[] values = {arena._clearedStage, arena._Totallvl, arena._maxmag, arena._maxatk};
		for (int mode = 0; mode < 4; mode++) {
			for (int rank = 1; rank <= 9; rank++) {
				// A value equal to the next target gives that rank, and one less gives the rank
				// below, so each target is the lowest value of its rank.
				values[mode]._number = arena.GetNextRankValue(mode, rank);
				assertEquals("mode " + mode, rank, arena.GetRankValue(mode));
				values[mode]._number--;
				assertEquals("mode " + mode, rank - 1, arena.GetRankValue(mode));
			}
		}
	}

	/** Jobs 15 and 29: the warp and win/lose panels slide in from off the screen and are still whole on the first frame of their slide out. */
	@Test
	public void PanelsSlideInAndOut() {
		Resources res = _screen._app.getResources();
		EffectParts parts = new EffectParts(res);
		BitmapNumber number = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		EffectsBase[] effects = {new EffectWarp(3, parts, number), new EffectWinLose(parts, number, false)};
		// This is the frame at which each effect starts sliding out: 35 for the warp and 15 for
		// the win/lose panel.
		int[] slideOut = {35, 15};
		Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		int[] pixels = new int[320 * 480];
		for (int e = 0; e < effects.length; e++) {
			// drawn[frame] counts the pixels that are not transparent, which is the panel's
			// visible area on that frame.
			int[] drawn = new int[slideOut[e] + 1];
			for (int frame = 0; frame <= slideOut[e]; frame++) {
				screen.eraseColor(Color.TRANSPARENT);
				effects[e].Draw(_screen._sysInfo, new Canvas(screen), new Paint());
				screen.getPixels(pixels, 0, 320, 0, 0, 320, 480);
				for (int pixel : pixels) {
					drawn[frame] += Color.alpha(pixel) > 0 ? 1 : 0;
				}
				// StepUpFrame comes after drawing, so frame n is drawn after n steps.
				effects[e].StepUpFrame();
			}
			// Frame 0 shows less than frame 4, so the panel enters from off the screen. The last
			// two counts are equal, so nothing is lost on the first frame out.
			assertTrue(drawn[0] < drawn[4]);
			assertEquals(drawn[slideOut[e] - 1], drawn[slideOut[e]]);
		}
	}

	/** Every screen: a sheet decodes at its own pixel size whatever the screen's density, so the code's rects cut it right. */
	@Test
	@Config(qualifiers = "w320dp-h480dp-hdpi")
	public void SheetsDecodeUnscaled() {
		Resources res = _screen._app.getResources();
		// decodeStream on the raw stream applies no density scaling, so it gives the file's own
		// pixel size to compare against under hdpi.
		Bitmap file = BitmapFactory.decodeStream(res.openRawResource(R.drawable.logo));
		Bitmap sheet = GameSystemInfo.DecordResource(res, R.drawable.logo);
		assertEquals(file.getWidth(), sheet.getWidth());
		assertEquals(file.getHeight(), sheet.getHeight());
	}
}
