/*
 * Two Robolectric tests drive the app through AppHost. The first checks that one launch leads to
 * the intro and the next launch to the main screen, which then sends update and stats requests to
 * the StandIn servers. The second clicks through the four tab buttons and checks each tab's
 * fragment and the buttons' backgrounds.
 */
package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstRunShowsIntroThenMainScreenWhichReportsHits() throws Exception {
		Activity intro = AppHost.next(AppHost.launch());
		assertTrue(intro instanceof PageIntroduce);
		Activity main = AppHost.next(AppHost.launch());
		assertTrue(main instanceof Fragment_main);
		// Because of containsAll, the wait ends once all three requests have been recorded, in any
		// order and among any others.
		StandIn server = StandIn.start();
		AppHost.waitFor(() -> server.requests.containsAll(Arrays.asList(
				"GET https://update.example/data/yueyu.xml",
				"GET http://stats.example/sethit_new.asp?appname=app6",
				"GET http://stats.example/akoaddhit.asp?appid=35")));
	}

	@Test
	public void eachTabShowsItsScreen() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		assertEquals(TranslateFragment.class, AppHost.tab(main).getClass());
		main.tabButton2.performClick();
		assertEquals(WordTypeFragment.class, AppHost.tab(main).getClass());
		main.tabButton3.performClick();
		assertEquals(InterestFragment.class, AppHost.tab(main).getClass());
		main.tabButton4.performClick();
		assertTrue(((FavoritesFragment) AppHost.tab(main)).listView.isShown());
		// The selected button's background comes from tab_selected, and unselected ones are
		// ColorDrawables of color 0; the cast fails if they are not.
		assertEquals(R.drawable.tab_selected, shadowOf(main.tabButton4.getBackground()).getCreatedFromResId());
		assertEquals(0, ((ColorDrawable) main.tabButton1.getBackground()).getColor());
		main.tabButton1.performClick();
		assertEquals(TranslateFragment.class, AppHost.tab(main).getClass());
		assertEquals(0, ((ColorDrawable) main.tabButton4.getBackground()).getColor());
	}
}
