/*
 * Keeps the intro screen's four indicator dots in step with the ViewPager: each selection stores
 * the page in currentPage, gives that page's dot its own highlighted image and the other three the
 * shared ow image. On the last page it also fades in imageView1 while firstRun is set. The scroll
 * callbacks are empty, so only page selection changes anything.
 */
package com.solnerel.translate.yueyu;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

public class IntroPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final PageIntroduce activity;

    public IntroPageChangeListener(PageIntroduce activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPage = position;
        // Positions outside 0 to 3 match no case, so currentPage still changes but the dots keep
        // their previous images.
        switch (position) {
            case 0:
                this.activity.dot1.setImageResource(R.drawable.og1);
                this.activity.dot2.setImageResource(R.drawable.ow);
                this.activity.dot3.setImageResource(R.drawable.ow);
                this.activity.dot4.setImageResource(R.drawable.ow);
                break;
            case 1:
                this.activity.dot1.setImageResource(R.drawable.ow);
                this.activity.dot2.setImageResource(R.drawable.og2);
                this.activity.dot3.setImageResource(R.drawable.ow);
                this.activity.dot4.setImageResource(R.drawable.ow);
                break;
            case 2:
                this.activity.dot1.setImageResource(R.drawable.ow);
                this.activity.dot2.setImageResource(R.drawable.ow);
                this.activity.dot3.setImageResource(R.drawable.og3);
                this.activity.dot4.setImageResource(R.drawable.ow);
                break;
            case 3:
                this.activity.dot1.setImageResource(R.drawable.ow);
                this.activity.dot2.setImageResource(R.drawable.ow);
                this.activity.dot3.setImageResource(R.drawable.ow);
                this.activity.dot4.setImageResource(R.drawable.og4);
                if (this.activity.firstRun) {
                    // Passing true makes the set share its interpolator with its children, and the
                    // set's 5000 ms duration applies to the alpha animation, so the fade from 0.0
                    // to 1.0 takes five seconds.
                    AnimationSet aniSet = new AnimationSet(true);
                    AlphaAnimation myAnim = new AlphaAnimation(0.0f, 1.0f);
                    aniSet.setDuration(5000);
                    aniSet.addAnimation(myAnim);
                    ((ImageView) this.activity.findViewById(R.id.imageView1)).startAnimation(aniSet);
                    // Cleared once the fade starts, so later visits to page 3 skip it.
                    this.activity.firstRun = false;
                    break;
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
