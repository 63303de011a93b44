/*
 * Feeds the activity summary list more pages as the user scrolls. The paging state comes from the
 * activity. On loadMore the listener gets the selected point of sale from the presenter's model
 * and requests activities at the presenter's current offset and scope. Results come back through a
 * PosActivitySummaryCallback in mode 3. When no point of sale is selected, a different view action
 * runs and no request is made.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction;
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel;
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryCallback;
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl;
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public final class PosActivitiesSummaryPaginationListener extends EndlessScrollListener {
    public final PosActivitiesSummaryActivity activity;

    public PosActivitiesSummaryPaginationListener(
        final LinearLayoutManager layoutManager,
        final PosActivitiesSummaryActivity activity
    ) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        // Last-page state lives on the activity, so whatever handles loaded pages must update it
        // there for this listener to stop asking for more.
        return activity.isLastPage;
    }

    @Override
    public boolean isLoading() {
        // This listener always reports not loading, so from its side only isLastPage limits
        // further loadMore calls.
        return false;
    }

    @Override
    public void loadMore() {
        final PosActivitySummaryPresenter presenter = activity.getPresenter();
        // View action 23 runs before the point of sale is looked up, so it runs even when no
        // request follows.
        presenter.runView(new CardReaderViewAction(23));
        final PosOperationSummaryModel model = presenter.summaryModel;
        // The cast requires the model's repository to be a PosRepositoryImpl; any other
        // implementation throws ClassCastException here.
        final SavedPos pos = ((PosRepositoryImpl) model.posRepository).getSelectedPos();
        if (pos != null) {
            model.loadActivitiesSummary(pos, presenter.offset, presenter.getScope(),
                new PosActivitySummaryCallback(presenter, 3));
        } else {
            // With no selected point of sale, view action 24 runs instead of a request, and the
            // presenter's offset stays as it was.
            presenter.runView(new CardReaderViewAction(24));
        }
    }
}
