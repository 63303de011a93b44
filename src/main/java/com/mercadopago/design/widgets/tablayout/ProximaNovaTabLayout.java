/*
 * Each tab added through either addTab overload has its text restyled right after the superclass
 * inserts it, by walking the view tree: layout child zero, then that child's view at the tab's
 * position.
 */
package com.mercadopago.design.widgets.tablayout;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

/**
 * TabLayout that applies the semi-bold ProximaNova font to each tab's text when the tab is added.
 */
public class ProximaNovaTabLayout extends TabLayout {

    public ProximaNovaTabLayout(final Context context) {
        super(context);
    }

    public ProximaNovaTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProximaNovaTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(final Tab tab) {
        super.addTab(tab);
        // Runs after super.addTab so the tab's view already exists at tab.getPosition().
        setTypeface(tab);
    }

    @Override
    public void addTab(final Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        setTypeface(tab);
    }

    private void setTypeface(final Tab tab) {
        // Assumes child zero is a ViewGroup holding one view per tab in position order; any other
        // child type fails the cast with ClassCastException.
        final ViewGroup tabLayout = (ViewGroup) getChildAt(0);
        final ViewGroup tabLayoutView =
                (ViewGroup) tabLayout.getChildAt(tab.getPosition());
        final int tabLayoutViewChildren = tabLayoutView.getChildCount();

        // Only direct children are checked, so a TextView nested deeper inside the tab view keeps
        // its font.
        for (int child = 0; child < tabLayoutViewChildren; child++) {
            final View textView = tabLayoutView.getChildAt(child);
            if (textView instanceof TextView) {
                FontHelper.setTypeface((TextView) textView, Font.SEMI_BOLD);
            }
        }
    }
}
