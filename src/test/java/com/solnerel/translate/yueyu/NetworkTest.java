/*
 * Checks the splash's update offer and the translate tab's network path against StandIn, whose
 * update properties set the version announced to the app. updateOffer raises the announced version
 * to 3 so the splash shows an offer. The @After method puts back version 2 and the default file
 * name. The tests follow a download through to install, a failed download, a declined offer, a
 * normal translation and the two failure toasts.
 */
package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	/**
	 * Runs after each test, so a version or file changed by one test does not carry into the next.
	 */
	@After
	public void announceCurrentVersion() throws Exception {
		StandIn.start().update.setProperty("version", "2");
		StandIn.start().update.setProperty("versionname", "2.0");
		StandIn.start().update.setProperty("file", "yueyu-update.apk");
	}

	/**
	 * Announces version 3, newer than the app's 2.0, so the splash offers the update before going
	 * on.
	 */
	private static Page_Index updateOffer() throws Exception {
		StandIn.start().update.setProperty("version", "3");
		StandIn.start().update.setProperty("versionname", "3.0");
		Page_Index splash = AppHost.launch();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return splash;
	}

	@Test
	public void newerVersionOffersDirectDownload() throws Exception {
		Page_Index splash = updateOffer();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(offer).getMessage().toString();
		// The message shows the current and new version names followed by the update notes, whose
		// lines are split by \r\n.
		assertTrue(message, message.contains("[当前版本]：2.0\n[新的版本]：3.0"));
		assertTrue(message, message.contains("1. 新增方言词汇\r\n2. 修正若干问题"));
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The install intent arrives once the download ends; by then progress reads 100 and the
		// label reads 10KB of 10KB for the 10240-byte file.
		AppHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(100, splash.pb.getProgress());
		assertEquals("已经下载：10KB/10KB", splash.tv.getText().toString());
		assertEquals(10240, new File(splash.DATA_PATH, "yueyu-update.apk").length());
		Intent install = shadowOf(splash).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void missingUpdateFileIsNeitherSavedNorInstalled() throws Exception {
		// Names a file that StandIn answers with 404; the toast carries the status line, and
		// nothing is saved or installed.
		StandIn.start().update.setProperty("file", "missing.apk");
		Page_Index splash = updateOffer();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("下载失败：HTTP/1.1 404 Not Found", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(splash.DATA_PATH, "missing.apk").exists());
		assertNull(shadowOf(splash).peekNextStartedActivity());
	}

	@Test
	public void cancellingTheOfferOpensTheMainScreen() throws Exception {
		Page_Index splash = updateOffer();
		// The negative button declines the update, and the splash goes on to Fragment_main.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(AppHost.next(splash) instanceof Fragment_main);
	}

	@Test
	public void typedTextIsTranslatedStoredAndSpoken() throws Exception {
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(AppHost.mainScreen());
		AppHost.translate(fragment, "你好吗");
		AppHost.translate(fragment, "谢谢");
		// Records are newest first, while mydata read in id order has the latest row last.
		assertEquals("唔该", fragment.records.get(0).getResult());
		assertEquals("你好嘛", fragment.records.get(1).getResult());
		// The adapter reports one more row than there are records: 3 for these 2.
		assertEquals(2, fragment.resultList.getAdapter().getCount() - 1);
		Cursor rows = AppState.database.rawQuery("select source, result from mydata order by id", null);
		assertTrue(rows.moveToLast());
		assertEquals("谢谢 唔该", rows.getString(0) + " " + rows.getString(1));
		assertEquals(2, rows.getCount());
		rows.close();
		// Auto speak is on without any setting, so the latest result is spoken in voice vixm at
		// speed 50.
		assertTrue(AppHost.spoken().endsWith("speak text=唔该 voice=vixm speed=50"));
	}

	@Test
	public void emptyInputAndServiceErrorsShowToasts() throws Exception {
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(AppHost.mainScreen());
		int seen = StandIn.start().requests.size();
		// Empty input shows a toast and sends no request; the 200 ms idle gives any stray request
		// time to appear in StandIn's log.
		fragment.transButton.performClick();
		assertEquals("翻译文字不能为空！", ShadowToast.getTextOfLatestToast());
		AppHost.idle(200);
		assertEquals(seen, StandIn.start().requests.size());
		// Calling requestTranslation directly with empty text skips the button's empty check; the
		// request fails, which shows the failure toast and adds no record.
		fragment.requestTranslation("");
		AppHost.waitFor(() -> "翻译失败！！！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, fragment.records.size());
	}
}
