/*
 * Connects scrolling on the cash activities screen to paging. It reports the activity's isLastPage
 * and isLoading flags. When more is wanted, it calls the presenter's loadActivities, which
 * continues from the presenter's stored offset.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;

public class PosCashActivitiesScrollListener extends EndlessScrollListener {

    public final PosCashActivitiesActivity activity;

    public PosCashActivitiesScrollListener(
        final PosCashActivitiesActivity activity,
        final LinearLayoutManager layoutManager
    ) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return activity.isLastPage;
    }

    @Override
    public boolean isLoading() {
        // The presenter sets this true when a request starts and the result handler clears it on a
        // page or an error, so it tells whether a request is pending.
        return activity.isLoading;
    }

    @Override
    public void loadMore() {
        activity.getPresenter().loadActivities();
    }
}
