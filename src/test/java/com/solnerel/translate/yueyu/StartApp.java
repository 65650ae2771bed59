package com.solnerel.translate.yueyu;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README), not a test: runs the app from its launcher activity with the
 * servers' stand-in, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity screen = AppHost.launch();
		System.out.println("screen: " + AppHost.describe(screen));
		screen = AppHost.next(screen);
		System.out.println("screen: " + AppHost.describe(screen));
		// Only the intro is tapped past; any other second screen is printed and the run ends
		// there.
		if (screen instanceof PageIntroduce) {
			// The user taps the intro's start button.
			((PageIntroduce) screen).startButton.performClick();
			screen = AppHost.next(screen);
			AppHost.idle(1000);
			System.out.println("screen: " + AppHost.describe(screen));
		}
	}
}
