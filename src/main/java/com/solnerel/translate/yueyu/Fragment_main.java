/*
 * Main tabbed screen built on BaseActivity. It sets the layout that the base class's onResume
 * relies on, wires four tab buttons, and at start shows the translate fragment with the first tab
 * highlighted. Each show method swaps a freshly created fragment into the realtabcontent container
 * through its own transaction, so no fragment instance is reused between tab switches.
 * HitReporter's sendHit and sendAppHit are called once per onCreate.
 */
package com.solnerel.translate.yueyu;

import com.solnerel.task.HitReporter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class Fragment_main extends BaseActivity
{
	LinearLayout tabButton1, tabButton2, tabButton3, tabButton4;
	final int msgTab1 = 256;
	final int msgTab2 = 257;
	final int msgTab3 = 258;
	final int msgTab4 = 259;
	final int msgTab5 = 260;
	final int msgTab6 = 261;
	final int msgTab7 = 262;
	int currentTab = 1;

	final void showTranslateFragment()
	{
		TranslateFragment fragment = new TranslateFragment();
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.realtabcontent, fragment);
		transaction.commit();
	}

	final void showWordBookFragment()
	{
		WordTypeFragment fragment = new WordTypeFragment();
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.realtabcontent, fragment);
		transaction.commit();
	}

	final void showPhraseFragment()
	{
		InterestFragment fragment = new InterestFragment();
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.realtabcontent, fragment);
		transaction.commit();
	}

	final void showFavoritesFragment()
	{
		FavoritesFragment fragment = new FavoritesFragment();
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.realtabcontent, fragment);
		transaction.commit();
	}

	/**
	 * Returns true where BaseActivity returns false, changing the slider-touch answer for this
	 * screen.
	 */
	@Override
	public boolean onSliderTouch(MotionEvent event)
	{
		return true;
	}

	public void initTabs()
	{
		tabButton1 = (LinearLayout) this.findViewById(R.id.btn1);
		tabButton2 = (LinearLayout) this.findViewById(R.id.btn2);
		tabButton3 = (LinearLayout) this.findViewById(R.id.btn3);
		tabButton4 = (LinearLayout) this.findViewById(R.id.btn4);
		tabButton1.setOnClickListener(new FirstTabClickListener(this));
		tabButton2.setOnClickListener(new SecondTabClickListener(this));
		tabButton3.setOnClickListener(new ThirdTabClickListener(this));
		tabButton4.setOnClickListener(new FourthTabClickListener(this));
	}

	/**
	 * Background color 0 is fully transparent, so every tab loses its highlight before one is set
	 * again.
	 */
	public void clearTabBackgrounds()
	{
		tabButton1.setBackgroundColor(0);
		tabButton2.setBackgroundColor(0);
		tabButton3.setBackgroundColor(0);
		tabButton4.setBackgroundColor(0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before initTabs and before BaseActivity.onResume, since both look
		// views up by id.
		setContentView(R.layout.local_media_fragment);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().setBackgroundDrawable(null);
		initTabs();
		// Tabs are cleared, then the translate fragment is shown and only tab 1 gets the selected
		// background, which matches currentTab's starting value of 1.
		clearTabBackgrounds();
		showTranslateFragment();
		tabButton1.setBackgroundResource(R.drawable.tab_selected);

		HitReporter hitReporter=new HitReporter();
		hitReporter.sendHit("http://stats.example/sethit_new.asp?appname=app6");
		hitReporter.sendAppHit(this, "http://stats.example/akoaddhit.asp?appid=35");
		
	}
	
}
