// Stand-in for the design library's TabLayout: a tab per page of a ViewPager; a tap shows its page.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the design library, this stub registers no page-change listener on the pager, so
     * swipes select no tab.
     */
    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            final int page = position;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(position));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
