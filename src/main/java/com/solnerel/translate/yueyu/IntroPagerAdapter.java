/*
 * Serves a fixed list of prebuilt page views to the intro ViewPager: instantiateItem adds the view
 * at a position and returns the view itself as its key, destroyItem removes it, and
 * isViewFromObject matches by identity.
 */
package com.solnerel.translate.yueyu;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class IntroPagerAdapter extends android.support.v4.view.PagerAdapter {
    final PageIntroduce activity;
    /**
     * getCount reads this list's size on every call.
     */
    public List<View> pages;

    public IntroPagerAdapter(PageIntroduce activity, List<View> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.pages.get(position), 0);
        return this.pages.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returned the page view itself as the key.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // With null, the adapter keeps no state for the pager to restore.
        return null;
    }

    @Override
    public void finishUpdate(View container) {
    }
}
