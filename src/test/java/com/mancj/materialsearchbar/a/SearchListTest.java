/*
 * Checks LastRequestAdapter through a laid-out RecyclerView: how addSuggestion caps and reorders,
 * the height total, and that row and delete taps reach the listener with the row's text as the
 * view tag. rows() measures and lays out the list before reading each row's text, so the
 * assertions compare what is shown.
 */
package com.mancj.materialsearchbar.a;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mancj.materialsearchbar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchListTest {
    private LastRequestAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() {
        adapter = new LastRequestAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
    }

    private List<String> rows() {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            texts.add(((TextView) list.getChildAt(row).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void addingKeepsTheCapAndMovesRepeatsToTheFront() {
        // A to E gives E,D,C,B,A. F then finds 5 entries, drops index 4 (A) and gives F,E,D,C,B. C
        // is already present, so it moves to the front.
        for (String entry : new String[] {"A", "B", "C", "D", "E", "F", "C"}) {
            adapter.addSuggestion(entry);
        }
        assertEquals(Arrays.asList("C", "F", "E", "D", "B"), rows());
        // 5 rows × 50 = 250.
        assertEquals(250, adapter.getListHeight());

        // A cap of 0 makes addSuggestion return before touching the list, so the five rows stay.
        adapter.setMaxSuggestionsCount(0);
        adapter.addSuggestion("G");
        assertEquals(5, rows().size());
    }

    @Test
    public void tapsReachTheListenerAndDeleteRemovesTheRow() {
        adapter.addSuggestion("A");
        adapter.addSuggestion("B");
        // Laying out first creates the row views that the clicks below need.
        rows();
        final List<String> taps = new ArrayList<>();
        adapter.setListener(new SuggestionsAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                taps.add("row " + position + " " + v.getTag());
            }

            @Override
            public void onItemDelete(int position, View v) {
                taps.add("delete " + position + " " + v.getTag());
            }
        });
        // The list is B then A, so row 1 is A and row 0 is B.
        list.getChildAt(1).performClick();
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("row 1 A", "delete 0 B"), taps);

        // The listener here only records taps, so the test removes B itself.
        adapter.deleteSuggestion(0, "B");
        assertEquals(Arrays.asList("A"), rows());
    }
}
