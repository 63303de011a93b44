/*
 * Binds a tab panel layout with a LinearLayout root holding a TabLayout and a ViewPager2, and
 * exposes all three. bind requires both children, and inflate creates the layout detached before
 * binding it.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class TabPanelComponentBinding implements ViewBinding {
    /**
     * Here the root is a LinearLayout, not a ConstraintLayout, so bind's cast fails for any other
     * root type.
     */
    public final LinearLayout rootView;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    private TabPanelComponentBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }

    public static TabPanelComponentBinding bind(View view) {
        // The tabs are looked up before the pager, so a layout missing both reports the tab id.
        int i = BillPaymentsViewIds.billpaymentsHeaderTab;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = BillPaymentsViewIds.billpaymentsViewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // The root cast happens only after both children are found.
                return new TabPanelComponentBinding((LinearLayout) view, tabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TabPanelComponentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent; the root comes back unattached.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_tab_panel_component, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
