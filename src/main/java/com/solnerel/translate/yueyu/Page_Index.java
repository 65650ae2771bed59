/*
 * Runs the start screen. onCreate animates the logo, stores flags and the screen size, queues
 * message 333 on a StartupHandler for three seconds later, and starts an UpdateCheckTask thread.
 * That thread opens the bundled database, checks the remote version and reports back through
 * startupHandler. The delay and the check share firstCheck, so when no update is found, whichever
 * finishes second sends message 1 to leave. The download popup's progress reaches DownloadHandler
 * through postMessage.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Page_Index extends Activity {

	/**
	 * pb, popWin and tv are set by showDownloadPopup and read by DownloadHandler and
	 * PopupDismissListener; they are null until the popup is shown.
	 */
	ProgressBar pb;
	PopupWindow popWin;
	TextView tv;
	int logoVersion;
	/**
	 * Version code saved when the introduction was last shown; StartupHandler shows PageIntroduce
	 * again when the installed code is higher.
	 */
	int savedVersion;
	/**
	 * Filled by UpdateCheckTask from the package info, and stays 0 if that lookup fails.
	 */
	int localVersionCode;
	boolean first;

	/**
	 * External folder holding the database copy and the file named in DownloadHandler's finish
	 * message.
	 */
	final String DATA_PATH = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/data/yueyu";

	private final String DATA_DB = "data.db";
	private final String UPDATE_URL = "https://update.example/data/";

	/**
	 * Stays null unless UpdateCheckTask finds a newer version; DirectDownloadListener checks it
	 * before downloading.
	 */
	String downloadUrl = null;

	String newVersionName = null;
	String newVersionIntro = null;
	String localVersionName = null;
	boolean flag = false;
	// Cleared by whichever finishes first: the splash delay or the update check
	boolean firstCheck = true;
	/**
	 * Created while the activity is constructed on the main thread, so DownloadHandler runs on the
	 * main looper.
	 */
	private Handler mHandler = new DownloadHandler(this);

	/**
	 * Returns an open handle on data.db, copying it from the raw resource on first use. Any
	 * failure in the folder, copy, rename or open step returns null, which UpdateCheckTask turns
	 * into an error dialog.
	 */
	SQLiteDatabase openDatabase() {
		SQLiteDatabase database = null;
		String databaseFilename;

		String dbDir;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		try {
			// With mounted external storage the database lives under DATA_PATH; otherwise it goes
			// in the app's private databases folder.
			if (sdCardExist) {
				dbDir = DATA_PATH;
			} else {
				dbDir = "/data/data/com.solnerel.translate.yueyu/databases";
			}
			databaseFilename = dbDir + "/" + DATA_DB;
			File dir = new File(dbDir);
			// The result of mkdirs is not checked, so a failure surfaces when the output stream
			// opens and ends in the catch.
			if (!dir.exists())
				dir.mkdirs();
			File dbfile = new File(databaseFilename);
			// An existing file is never recopied, so a changed bundled database does not replace
			// it.
			if (!dbfile.exists()) {
				// Copied under another name first, so that a broken copy is never taken for the database
				File partFile = new File(databaseFilename + ".part");
				InputStream is = getResources().openRawResource(R.raw.data);
				FileOutputStream fos = new FileOutputStream(partFile);
				try {
					byte[] buffer = new byte[1024];
					int count = 0;
					// read returns -1 at end of stream and never 0 for a 1024-byte buffer, so ">
					// 0" stops exactly at the end.
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
					fos.flush();
				} finally {
					// Both streams close even when a read or write throws. The exception still
					// reaches the outer catch, and the .part file is simply overwritten on the
					// next attempt.
					fos.close();
					is.close();
				}
				if (!partFile.renameTo(dbfile))
					throw new IOException("cannot rename " + partFile);
			}

			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename,
					null);

		} catch (Exception e) {
		}
		return database;
	}

	private static byte[] byteTable = { 1, 2, 3, 4, 5, 6, 7, 8 };

	/**
	 * Replaces every literal match of oldstring, left to right without overlap and with no regular
	 * expression. For example, "a*#68#*b" with "*#68#*" replaced by "\r\n" gives "a\r\nb".
	 * oldstring must not be empty, because an empty match never moves from forward.
	 */
	public static String replaceAll(String source, String oldstring,
			String newstring) {
		StringBuffer ret = new StringBuffer();
		int from = 0;
		int i = source.indexOf(oldstring);
		while (i != -1) {
			ret.append(source.substring(from, i)).append(newstring);
			from = i + oldstring.length();
			i = source.indexOf(oldstring, from);
		}
		// Appends the text after the last match; when the source ends with a match, from equals
		// the length and nothing is added.
		if (from < source.length())
			ret.append(source.substring(from));
		return ret.toString();
	}

	/**
	 * Name of the remote version file; UpdateCheckTask sets it from the "geturl" manifest metadata
	 * before building its request.
	 */
	String fetchKey;

	/**
	 * Packs the four values into a Message for DownloadHandler, which handles it on the main
	 * thread using its codes 1, 2 and -1.
	 */
	final void postMessage(int what, int arg1, int arg2, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		mHandler.sendMessage(msg);
	}

	/**
	 * Plays anim_ico1 on the first logo, then shows and animates the second image and keeps it as
	 * loadingIcon. StartupHandler stops and hides it when an update is offered.
	 */
	private void startLogoAnimation() {
		ImageView im1, im2;
		im1 = (ImageView) this.findViewById(R.id.logo1);
		Animation ani1 = AnimationUtils
				.loadAnimation(this, R.anim.anim_ico1);
		im1.startAnimation(ani1);

		im2 = (ImageView) this.findViewById(R.id.logo2);
		im2.setVisibility(View.VISIBLE);
		loadingIcon = im2;
		Animation ani2 = AnimationUtils
				.loadAnimation(this, R.anim.anim_ico2);
		im2.startAnimation(ani2);
	}

	public void showToast(String info) {
		Toast toast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Shows a focusable popup nine tenths as wide as the narrower screen side, wires its progress
	 * bar and text, and starts a FileDownloadTask for url. AppState.screenWidth must already be
	 * set by onCreate; with a 1080-pixel side the popup is 972 pixels wide.
	 */
	public void showDownloadPopup(String url) {
		View view = ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_download, null, false);

		int popWidth = AppState.screenWidth * 9 / 10;
		popWin = new PopupWindow(view, popWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pb = (ProgressBar) view.findViewById(R.id.down_pb);
		tv = (TextView) view.findViewById(R.id.tv);
		Button cancelButton = (Button) view.findViewById(R.id.BtnCancel);
		cancelButton.setOnClickListener(new PopupDismissListener(this));
		popWin.setAnimationStyle(R.style.PopupAnimation);

		popWin.showAtLocation((View) findViewById(R.id.logo), Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置
		// pb and tv are assigned before the download starts, since DownloadHandler's progress case
		// writes to them.
		new FileDownloadTask(this, url).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.indexs);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		startLogoAnimation();

		// Registers the speech SDK under the app id given in the parameter string.
		SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");

		SharedPreferences mySharedPreferences = getSharedPreferences(
				"myflag", Activity.MODE_PRIVATE);
		flag = mySharedPreferences.getBoolean("setabc", false);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The narrower side is stored as width and the wider as height, so the result does not
		// depend on orientation; 1920x1080 either way gives 1080 and 1920.
		AppState.screenWidth = Math.min(dm.heightPixels, dm.widthPixels);
		AppState.screenHeight = Math.max(dm.heightPixels, dm.widthPixels);
		AppState.scale = dm.density;

		// getPreferences is keyed to this activity, the same store StartupHandler later writes
		// "first" and "ver" to.
		SharedPreferences pre = getPreferences(MODE_PRIVATE);
		logoVersion = pre.getInt("logovertion", 0);
		savedVersion = pre.getInt("ver", 0);
		first = pre.getBoolean("first", true);

		// 停顿3秒
		final Button enter = (Button) this.findViewById(R.id.enter);
		enter.setVisibility(View.GONE);
		enter.setOnClickListener(new EnterClickListener(this));
		startupHandler = new StartupHandler(this, enter);
		Message msg = new Message();
		msg.what = 333;
		// Message 333 is the delay's half of the firstCheck handshake with UpdateCheckTask.
		startupHandler.sendMessageDelayed(msg, 3000);
		// Started once startupHandler exists, since the check reports through it.
		new Thread(new UpdateCheckTask(this)).start();
	}

	// Makes onDestroy reachable from the startup handlers in this package
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Assigned in onCreate before the check thread starts; StartupHandler and UpdateCheckTask both
	 * post to it.
	 */
	Handler startupHandler;
	ImageView loadingIcon;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back, not an auto-repeat, opens the exit confirmation; every key
		// returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("请确认是否完全退出程序！")
					.setPositiveButton("退出",
							new ExitConfirmListener(this))
					.setNegativeButton("取消", null).create().show();
		}
		return false;
	}
}
