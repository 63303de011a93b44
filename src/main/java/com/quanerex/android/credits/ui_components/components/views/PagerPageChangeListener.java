/*
 * Updates OnboardingPagesView when the pager selects a page, in fixed order: indicator, the page's
 * onSelected callback, primary button, minimum button count, then layout.
 */
package com.quanerex.android.credits.ui_components.components.views;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final OnboardingPagesView pager;
    public final List pages;

    public PagerPageChangeListener(OnboardingPagesView onboardingPagesView, List<? extends BaseOnboardingView> list) {
        this.pager = onboardingPagesView;
        this.pages = list;
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = OnboardingPagesView.DEFAULT_VALUE;
        pager.highlightIndicator(i);
        // The callback comes from the adapter's page list while the button count below comes from
        // the constructor's list; both are read with the same index, so they are expected to line
        // up.
        Function0 function0 = ((BaseOnboardingView) pager.pagerAdapter.pages.get(i)).onSelected;
        if (function0 != null) {
            function0.invoke();
        }
        pager.updatePrimaryButtonHierarchy(i);
        Object listGet = this.pages.get(i);
        if (listGet instanceof OnboardingPageView) {
            // An OnboardingPageView sets the minimum to its button count, e.g. three buttons give
            // 3; any other page type resets it to 0 before relayout.
            pager.setMinButtonRequired(((OnboardingPageView) listGet).getButtonsList().size());
            pager.updateLayout();
            return;
        }
        pager.setMinButtonRequired(0);
        pager.updateLayout();
    }
}
