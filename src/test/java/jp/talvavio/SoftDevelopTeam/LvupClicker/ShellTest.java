package jp.talvavio.SoftDevelopTeam.LvupClicker;

import static org.junit.Assert.assertTrue;

import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.Logo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.TitleMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the shell: GameMain, its GameView and what the activity does for the game. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
	GameHost _host = new GameHost();

	@After
	public void Close() {
		_host.Close();
	}

	@Test
	public void StartShowsLogoThenTitle() {
		_host.Start();
		assertTrue(_host.Mode() instanceof Logo);
		_host.Wait(2500);
		assertTrue(_host.Mode() instanceof TitleMode);
	}
}
