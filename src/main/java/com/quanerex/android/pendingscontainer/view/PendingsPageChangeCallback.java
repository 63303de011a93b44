/*
 * Extends ViewPager2.f so that a call to a with 0 asks the view's pendingsListener, cast to
 * PendingsSectionPresenter, to refresh its list.
 */
package com.quanerex.android.pendingscontainer.view;

import androidx.viewpager2.widget.ViewPager2;

public final class PendingsPageChangeCallback extends ViewPager2.f {
    public final PendingsView view;
    public final ViewPager2 viewPager;

    public PendingsPageChangeCallback(PendingsView pendingsView, ViewPager2 viewPager2) {
        this.view = pendingsView;
        this.viewPager = viewPager2;
    }

    @Override
    public final void a(int i) {
        if (i == 0) {
            // Read on every call, so a listener set after construction is used; null skips the
            // refresh.
            PendingsViewActions pendingsListener = this.view.pendingsListener;
            if (pendingsListener != null) {
                ((PendingsSectionPresenter) pendingsListener).refreshList();
            }
            this.viewPager.getCurrentItem();
        }
    }
}
