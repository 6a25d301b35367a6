// Stand-in for FlowHelper's TabFlowLayout (com.zhengsr.tablib.view.flow.TabFlowLayout).
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

/**
 * A scrollable row of tabs, one per adapter item. Bound to a ViewPager, a tap on a tab selects
 * its page and a page change selects its tab; the selected tab's text takes the selected colour,
 * the others the unselected one.
 */
public class TabFlowLayout extends HorizontalScrollView {

    private final LinearLayout row;
    private ViewPager viewPager;
    private int textId = View.NO_ID;
    private int selectedColor;
    private int unselectedColor;
    private int defaultPosition;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds the tabs to the pager. */
    public TabFlowLayout setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Only onPageSelected is heard. FlowHelper's TabFlowLayout draws an indicator that follows
        // the pager as it scrolls; this stub draws no indicator at all.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        return this;
    }

    /** The tab (and page) selected when the adapter is set. */
    public TabFlowLayout setDefaultPosition(int position) {
        defaultPosition = position;
        return this;
    }

    /** Text colour of the selected tab. */
    public TabFlowLayout setSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    /** Id of the TextView in each tab whose colour shows the selection. */
    public TabFlowLayout setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    /** Text colour of the other tabs. */
    public TabFlowLayout setUnSelectedColor(int color) {
        unselectedColor = color;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(final TabFlowAdapter adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View tab = adapter.createView(row, position);
            tab.setOnClickListener(view -> {
                select(position);
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                adapter.onItemClick(view, adapter.getItem(position), position);
            });
            row.addView(tab);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(defaultPosition);
        }
        select(defaultPosition);
    }

    private void select(int position) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View tab = row.getChildAt(i);
            tab.setSelected(i == position);
            if (textId != View.NO_ID) {
                ((TextView) tab.findViewById(textId)).setTextColor(i == position ? selectedColor : unselectedColor);
            }
        }
    }
}
