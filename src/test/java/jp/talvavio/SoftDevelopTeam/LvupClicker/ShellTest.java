package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;

import SoundBox.Soundbox;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.Logo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBattle;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuBonusMode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuOther;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.MenuPremium;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.TitleMode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the shell: GameMain, its GameView and what the activity does for the game. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
	GameHost _host = new GameHost();
	final Locale _locale = Locale.getDefault();

	@After
	public void Close() {
		// Null when a test never started the host, as in tests that use Screen only.
		if (_host._controller != null) {
			_host.Close();
		}
		// Static, so an owned product would otherwise carry into the next test.
		IInAppBillingService.Stub.ownedForTest.clear();
		// TextFollowsLocale changes the default locale.
		Locale.setDefault(_locale);
	}

	/** Runs the game's loop until its screen is of the given class (at most 5 s). */
	void WaitMode(Class<? extends ModeBase> mode) {
		// 100 waits of 50 ms, 5 s at most; the message names the screen actually reached.
		for (int i = 0; i < 100 && !mode.isInstance(_host.Mode()); i++) {
			_host.Wait(50);
		}
		assertTrue(_host.Mode().getClass().getSimpleName(), mode.isInstance(_host.Mode()));
	}

	void ToOther() {
		WaitMode(TitleMode.class);
		_host.Tap(160, 200);
		WaitMode(MenuBattle.class);
		_host.Tap(280, 368);
		WaitMode(MenuOther.class);
	}

	PlayerHoldData Hold() {
		return _host.Body()._GeneralData._playerHoldData;
	}

	static PlayerHoldData Saved() {
		PlayerHoldData saved = new PlayerHoldData();
		// Reads the preferences, not the game's memory, so it shows only what was written.
		saved.LoadData(RuntimeEnvironment.getApplication().getSharedPreferences("DataScores", Context.MODE_PRIVATE));
		return saved;
	}

	/** The one page the game has opened since the last look. */
	String Page() {
		List<Intent> started = _host.Started();
		// More or fewer than one opened page fails the test.
		assertEquals(1, started.size());
		return started.get(0).getDataString();
	}

	/** Job 1: GameMain starts on the logos, which lead to the title. */
	@Test
	public void StartShowsLogoThenTitle() {
		_host.Start();
		assertTrue(_host.Mode() instanceof Logo);
		WaitMode(TitleMode.class);
	}

	/** Job 2: More and Rate open their pages; a tap elsewhere loads the save and opens the battle. */
	@Test
	public void TitleOpensPagesAndLoadsSaveIntoBattle() {
		_host.Start();
		WaitMode(TitleMode.class);
		_host.Tap(264, 348);
		_host.Wait(150);
		assertEquals("http://www.studio.example/works.html", Page());
		_host.Tap(56, 348);
		_host.Wait(150);
		assertEquals("http://market.android.com/details?id=jp.talvavio.SoftDevelopTeam.LvupClicker", Page());
		PlayerHoldData save = Saved();
		// Written before the tap, so the battle shows 4321 only if the tap loads the save.
		save._pinfo._gold._number = 4321;
		save.SaveData(_host._activity._sysinfo._AppPref.edit());
		_host.Tap(160, 200);
		WaitMode(MenuBattle.class);
		assertEquals(4321, Hold()._pinfo._gold._number);
		assertTrue(_host.Started().isEmpty());
	}

	/** Job 3: leaving a menu saves, the surface going saves, and a new start restores the save. */
	@Test
	public void ProgressSavedAndRestored() {
		_host.Start();
		WaitMode(TitleMode.class);
		_host.Tap(160, 200);
		WaitMode(MenuBattle.class);
		// Changed only in memory; leaving the menu must write it.
		Hold()._pinfo._nowStage._nowstage._number = 42;
		_host.Tap(280, 368);
		WaitMode(MenuOther.class);
		assertEquals(42, Saved()._pinfo._nowStage._nowstage._number);
		// Not followed by a menu change, so only Close can write it.
		Hold()._pinfo._gold._number = 777777;
		_host.Close();
		assertEquals(777777, Saved()._pinfo._gold._number);
		// A fresh host has nothing in memory, so both values must come from the save.
		_host = new GameHost().Start();
		assertEquals(42, Hold()._pinfo._nowStage._nowstage._number);
		assertEquals(777777, Hold()._pinfo._gold._number);
	}

	/** Job 4: Other's BGM switch starts the menu music, its SE switch lets a tap's sound play; both come back on resume. */
	@Test
	public void SoundSwitchesPlayMusicAndEffects() {
		_host.Start();
		ToOther();
		Soundbox box = _host.Body()._GeneralData._SoundBox;
		// -1: no music before the switch.
		assertEquals(-1, box.GetNowPlayingBGM());
		// Both switches start off, so each tap turns one on.
		_host.Tap(48, 320);
		_host.Tap(136, 320);
		_host.Wait(100);
		assertTrue(Hold()._isplayBGM && Hold()._isplaySE);
		assertEquals(0, box.GetNowPlayingBGM());
		assertTrue(((MediaPlayer) GameHost.Field(box, "_bgmPlayer")).isPlaying());
		_host.Tap(40, 368);
		WaitMode(MenuBattle.class);
		assertTrue(shadowOf((SoundPool) GameHost.Field(box, "_soundPool")).wasResourcePlayed(R.raw.decide));
		// Music must come back on resume without another tap.
		_host._controller.pause().resume();
		assertEquals(0, box.GetNowPlayingBGM());
		assertTrue(((MediaPlayer) GameHost.Field(box, "_bgmPlayer")).isPlaying());
		_host.Tap(280, 368);
		WaitMode(MenuOther.class);
		assertTrue(shadowOf((SoundPool) GameHost.Field(box, "_soundPool")).wasResourcePlayed(R.raw.decide));
	}

	/** Job 4: the music follows the screen: arena and boss select play track 1, the other menus track 0; a track the phone can't play stays silent. */
	@Test
	public void BgmFollowsScreen() {
		// Made before GameHost.MediaInfo(), when its track can't be played; only the reported
		// track number is checked.
		Soundbox silent = new Soundbox();
		silent.CreateSoundBox(RuntimeEnvironment.getApplication());
		silent.BgmPlay(0, true);
		silent.ResumeBgm();
		assertEquals(0, silent.GetNowPlayingBGM());
		GameHost.MediaInfo();
		Screen screen = new Screen();
		// Screen does not create the sound box, so it must exist before Open.
		screen._data._SoundBox.CreateSoundBox(screen._app);
		screen.Hold()._isplayBGM = true;
		screen.Open(Gamemode.MenuMode_RANKING);
		assertEquals(1, screen._data._SoundBox.GetNowPlayingBGM());
		screen.Open(Gamemode.MenuMode_STORE);
		assertEquals(0, screen._data._SoundBox.GetNowPlayingBGM());
		screen.Open(Gamemode.MenuMode_BOSS_SELECT);
		assertEquals(1, screen._data._SoundBox.GetNowPlayingBGM());
	}

	/** Job 5: a banner under the game view and an interstitial before the bonus chests, both gone once "remove ads" is bought. */
	@Test
	public void AdsGoOnceRemoveAdBought() {
		_host.Start();
		GameMain main = _host._activity;
		int[] shown = {0};
		// The stub interstitial never loads, so this one is always loaded and counts shows.
		main.interstitial = new InterstitialAd(main) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[0]++;
			}
		};
		ViewGroup layout = (ViewGroup) main.adView.getParent();
		// The game view comes first and the banner second in the same parent.
		assertSame(_host._view, layout.getChildAt(0));
		assertSame(main.adView, layout.getChildAt(1));
		assertEquals(View.VISIBLE, main.adView.getVisibility());
		ToOther();
		_host.Tap(240, 96);
		WaitMode(MenuBonusMode.class);
		_host.Wait(150);
		assertEquals(1, shown[0]);
		// Response code 0 and purchaseState 0 stand for a bought item.
		main.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + ShopItemUtlity.REMOVE_ADOPTION + "\",\"purchaseState\":0}"));
		_host.Tap(40, 368);
		WaitMode(MenuOther.class);
		_host.Tap(240, 96);
		WaitMode(MenuBonusMode.class);
		_host.Wait(150);
		// Still 1: no interstitial once ads are removed.
		assertEquals(1, shown[0]);
		assertEquals(View.INVISIBLE, main.adView.getVisibility());
	}

	/** Job 6: a product owned at start sets its flags; a Premium tap asks billing for an item not yet owned only. */
	@Test
	public void PremiumOwnedAtStartAndAskedOnTap() throws Exception {
		// Added before Start, since owned products are read at start.
		IInAppBillingService.Stub.ownedForTest.add(ShopItemUtlity.DROP_DOUBLE);
		_host.Start();
		ToOther();
		GameSystemInfo info = _host._activity._sysinfo;
		assertTrue(info._isDropX2);
		assertFalse(info._isStorePlus || info._isRemoveAd);
		Field field = GameMain.class.getDeclaredField("billingService");
		field.setAccessible(true);
		Object billing = field.get(_host._activity);
		List<String> asked = new CopyOnWriteArrayList<String>();
		// Forwards every call to the real service and records the product id, the third argument,
		// of each buy request.
		field.set(_host._activity, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IInAppBillingService.class},
				(proxy, method, args) -> {
					if (method.getName().equals("getBuyIntent")) {
						asked.add((String) args[2]);
					}
					return method.invoke(billing, args);
				}));
		_host.Tap(240, 152);
		WaitMode(MenuPremium.class);
		// 300 ms for the Premium screen to settle before it takes taps.
		_host.Wait(300);
		_host.Tap(160, 236);
		_host.Wait(150);
		_host.Tap(160, 188);
		_host.Wait(150);
		// Two taps but one request: DROP_DOUBLE is owned, so only STORE_PLUS is asked for.
		assertEquals(Arrays.asList(ShopItemUtlity.STORE_PLUS), asked);
		// The stub refuses every buy, so no page is opened.
		assertTrue(_host.Started().isEmpty());
	}

	/** Job 7: Other's How-to opens the help page and Tweet opens the tweet intent with the game's text. */
	@Test
	public void OtherOpensHelpAndTweet() {
		_host.Start();
		ToOther();
		_host.Tap(80, 96);
		_host.Wait(150);
		assertEquals("http://www.studio.example/help/index.html", Page());
		_host.Tap(272, 320);
		_host.Wait(150);
		Uri tweet = Uri.parse(Page());
		assertEquals("twitter.com", tweet.getHost());
		assertEquals("/intent/tweet", tweet.getPath());
		// Built from the same hold data, so the numbers in the text match.
		assertEquals(new DisplayTextEng().GetTweetText_List(Hold()), tweet.getQueryParameter("text"));
	}

	/** Job 8: a screen takes the Japanese text on a Japanese locale and the English text otherwise. */
	@Test
	public void TextFollowsLocale() {
		Locale.setDefault(Locale.JAPAN);
		// Reads a private field by name; renaming it breaks this test.
		Object text = GameHost.Field(new Screen().Open(Gamemode.Title)._mode, "_baseText");
		assertSame(DisplayTextBase.class, text.getClass());
		Locale.setDefault(Locale.US);
		text = GameHost.Field(new Screen().Open(Gamemode.Title)._mode, "_baseText");
		assertSame(DisplayTextEng.class, text.getClass());
	}
}
