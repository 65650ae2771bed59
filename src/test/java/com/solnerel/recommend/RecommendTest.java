/*
 * Drives the recommend screen under Robolectric. It waits for the app list fetched from the
 * recommend XML, checks both apps and one lazily loaded icon, then downloads one app through the
 * item dialog and checks the saved file and the install intent. A second download, with a URL
 * naming a file that is not served, must show a toast, leave no file behind and start nothing.
 */
package com.solnerel.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;

import com.solnerel.translate.yueyu.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
	@Test
	public void listsOtherAppsWithIconsAndDownloadsOne() throws Exception {
		StandIn.start();
		// External storage is reported mounted before setup so the downloaded file can be checked
		// under screen.downloadDir.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		recommend screen = Robolectric.buildActivity(recommend.class).setup().get();
		AppHost.waitFor(() -> screen.listView.getAdapter() != null);
		assertTrue(StandIn.start().requests.contains("GET https://apps.example/apk/recommendall.xml"));
		RecommendAdapter adapter = (RecommendAdapter) screen.listView.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("粤语词典", adapter.getItem(0).getName());
		assertEquals("粤语歌词", adapter.getItem(1).getName());
		adapter.getView(1, null, screen.listView);
		// Building row 1's view is what starts its icon load; the wait ends once imageCache holds
		// an entry for index 1.
		AppHost.waitFor(() -> adapter.imageCache.get(1) != null);

		// Tapping row 0 opens a dialog, and its neutral button starts the download.
		screen.listView.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The install intent appears once the download ends, so the progress and the file size are
		// only checked after it.
		AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(100, screen.progressBar.getProgress());
		assertEquals(6144, new File(screen.downloadDir, "cidian.apk").length());
		assertEquals("application/vnd.android.package-archive",
				shadowOf(screen).getNextStartedActivity().getType());

		// Rewrites item 0's URL to name a file that StandIn does not serve, so the same dialog
		// path must now fail with a toast.
		adapter.getItem(0).setDownloadUrl(adapter.getItem(0).getDownloadUrl().replace("cidian", "missing"));
		screen.listView.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		AppHost.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertFalse(new File(screen.downloadDir, "missing.apk").exists());
		// This uses peek rather than get: the earlier install intent was already taken by
		// getNextStartedActivity, so anything found here would be a new start.
		assertNull(shadowOf(screen).peekNextStartedActivity());
	}
}
