/*
 * Full-screen, portrait intro that pages through four inflated layouts in a ViewPager, with four
 * dot images looked up as indicators and a start button on the last page. The launching intent's
 * "pagein" extra decides how keys behave. With value 21, any key closes the screen. Otherwise back
 * steps one page back, or on the first page asks whether to exit.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class PageIntroduce extends Activity
{
	private ViewPager pager;
	private List<View> pageViews;
	
	final int firstCode = 256;
	final int thirdCode = 258;

	int currentPage = 0, pageIn;
	
	ImageView dot1, dot2, dot3, dot4;
	private View page1, page2, page3, page4;
	Button startButton;
	
	boolean firstRun = true;

	private void initPager()
	{
		pager = (ViewPager) findViewById(R.id.vPager);
		pageViews = new ArrayList<View>();
		LayoutInflater inflater = getLayoutInflater();
		// Pages are added in inflation order, so pager index 0 is intro1 and index 3 is intro4.
		page1 = inflater.inflate(R.layout.intro1, null);
		page2 = inflater.inflate(R.layout.intro2, null);
		page3 = inflater.inflate(R.layout.intro3, null);
		page4 = inflater.inflate(R.layout.intro4, null);
		pageViews.add(page1);
		pageViews.add(page2);
		pageViews.add(page3);
		pageViews.add(page4);
		pager.setAdapter(new IntroPagerAdapter(this, pageViews));
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new IntroPageChangeListener(this));
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_intro);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// getExtras must be non-null here; a missing "pagein" key reads as 0.
		pageIn = this.getIntent().getExtras().getInt("pagein", 0);
		dot1 = (ImageView) this.findViewById(R.id.r1);
		dot2 = (ImageView) this.findViewById(R.id.r2);
		dot3 = (ImageView) this.findViewById(R.id.r3);
		dot4 = (ImageView) this.findViewById(R.id.r4);
		initPager();
		// The start button lives inside page4's inflated view, so it is found there rather than in
		// the activity layout, and only after initPager has inflated it.
		startButton = (Button) page4.findViewById(R.id.kaishi);
		startButton.setOnClickListener(new IntroduceNextListener(this));

	}

	// Makes onDestroy reachable from IntroduceNextListener in this package
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (pageIn == 21)
		{
			finish();
			this.onDestroy();
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			// For example, with currentPage 2, back moves the pager to page 1. At page 0 the exit
			// dialog appears instead.
			if (currentPage != 0)
			{
				currentPage--;
				pager.setCurrentItem(currentPage);
			} else
			{
				AlertDialog dlg = new AlertDialog.Builder(PageIntroduce.this).setTitle("提示").setMessage("请确认是否完全退出程序！")
						.setPositiveButton("退出", new IntroExitListener(this)).setNegativeButton("取消", null).create();
				dlg.show();
			}
			// Every branch returns false, so the key event is never reported as consumed.
			return false;
		}
		return false;
	}
}
