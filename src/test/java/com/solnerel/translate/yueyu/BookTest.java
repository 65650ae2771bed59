/*
 * Walks the word book and phrase book tabs from the main screen down to a single entry, and also
 * the character page opened from a translation. Helpers build list cells through the adapter and
 * turn a tap into the intent the activity tried to start, which AppHost.start then launches. The
 * character page test reads the speech log to check which text, voice and speed each button passes
 * on.
 */
package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTest {
	/**
	 * Builds the cell fresh from the adapter with no recycled view and reads its title text, so it
	 * also works for rows that are not laid out on screen.
	 */
	private static String cell(AdapterView<?> list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
	}

	/**
	 * Under Robolectric the click only records the started intent, so the intent is returned and
	 * the caller decides whether to launch it.
	 */
	private static Intent tap(AdapterView<?> list, int position) {
		list.performItemClick(null, position, 0);
		return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
	}

	@Test
	public void wordBookOpensCategoryThenEntry() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		main.tabButton2.performClick();
		GridView grid = (GridView) AppHost.tab(main).getView().findViewById(R.id.itemlist);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("数字", cell(grid, 1));
		Page_CiTitle words = (Page_CiTitle) AppHost.start(tap(grid, 0));
		assertEquals("日常用语", ((TextView) words.findViewById(R.id.class_name)).getText().toString());
		assertEquals(4, words.listView.getAdapter().getCount());
		assertEquals("什么", cell(words.listView, 1));
		Intent entry = tap(words.listView, 1);
		// The entry intent carries the Mandarin text, the Cantonese text and the category name as
		// extras, which are joined here into one string for the comparison.
		assertEquals("什么 乜嘢 词汇", entry.getStringExtra("chinese") + " " + entry.getStringExtra("cantonese")
				+ " " + entry.getStringExtra("name"));

		// Reuses the category intent but with classid 99, which matches no category in the test
		// data, so the page shows its not-found text in the title.
		Intent empty = tap(grid, 0).putExtra("classid", 99);
		Page_CiTitle none = (Page_CiTitle) AppHost.start(empty);
		assertEquals("未找到相关内容！", ((TextView) none.findViewById(R.id.class_name)).getText().toString());
	}

	@Test
	public void phraseBookListsCantoneseFirst() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		main.tabButton3.performClick();
		GridView grid = (GridView) AppHost.tab(main).getView().findViewById(R.id.itemlist);
		assertEquals("购物", cell(grid, 1));
		// Position 1 is the category whose name was just checked.
		Page_FangyanTitle phrases = (Page_FangyanTitle) AppHost.start(tap(grid, 1));
		assertEquals(2, phrases.listView.getAdapter().getCount());
		// The phrase list shows the Cantonese text in the title cell, while the entry intent below
		// still puts the Mandarin text under chinese.
		assertEquals("几多钱", cell(phrases.listView, 0));
		Intent entry = tap(phrases.listView, 0);
		assertEquals("多少钱 几多钱 方言释义", entry.getStringExtra("chinese") + " "
				+ entry.getStringExtra("cantonese") + " " + entry.getStringExtra("name"));
	}

	@Test
	public void characterPageSpellsAndSpeaks() throws Exception {
		TranslateFragment history = (TranslateFragment) AppHost.tab(AppHost.mainScreen());
		AppHost.translate(history, "他好漂亮");
		// Row 0 of the history opens the character page for that translation, and its grid has one
		// cell per character of the result: 4 here.
		Page_CiInfo page = (Page_CiInfo) AppHost.start(tap(history.resultList, 0));
		assertEquals(4, page.gridView.getAdapter().getCount());
		TextView spell = (TextView) page.gridView.getAdapter().getView(0, null, page.gridView).findViewById(R.id.spell);
		assertEquals("keoi5", spell.getText().toString());
		// Character 2 has no spelling, so the null spelling path is covered.
		assertNull(page.characters.get(2).getSpell());

		page.gridView.performItemClick(null, 0, 0);
		AppHost.idle(10);
		assertEquals("speak text=佢 voice=vixm speed=50", AppHost.spoken());
		// Tapping cell 2, whose spelling is null, leaves the last spoken entry unchanged, so that
		// tap never reaches the speech call.
		page.gridView.performItemClick(null, 2, 0);
		AppHost.idle(10);
		assertEquals("speak text=佢 voice=vixm speed=50", AppHost.spoken());
		// duyin speaks the whole Cantonese result with voice vixm, while btn_chv speaks the
		// Mandarin source with vixy.
		page.findViewById(R.id.duyin).performClick();
		AppHost.idle(10);
		assertEquals("speak text=佢好漂亮 voice=vixm speed=50", AppHost.spoken());
		page.findViewById(R.id.btn_chv).performClick();
		AppHost.idle(10);
		assertEquals("speak text=他好漂亮 voice=vixy speed=50", AppHost.spoken());
		page.findViewById(R.id.ImageButton_back).performClick();
		assertEquals(true, page.isFinishing());
	}
}
