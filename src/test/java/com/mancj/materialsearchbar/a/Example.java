/*
 * Runs LastRequestAdapter in a laid-out RecyclerView and prints each step: three entries are
 * added, the rows and height are printed, row 0 is tapped, row 1's delete is tapped, and the rows
 * are printed again. The delete callback calls deleteSuggestion itself, so the second print lacks
 * the deleted entry.
 */
package com.mancj.materialsearchbar.a;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mancj.materialsearchbar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recent-searches list at work: mvn test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        final LastRequestAdapter adapter = new LastRequestAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // With no item animator, a removed row leaves the children at once instead of lingering
        // through an animation.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        adapter.setListener(new SuggestionsAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                System.out.println("tapped row " + position + ": " + v.getTag());
            }

            @Override
            public void onItemDelete(int position, View v) {
                System.out.println("deleted row " + position + ": " + v.getTag());
                adapter.deleteSuggestion(position, (String) v.getTag());
            }
        });
        adapter.addSuggestion("shoes");
        adapter.addSuggestion("coffee");
        // Each entry goes to the front, giving lamp, coffee, shoes, so getListHeight() prints 3 ×
        // 50 = 150.
        adapter.addSuggestion("lamp");
        print(list);
        System.out.println("getListHeight(): " + adapter.getListHeight());
        list.getChildAt(0).performClick();
        // Row 1 holds coffee, so deleting it leaves lamp then shoes.
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        print(list);
    }

    private static void print(RecyclerView list) {
        // Measuring and then laying out creates the row views; before that, getChildAt returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView text = (TextView) list.getChildAt(row).findViewById(R.id.text);
            System.out.println("row " + row + ": " + text.getText());
        }
    }
}
