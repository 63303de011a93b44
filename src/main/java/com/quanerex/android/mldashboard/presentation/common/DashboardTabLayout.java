/*
 * Extends the material TabLayout so that, after the normal measure pass, each tab's minimum width
 * is set to its share of the layout's measured width, weighted by the widths the tabs just
 * measured at. The constructors only pass their arguments to TabLayout.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class DashboardTabLayout extends TabLayout {

    public DashboardTabLayout(Context context) {
        super(context);
    }

    public DashboardTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Give every tab a minimum width proportional to its measured width,
        // so that together the tabs fill the whole width of the layout.

        if (getTabCount() == 0) {
            return;
        }
        final ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        final int childCount = tabStrip.getChildCount();
        // The extra last slot collects the sum of all tab widths, used as the divisor below.
        final int[] tabViewWidths = new int[childCount + 1];
        for (int i = 0; i < childCount; i++) {
            tabViewWidths[i] = tabStrip.getChildAt(i).getMeasuredWidth();
            tabViewWidths[childCount] += tabViewWidths[i];
        }
        final int width = getMeasuredWidth();
        for (int i = 0; i < childCount; i++) {
            // Multiplying before dividing keeps precision; e.g. tabs of 100 and 300 in an 800
            // layout get minimums of 200 and 600, and integer division rounds down.
            tabStrip.getChildAt(i).setMinimumWidth(tabViewWidths[i] * width / tabViewWidths[childCount]);
        }
    }
}
