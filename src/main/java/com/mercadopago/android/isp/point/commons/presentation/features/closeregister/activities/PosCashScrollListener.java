/*
 * Paging hooks for the cash activities screen: whether a load is running and whether the list is
 * finished are read from fields on PosCashActivitiesActivity, and a request for more asks its
 * presenter to load activities.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;

public class PosCashScrollListener extends EndlessScrollListener {

    public final PosCashActivitiesActivity activity;

    public PosCashScrollListener(PosCashActivitiesActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public final boolean isLoading() {
        return activity.isLoading;
    }

    @Override
    public final boolean isLastPage() {
        return activity.hasMore;
    }

    @Override
    public final void loadMore() {
        activity.getPresenter().loadActivities();
    }
}
