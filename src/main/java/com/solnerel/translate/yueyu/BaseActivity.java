/*
 * Base screen for the app's pages with a left slide-out menu. On every resume it binds the slider,
 * the menu button and the settings rows in the subclass's layout, and restores the "speaker_auto"
 * icon and the speech speed from the "myflag" preferences. Back first closes an open slider and
 * otherwise asks before exiting. Clearing data empties the app folder on external storage, posts
 * message 1 to the handler and relaunches the app. Subclasses must call setContentView with a
 * layout holding every looked-up id before onResume runs, because this class never sets a layout
 * itself.
 */
package com.solnerel.translate.yueyu;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solnerel.data.LeftSliderLayout;
import com.solnerel.data.LeftSliderListener;

import java.io.File;

public class BaseActivity extends FragmentActivity implements View.OnClickListener, LeftSliderListener
{
	LeftSliderLayout slider;
	private ImageView menuButton;
	private Handler handler = new InitHandler(this);
	SharedPreferences prefs;
	/**
	 * Deletes everything under path depth-first. The path itself goes only when recursion is true,
	 * and a directory only once its children are gone. For example, deleteFiles(dir, false)
	 * empties dir but keeps it, since every child is visited with recursion true. An empty path
	 * does nothing.
	 */
	public void deleteFiles(String path, boolean recursion)
	{
		if (!TextUtils.isEmpty(path))
		{
			File root = new File(path);
			if (root.isDirectory())
			{
				File[] files = root.listFiles();
				for (int i = 0; i < files.length; i++)
				{
					deleteFiles(files[i].getAbsolutePath(), true);
				}
			}
			if (recursion)
			{
				if (!root.isDirectory())
					root.delete();
				else
				{
					// A directory is removed only if the recursive pass left it empty, so a child
					// whose delete failed keeps its parent in place.
					if (root.listFiles().length == 0)
						root.delete();
				}
			}
		}
	}

	/**
	 * Finishes this activity, then starts the package's launch intent with CLEAR_TOP so that
	 * activities above an existing instance in the task are cleared.
	 */
	private void restartApp()
	{
		this.finish();
		Intent it = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(it);
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onSliderStateChanged(boolean isOpened)
	{
		if (isOpened)
		{
			Log.d("BaseActivity", " leftsilder is open");
		} else
		{
			Log.d("BaseActivity", " leftsilder is close");
		}

	}

	@Override
	public boolean onSliderTouch(MotionEvent event)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE. Page_CiInfo reads the same "myflag" file for its speech
        // settings.
        prefs = this.getSharedPreferences("myflag", 0);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Views are looked up and listeners reattached on each resume, which also closes the
		// slider every time the screen returns.
		initViews();
	}

	private void initViews()
	{
		slider = (LeftSliderLayout) findViewById(R.id.main_slider_layout);
		slider.setOnLeftSliderLayoutListener(this);
		slider.close();
		menuButton = (ImageView) this.findViewById(R.id.Button_menu);
		menuButton.setOnClickListener(new MenuToggleListener(this));
		// The icon shows "on" when the key has never been written.
		if (prefs.getBoolean("speaker_auto", true))
			((ImageView) this.findViewById(R.id.auto_open)).setImageResource(R.drawable.btn_lightmode_on);
		else
			((ImageView) this.findViewById(R.id.auto_open)).setImageResource(R.drawable.btn_lightmode_off);
		String vname = "";
		try
		{
			vname = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e)
		{
		}
		((TextView) findViewById(R.id.txt_ver)).setText("软件版本：" + vname);
		LinearLayout btnDuyin = (LinearLayout) this.findViewById(R.id.btn_duyin);
		LinearLayout btnRecommend = (LinearLayout) this.findViewById(R.id.btn_recommend);
		LinearLayout btnAbout = (LinearLayout) this.findViewById(R.id.btn_about);
		LinearLayout btnContact = (LinearLayout) this.findViewById(R.id.btn_contact);
		LinearLayout btnIntroduce = (LinearLayout) this.findViewById(R.id.btn_introduce);
		LinearLayout btnReset = (LinearLayout) this.findViewById(R.id.btn_reset);
		// 屏蔽应用推荐功能
		btnRecommend.setVisibility(View.GONE);
		btnDuyin.setClickable(true);
		btnRecommend.setClickable(true);
		btnAbout.setClickable(true);
		btnContact.setClickable(true);
		btnIntroduce.setClickable(true);

		btnReset.setOnClickListener(new ClearDataClickListener(this));
		btnDuyin.setOnClickListener(new AutoSpeakToggleListener(this));
		btnRecommend.setOnClickListener(new RecommendClickListener(this));
		btnAbout.setOnClickListener(new AboutClickListener(this));
		btnContact.setOnClickListener(new ContactClickListener(this));
		btnIntroduce.setOnClickListener(new IntroduceClickListener(this));
		
		SeekBar seekBar = (SeekBar) this.findViewById(R.id.pop_seekbar);
		seekBar.setMax(10);
		// The stored speed is a string on a 0-100 scale shown on a 0-10 bar. The default "50"
		// gives progress 5, while the label shows the raw string.
		seekBar.setProgress(Integer.valueOf(prefs.getString("speed_preference", "50")) / 10);
		((TextView) this.findViewById(R.id.volume)).setText(prefs.getString("speed_preference", "50"));
		seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, seekBar));
	}

	@Override
	public void onBackPressed()
	{
		// slider is only assigned in initViews, so this relies on onResume having run.
		if (slider.isOpen())
		{
			slider.close();
			return;
		}
		showExitDialog();

	}

	public void showExitDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("退出", new ExitClickListener(this));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	public void clearDataAndRestart()
	{
		deleteFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/data/yueyu", false);
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessageDelayed(msg, 50);
		restartApp();
	}
}
