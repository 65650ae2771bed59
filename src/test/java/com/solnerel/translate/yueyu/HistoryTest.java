/*
 * Covers the translate tab's history list and the favourites tab: voice dictation into the box,
 * and each row's speak, share, copy, favourite, delete and open buttons. Row views are built
 * straight from the adapters and their buttons clicked. The effects are then read from the speech
 * log, the started intents, the clipboard and the mydata table through AppState.database. MenuTest
 * also uses the fav helper, to check that a reset leaves no row 1.
 */
package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.iflytek.cloud.RecognizerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	/**
	 * Builds a dictation result in the JSON shape the recognizer listener reads: a ws array of
	 * word objects, each holding a cw list with one w. The comma check works because the buffer is
	 * exactly 7 characters long before the first word is added.
	 */
	private static RecognizerResult dictation(String... words) {
		StringBuilder json = new StringBuilder("{\"ws\":[");
		for (String word : words)
			json.append(json.length() > 7 ? "," : "").append("{\"cw\":[{\"w\":\"").append(word).append("\"}]}");
		return new RecognizerResult(json + "]}");
	}

	@Test
	public void voiceInputOfTwoOrMoreCharactersIsTranslated() throws Exception {
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(AppHost.mainScreen());
		fragment.inputText.setText("旧");
		// Pressing the voice button clears the old text before dictation starts.
		fragment.rootView.findViewById(R.id.yuyinshibie).performClick();
		AppHost.idle(10);
		assertEquals("", fragment.inputText.getText().toString());
		// One character of final text fills the box but adds no history row; only input of two or
		// more characters is sent for translation.
		fragment.dialogListener.onResult(dictation("他"), true);
		AppHost.idle(300);
		assertEquals("他", fragment.inputText.getText().toString());
		assertEquals(0, fragment.records.size());
		fragment.rootView.findViewById(R.id.yuyinshibie).performClick();
		AppHost.idle(10);
		// Partial results are joined until the final one arrives, so 多少, 钱 and ？ form 多少钱？, and
		// that whole text is translated once.
		fragment.dialogListener.onResult(dictation("多少", "钱"), false);
		fragment.dialogListener.onResult(dictation("？"), true);
		AppHost.waitFor(() -> fragment.records.size() == 1);
		assertEquals("多少钱？", fragment.records.get(0).getSource());
		assertEquals("几多钱？", fragment.records.get(0).getResult());
	}

	@Test
	public void historyRowsSpeakShareCopyFavouriteDeleteAndOpen() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(main);
		AppHost.translate(fragment, "谢谢");
		// The change button flips the direction to Cantonese-to-Mandarin, so row 0 (rows are
		// newest first) is the Cantonese-source record and row 1 is the Mandarin-source one.
		fragment.rootView.findViewById(R.id.change).performClick();
		AppHost.translate(fragment, "唔该");
		View yue = row(fragment.resultList, 0), mandarin = row(fragment.resultList, 1);

		// Speak reads each row's result: voice vixy for a Mandarin result and vixm for a Cantonese
		// one.
		click(yue, R.id.btn_speak);
		assertEquals("speak text=谢谢 voice=vixy speed=50", AppHost.spoken());
		click(mandarin, R.id.btn_speak);
		assertEquals("speak text=唔该 voice=vixm speed=50", AppHost.spoken());

		// The share text puts the source language's line first and the result line second, each
		// labelled with its language.
		click(yue, R.id.btn_share);
		assertEquals("粤语：唔该\n普通话:谢谢", shared(main));
		click(mandarin, R.id.btn_share);
		assertEquals("普通话：谢谢\n粤语:唔该", shared(main));

		// Copy puts the result, not the source, on the clipboard.
		click(mandarin, R.id.btn_copy);
		assertEquals("唔该", clipboard(main));

		// Each tap toggles fav between 1 and 0 in mydata and swaps the star icon to match.
		click(mandarin, R.id.btn_fav);
		assertEquals(R.drawable.ico_star_p, icon(mandarin, R.id.fav));
		assertEquals(1, fav(fragment.records.get(1).getId()));
		click(mandarin, R.id.btn_fav);
		assertEquals(R.drawable.ico_star, icon(mandarin, R.id.fav));
		assertEquals(0, fav(fragment.records.get(1).getId()));

		// Opening a row launches Page_CiInfo with the Mandarin text under chinese and the
		// Cantonese text under cantonese whatever the direction; for row 0, a Cantonese source,
		// chinese therefore holds the result.
		fragment.resultList.performItemClick(yue, 0, 0);
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals("谢谢", open.getStringExtra("chinese"));
		assertEquals("唔该", open.getStringExtra("cantonese"));
		assertEquals(Page_CiInfo.class.getName(), open.getComponent().getClassName());

		long id = fragment.records.get(0).getId();
		// Delete drops the record from both the in-memory list and mydata, and fav returns -1 once
		// the row is gone.
		click(yue, R.id.btn_del);
		assertEquals(1, fragment.records.size());
		assertEquals(-1, fav(id));
	}

	@Test
	public void favouritesTabShowsAndActsOnFavouritesOnly() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		TranslateFragment history = (TranslateFragment) AppHost.tab(main);
		AppHost.translate(history, "谢谢");
		AppHost.translate(history, "早上好");
		// Row 1 is the older record, and it is the only one starred.
		click(row(history.resultList, 1), R.id.btn_fav);
		main.tabButton4.performClick();
		FavoritesFragment favourites = (FavoritesFragment) AppHost.tab(main);
		assertEquals(1, favourites.listView.getAdapter().getCount());
		View row = row(favourites.listView, 0);

		click(row, R.id.btn_speak);
		assertEquals("speak text=唔该 voice=vixm speed=50", AppHost.spoken());
		click(row, R.id.btn_copy);
		assertEquals("唔该", clipboard(main));
		click(row, R.id.btn_share);
		assertEquals("普通话：谢谢\n粤语:唔该", shared(main));

		// The id is read before any button runs, since delete removes the record from
		// favourites.favorites.
		long id = favourites.favorites.get(0).getId();
		// Unstarring in the favourites tab keeps the row shown, so a second tap can star it again
		// before delete empties the list.
		click(row, R.id.btn_fav);
		assertEquals(R.drawable.ico_star, icon(row, R.id.fav));
		assertEquals(0, fav(id));
		click(row, R.id.btn_fav);
		assertEquals(1, fav(id));
		click(row, R.id.btn_del);
		assertEquals(0, favourites.listView.getAdapter().getCount());
		assertEquals(-1, fav(id));
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static void click(View row, int id) throws InterruptedException {
		row.findViewById(id).performClick();
		AppHost.idle(10);
	}

	private static int icon(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static String shared(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
	}

	private static String clipboard(Activity activity) {
		return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
	}

	/** The row's fav column, or -1 when the row is gone. */
	static int fav(long id) {
		// Queries by id with a bound argument; moveToFirst returns false when no row matches,
		// which gives -1.
		Cursor row = AppState.database.rawQuery("select fav from mydata where id=?", new String[] { String.valueOf(id) });
		int fav = row.moveToFirst() ? row.getInt(0) : -1;
		row.close();
		return fav;
	}
}
