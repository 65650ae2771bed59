package com.solnerel.translate.yueyu;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class IntroPagerAdapter extends android.support.v4.view.PagerAdapter {
    final PageIntroduce activity;
    public List<View> pages;

    public IntroPagerAdapter(PageIntroduce activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // The page count is the size of the list given at construction.
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager) arg0).addView(this.pages.get(arg1), 0);
        return this.pages.get(arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(this.pages.get(arg1));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Works because each page view is its own key.
        return arg0 == arg1;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoring does nothing.
        return null;
    }

    @Override
    public void finishUpdate(View arg0) {
    }
}
