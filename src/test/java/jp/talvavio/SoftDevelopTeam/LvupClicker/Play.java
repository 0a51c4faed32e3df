/*
 * Runs the game by hand from standard input. main runs the single test method through JUnitCore,
 * and the Robolectric runner starts a GameHost for it. Each line read is one command. After each
 * handled command, the browser intents started since then are printed, followed by the name of the
 * current screen. The restart command closes the host and starts a new one. End of input closes
 * the host.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game in Robolectric and plays it from standard input, one command a line:
 * "tap X Y", "wait MS", "shot FILE", "restart". Not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Play.class);
		for (Failure f : result.getFailures()) {
			System.out.println(f.getTrace());
		}
		// The exit code is 0 only when Run finished with no failure, so a script can check it.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void Run() throws Exception {
		GameHost host = new GameHost().Start();
		System.out.println("started: " + host.Mode().getClass().getSimpleName());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// The line is trimmed before it is split, so a blank line gives one empty string, and
			// the empty case skips it with no output.
			String[] cmd = line.trim().split("\\s+");
			switch (cmd[0]) {
			case "tap":
				// A tap without two integers throws, which ends Run, and main prints it as a
				// failure.
				host.Tap(Integer.parseInt(cmd[1]), Integer.parseInt(cmd[2]));
				// 100 ms of game time runs before the report, so the game loop can act on the tap.
				host.Wait(100);
				break;
			case "wait":
				host.Wait(Long.parseLong(cmd[1]));
				break;
			case "shot":
				host.Holder().Shot(cmd[1]);
				break;
			case "restart":
				host.Close();
				host = new GameHost().Start();
				break;
			case "":
				continue;
			default:
				System.out.println("unknown command: " + line);
				continue;
			}
			for (Intent i : host.Started()) {
				System.out.println("browser: " + i.getDataString());
			}
			System.out.println(line.trim() + " -> " + host.Mode().getClass().getSimpleName());
		}
		host.Close();
		System.out.println("closed");
	}
}
