/*
 * Holds the title, pager, tab layout and adapter for a tabbed congrats view, along with a
 * styled-text builder.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CongratsTabsView extends LinearLayout {

    public final SpannableStringBuilder text;
    public TextView title;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CongratsCarouselAdapter pagerAdapter;

    public CongratsTabsView(Context context) {
        super(context);
        // Only the text builder is created here, and the other fields are still null after
        // construction.
        text = new SpannableStringBuilder();
    }

}
