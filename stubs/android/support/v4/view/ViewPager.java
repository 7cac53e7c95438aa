// Stand-in for the support library's ViewPager: shows the current page alone, and a sideways
// swipe turns to the next or the previous page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private p adapter;
    private int currentItem;
    private Object currentPage;
    private final GestureDetector swipes = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            int next = currentItem + (velocityX < 0 ? 1 : -1);
            if (Math.abs(velocityX) <= Math.abs(velocityY) || next < 0 || next >= adapter.b()) return false;
            setCurrentItem(next);
            return true;
        }
    });

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(p adapter) {
        this.adapter = adapter;
        currentPage = null;
        setCurrentItem(0);
    }

    public p getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (currentPage != null) {
            if (item == currentItem) return;
            adapter.a(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = adapter.a(this, item);
        for (int index = 0; index < getChildCount(); index++) {
            onViewAdded(getChildAt(index));
        }
    }

    /** A page's view may arrive after the page is made, as a fragment's does. */
    @Override
    public void onViewAdded(View child) {
        child.setVisibility(currentPage != null && adapter.a(child, currentPage) ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipes.onTouchEvent(event)) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
