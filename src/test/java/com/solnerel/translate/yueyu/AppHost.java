package com.solnerel.translate.yueyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/** Starts the app as Android would, from its launcher activity, and follows the screens it opens. */
public class AppHost {
	/** Starts the servers' stand-in and launches the splash with external storage mounted. */
	public static Page_Index launch() throws Exception {
		StandIn.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solnerel.translate.yueyu");
		// setup() runs create, start and resume, so the splash begins its work at once.
		return Robolectric.buildActivity(Page_Index.class, launch).setup().get();
	}

	/** Goes from the splash through the intro's start button to the main screen. */
	public static Fragment_main mainScreen() throws Exception {
		PageIntroduce intro = (PageIntroduce) next(launch());
		intro.startButton.performClick();
		return (Fragment_main) next(intro);
	}

	/** The fragment shown in the main screen's tab content. */
	public static Fragment tab(Fragment_main main) throws InterruptedException {
		// Lets a pending tab switch commit before the fragment is looked up.
		idle(10);
		return main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
	}

	/** The last thing the speech stand-in was asked to say, with its voice and speed. */
	public static String spoken() {
		List<LogItem> said = ShadowLog.getLogsForTag("SpeechSynthesizer");
		// Empty string when nothing was spoken, so callers can assert silence.
		return said.isEmpty() ? "" : said.get(said.size() - 1).msg;
	}

	/** Runs the main looper in real time until the activity starts another one, and starts that. */
	public static Activity next(Activity from) throws Exception {
		Intent intent = waitForStart(from);
		return start(intent);
	}

	public static Intent waitForStart(Activity from) throws Exception {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		// Taking the intent removes it, so the next wait sees only later starts.
		return shadowOf(from).getNextStartedActivity();
	}

	/** Starts the activity that an intent names, when it belongs to this app. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) throws Exception {
		// The class is loaded by name, which works only for activities on the test classpath.
		Class<? extends Activity> type = (Class<? extends Activity>) Class
				.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Types the text into the translate box, presses translate and waits for the new history row. */
	public static void translate(TranslateFragment fragment, String text) throws Exception {
		// Waits on the record count, so a translation that fails times out here.
		int before = fragment.records.size();
		fragment.inputText.setText(text);
		fragment.transButton.performClick();
		waitFor(() -> fragment.records.size() > before);
	}

	/** Runs the main looper in real time until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about 10 s of looper time, then one last check.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++)
			idle(10);
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** Lets background threads work for the given time while the main looper runs. */
	public static void idle(long millis) throws InterruptedException {
		// Runs in 10 ms steps, rounded up: idle(15) runs two steps, idle(0) none. The real sleep
		// lets background threads work while the paused main looper is advanced.
		for (long t = 0; t < millis; t += 10) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** The activity's class and the texts of its visible views. */
	public static String describe(Activity activity) {
		StringBuilder out = new StringBuilder(activity.getClass().getName() + ":");
		texts(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void texts(View view, StringBuilder out) {
		// A hidden view hides its whole subtree; empty texts are left out.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.append(" [").append(((TextView) view).getText()).append(']');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), out);
	}
}
