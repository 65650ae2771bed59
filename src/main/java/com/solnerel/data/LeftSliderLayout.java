package com.solnerel.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Side menu layout: the first child is the menu, the second the content, which slides aside by the
 * menu's width to show the menu.
 */
public class LeftSliderLayout extends FrameLayout {
	private LeftSliderListener listener;
	private boolean opened;

	public LeftSliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLeftSliderLayoutListener(LeftSliderListener listener) {
		this.listener = listener;
	}

	public boolean isOpen() {
		return opened;
	}

	public void open() {
		slide(true);
	}

	public void close() {
		slide(false);
	}

	private void slide(boolean open) {
		// Applied on every call, even when the state does not change. Needs at least two children,
		// and a menu not yet laid out has width 0.
		getChildAt(1).setTranslationX(open ? getChildAt(0).getWidth() : 0);
		// The listener hears only real changes, so repeated open() calls notify it once.
		if (opened != open) {
			opened = open;
			if (listener != null)
				listener.onSliderStateChanged(open);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A listener that returns true takes the touch, and the frame's own handling is skipped.
		if (listener != null && listener.onSliderTouch(event))
			return true;
		return super.onTouchEvent(event);
	}
}
