package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstRunShowsIntroThenMainScreen() throws Exception {
		Activity intro = AppHost.next(AppHost.launch());
		assertTrue(intro instanceof PageIntroduce);
		Activity main = AppHost.next(AppHost.launch());
		assertTrue(main instanceof Fragment_main);
	}

	@Test
	public void eachTabShowsItsScreen() throws Exception {
		AppHost.next(AppHost.launch());
		Fragment_main main = (Fragment_main) AppHost.next(AppHost.launch());
		assertEquals(TranslateFragment.class, shown(main).getClass());
		main.tabButton2.performClick();
		AppHost.idle(10);
		assertEquals(WordTypeFragment.class, shown(main).getClass());
		main.tabButton3.performClick();
		AppHost.idle(10);
		assertEquals(InterestFragment.class, shown(main).getClass());
		main.tabButton4.performClick();
		AppHost.idle(10);
		assertTrue(((FavoritesFragment) shown(main)).listView.isShown());
	}

	private static android.support.v4.app.Fragment shown(Fragment_main main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
	}
}
