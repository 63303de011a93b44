/*
 * Paging hooks for the activities summary screen: loading state comes from the activity, the list
 * is never reported as finished, and each request for more fetches the next page through the
 * presenter's model.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryPresenter;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryPresenterAction;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionRunner;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl;
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public final class SummaryScrollListener extends EndlessScrollListener {

    public final PosActivitiesSummaryActivity activity;

    public SummaryScrollListener(final LinearLayoutManager layoutManager, final PosActivitiesSummaryActivity activity) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public final boolean isLoading() {
        return activity.isLoading;
    }

    @Override
    public final boolean isLastPage() {
        // Always false, so this listener never reports the end of the list.
        return false;
    }

    @Override
    public final void loadMore() {
        final PosActivitySummaryPresenter presenter = activity.getPresenter();
        // View action 25 runs before the saved POS is checked, so it runs on every request,
        // including ones that end in action 26.
        presenter.runView(new ViewActionRunner(25));
        final PosOperationSummaryModel model = presenter.model;
        // Fetch the next page only when a saved POS is available
        final SavedPos savedPos = ((PosRepositoryImpl) model.posRepository).getSavedPos();
        if (savedPos != null) {
            // Uses the presenter's currentPage and scope as they are at this moment; the result
            // goes to a PosActivitySummaryPresenterAction built with variant 3.
            model.fetchActivities(savedPos, presenter.currentPage, presenter.getScope(), new PosActivitySummaryPresenterAction(presenter, 3));
        } else {
            presenter.runView(new ViewActionRunner(26));
        }
    }
}
