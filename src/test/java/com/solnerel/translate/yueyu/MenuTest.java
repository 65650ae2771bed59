/*
 * Exercises the main screen's side menu and settings, the intro pager, the reset action and the
 * splash's start failure, each reached through AppHost. Checks read the slider's state and
 * translation, shared preferences, dialog messages, drawable resource ids and files under external
 * storage. Back handling is tested by sending BACK key-down events, or by calling onBackPressed,
 * and then reading the latest alert dialog.
 */
package com.solnerel.translate.yueyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * A key-down event for the back key, passed to onKeyDown on the intro and on the splash.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void sideMenuOpensClosesAndBackAsksToExit() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		View menuButton = main.findViewById(R.id.Button_menu);
		menuButton.performClick();
		// isOpen and the content child's offset must agree: child 1 moves right while open and
		// returns to 0 when closed.
		assertTrue(main.slider.isOpen());
		assertTrue(main.slider.getChildAt(1).getTranslationX() > 0);
		menuButton.performClick();
		assertFalse(main.slider.isOpen());
		assertEquals(0, main.slider.getChildAt(1).getTranslationX(), 0);
		menuButton.performClick();
		// With the menu open, back only closes it and shows no dialog; a second back, with the
		// menu closed, asks to exit.
		main.onBackPressed();
		assertFalse(main.slider.isOpen());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		main.onBackPressed();
		assertEquals("确定要退出吗？", dialogMessage());
	}

	@Test
	public void autoSpeakToggleAndSpeedBar() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(main);
		// btn_duyin toggles speaker_auto. The default passed to getBoolean is the opposite of the
		// expected value, so the check cannot pass just because the key is missing.
		main.findViewById(R.id.btn_duyin).performClick();
		assertFalse(main.prefs.getBoolean("speaker_auto", true));
		ImageView icon = (ImageView) main.findViewById(R.id.auto_open);
		assertEquals(R.drawable.btn_lightmode_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
		AppHost.translate(fragment, "谢谢");
		// With auto speak off, a translation adds nothing to the speech log.
		assertEquals("", AppHost.spoken());
		main.findViewById(R.id.btn_duyin).performClick();
		assertTrue(main.prefs.getBoolean("speaker_auto", false));
		assertEquals(R.drawable.btn_lightmode_on, shadowOf(icon.getDrawable()).getCreatedFromResId());

		SeekBar speed = (SeekBar) main.findViewById(R.id.pop_seekbar);
		// The bar's progress becomes ten times as much in the saved speed: 7 is stored as "70",
		// shown in the volume text and passed to the next spoken translation.
		speed.setProgress(7);
		// The speed is saved in onStopTrackingTouch, which setProgress from code does not fire, so
		// the test calls the listener by hand.
		shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
		assertEquals("70", main.prefs.getString("speed_preference", ""));
		assertEquals("70", text(main, R.id.volume));
		AppHost.translate(fragment, "早上好");
		assertEquals("speak text=早晨 voice=vixm speed=70", AppHost.spoken());
	}

	@Test
	public void versionAboutContactAndIntroFromTheMenu() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		assertEquals("软件版本：2.0", text(main, R.id.txt_ver));
		// About and contact each open a page whose back button finishes it.
		for (int button : new int[] { R.id.btn_about, R.id.btn_contact }) {
			main.findViewById(button).performClick();
			Activity page = AppHost.next(main);
			page.findViewById(R.id.ImageButton_back).performClick();
			assertTrue(page.isFinishing());
		}
		main.findViewById(R.id.btn_introduce).performClick();
		PageIntroduce intro = (PageIntroduce) AppHost.next(main);
		// When reopened from the menu, the intro's start button only finishes the intro and starts
		// no new activity.
		intro.startButton.performClick();
		assertTrue(intro.isFinishing());
		assertNull(shadowOf(intro).getNextStartedActivity());
	}

	@Test
	public void resetClearsDataAndRestartsFromTheSplash() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		AppHost.translate((TranslateFragment) AppHost.tab(main), "谢谢");
		// The stray file inside data/yueyu checks that reset empties the whole folder and not only
		// the database.
		File data = new File(Environment.getExternalStorageDirectory(), "data/yueyu");
		new File(data, "old.apk").createNewFile();
		main.findViewById(R.id.btn_reset).performClick();
		// Confirming the reset finishes the main screen and starts a new activity; the folder must
		// then still exist and be empty.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent restart = AppHost.waitForStart(main);
		assertTrue(main.isFinishing());
		assertTrue(data.isDirectory());
		assertEquals(0, data.list().length);
		// Launching the restart intent builds data.db again. The half-second idle lets setup
		// finish before the table is read, and the missing row 1 shows the earlier translation is
		// gone.
		AppHost.start(restart);
		AppHost.waitFor(() -> new File(data, "data.db").exists());
		AppHost.idle(500);
		assertEquals(-1, HistoryTest.fav(1));
	}

	@Test
	public void introDotsFollowPagesAndBackPagesBackThenAsksToExit() throws Exception {
		PageIntroduce intro = (PageIntroduce) AppHost.next(AppHost.launch());
		((android.support.v4.view.ViewPager) intro.findViewById(R.id.vPager)).setCurrentItem(1);
		assertEquals(R.drawable.og2, shadowOf(intro.dot2.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.ow, shadowOf(intro.dot1.getDrawable()).getCreatedFromResId());
		intro.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(0, intro.currentPage);
		assertEquals(R.drawable.og1, shadowOf(intro.dot1.getDrawable()).getCreatedFromResId());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		intro.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		// Back brings up the exit confirmation only on page 0.
		assertEquals("请确认是否完全退出程序！", dialogMessage());
	}

	@Test
	public void directionToggleIsSavedAndClearEmptiesTheBox() throws Exception {
		Fragment_main main = AppHost.mainScreen();
		TranslateFragment fragment = (TranslateFragment) AppHost.tab(main);
		// The direction choice survives a tab switch: after leaving and coming back, the new
		// fragment still shows the Cantonese hint and labels.
		fragment.rootView.findViewById(R.id.change).performClick();
		AppHost.translate(fragment, "唔该");
		String request = StandIn.start().requests.get(StandIn.start().requests.size() - 1);
		// With a Cantonese source, the request names yue as from and zh as to.
		assertTrue(request, request.contains("&from=yue&to=zh&q="));
		main.tabButton2.performClick();
		AppHost.tab(main);
		main.tabButton1.performClick();
		fragment = (TranslateFragment) AppHost.tab(main);
		assertEquals("请输入需要翻译的粤语", fragment.inputText.getHint().toString());
		assertEquals("粤语", ((TextView) fragment.rootView.findViewById(R.id.srcword)).getText().toString());
		assertEquals("普通话", ((TextView) fragment.rootView.findViewById(R.id.desword)).getText().toString());
		fragment.inputText.setText("好");
		// The arrow icon follows the box: the normal icon while it has text, the disabled icon
		// once clear empties it.
		assertEquals(R.drawable.trans_go_icon_normal, shadowOf(fragment.arrowIcon.getDrawable()).getCreatedFromResId());
		fragment.rootView.findViewById(R.id.Button_clear).performClick();
		assertEquals("", fragment.inputText.getText().toString());
		assertEquals(R.drawable.trans_go_icon_disable, shadowOf(fragment.arrowIcon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void splashShowsStartFailureAndAsksBeforeExit() throws Exception {
		// A plain file where the data folder should be makes start-up fail, which the splash
		// reports in a dialog; back then asks before exiting.
		File data = new File(Environment.getExternalStorageDirectory(), "data/yueyu");
		data.getParentFile().mkdirs();
		data.createNewFile();
		Page_Index splash = AppHost.launch();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("初始化数据失败！", dialogMessage());
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals("请确认是否完全退出程序！", dialogMessage());
	}
}
