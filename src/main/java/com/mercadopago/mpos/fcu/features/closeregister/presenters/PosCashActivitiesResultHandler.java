/*
 * Handles the results of cash activity loads for PosCashActivitiesPresenter; the mode chooses
 * which of three roles an instance plays. The mode 0 instance goes to the repository and registers
 * a success handler (mode 1) and an error handler (mode 2) on the ApiResult. On success, it
 * advances the presenter's offset, clears the loading state, appends the mapped activities to the
 * adapter and recomputes whether the last page was reached. On error, it only clears the loading
 * state and hides the spinner. Every mode returns null.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters;

import android.view.View;

import com.mercadopago.mpos.fcu.features.closeregister.PointActivityMapper;
import com.mercadopago.mpos.fcu.features.closeregister.activities.PosCashActivitiesActivity;
import com.mercadopago.mpos.fcu.features.closeregister.adapters.PosCashActivitiesAdapter;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.Paging;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import com.mercadopago.payment.flow.fcu.utils.network.OutputKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PosCashActivitiesResultHandler implements Function1 {
    public final int mode;
    public final PosCashActivitiesPresenter presenter;

    public PosCashActivitiesResultHandler(PosCashActivitiesPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    // Mode 0 dispatches the api result, mode 1 handles a loaded page, any other mode handles an error.
    @Override
    public Object invoke(final Object result) {
        switch (this.mode) {
            case 0: {
                final ApiResult apiResult = (ApiResult) result;
                // Success and error handling are registered as separate instances so that each
                // carries its own mode.
                OutputKt.onSuccess(apiResult, new PosCashActivitiesResultHandler(presenter, 1));
                OutputKt.onError(apiResult, new PosCashActivitiesResultHandler(presenter, 2));
                return null;
            }
            case 1: {
                final POSActivitiesResponse activitiesResponse = (POSActivitiesResponse) result;
                // The offset advances by the page limit, not by the number of items returned: with
                // limit 20, a page of 13 items still moves the offset from 40 to 60.
                presenter.offset += activitiesResponse.getPaging().getLimit();

                final PosCashActivitiesActivity activitiesDialog =
                    (PosCashActivitiesActivity) presenter.getView();
                activitiesDialog.isLoading = false;
                activitiesDialog.loadingSpinner.setVisibility(View.GONE);

                final ArrayList mappedActivities = PointActivityMapper.mapActivities(activitiesResponse.getActivities());
                final PosCashActivitiesAdapter adapter = ((PosCashActivitiesActivity) presenter.getView()).adapter;
                final int previousSize = adapter.activities.size();
                adapter.activities.addAll(mappedActivities);
                final int lastIndex = adapter.activities.size() - 1;
                // For example, 5 items added to an empty list give previousSize 0 and lastIndex 4,
                // so a range insert of (0, 5) is sent. A list that ends with one item (lastIndex
                // 0) or none (-1) gets a full refresh instead.
                if (lastIndex > 0) {
                    adapter.notifyItemRangeInserted(previousSize, mappedActivities.size());
                } else {
                    adapter.notifyDataSetChanged();
                }

                final PosCashActivitiesActivity activitiesDialog2 =
                    (PosCashActivitiesActivity) presenter.getView();
                final Paging paging = activitiesResponse.getPaging();
                // For example, limit 20, offset 0 and total 50 give 21 >= 50, which is false, so
                // paging continues. Offset 40 gives 61 >= 50, which is true, so this is the last
                // page.
                activitiesDialog2.isLastPage = paging.getLimit() + paging.getOffset() + 1 >= paging.getTotal();

                return null;
            }
            default: {
                final PointApiError pointApiError = (PointApiError) result;
                final PosCashActivitiesActivity activitiesDialog =
                    (PosCashActivitiesActivity) presenter.getView();
                // Clearing isLoading without touching the offset leaves the same page to be
                // requested on the next loadMore.
                activitiesDialog.isLoading = false;
                activitiesDialog.loadingSpinner.setVisibility(View.GONE);
                return null;
            }
        }
    }
}
