/*
 * Serves as the single callback type for one page request of cash activities, with type selecting
 * its role. The presenter hands a type 0 instance to the model, which then registers type 1 and
 * type 2 instances on the ApiResult. The success path advances the offset, appends the page and
 * sets the last-page flag; both paths clear the loading state.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import android.view.View;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PosActivityMapper;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosCashActivitiesActivity;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters.PosCashActivitiesAdapter;
import com.mercadopago.payment.flow.fcu.core.vo.Paging;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import com.mercadopago.payment.flow.fcu.utils.network.OutputKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PosActivitiesCallback implements Function1 {

  // 0 dispatches the request result, 1 handles a loaded page, any other value handles an error
  public final int type;
  public final PosCashActivitiesPresenter presenter;

  public PosActivitiesCallback(final PosCashActivitiesPresenter presenter, final int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public Object invoke(final Object result) {
    switch (type) {
      case 0: {
        ApiResult apiResult = (ApiResult) result;
        OutputKt.onSuccess(apiResult, new PosActivitiesCallback(presenter, 1));
        // Both handlers are registered on the same result and share the same presenter.
        OutputKt.onError(apiResult, new PosActivitiesCallback(presenter, 2));
        return null;
      }
      case 1: {
        POSActivitiesResponse data = (POSActivitiesResponse) result;
        long currentOffset = presenter.offset;
        // The offset advances by the page limit, not by the number of items returned; for example,
        // offset 0 with limit 20 becomes 20. The long sum is narrowed to int.
        presenter.offset = (int) (data.getPaging().getLimit() + currentOffset);
        PosCashActivitiesActivity view = (PosCashActivitiesActivity) presenter.getView();
        view.isLoading = false;
        view.loadingView.setVisibility(View.GONE);

        PosCashActivitiesActivity listView = (PosCashActivitiesActivity) presenter.getView();
        ArrayList posActivities = PosActivityMapper.map(data.getActivities());
        PosCashActivitiesAdapter adapter = listView.adapter;
        int previousSize = adapter.items.size();
        adapter.items.addAll(posActivities);
        int insertedCount = posActivities.size();
        if (insertedCount > 0) {
          // A non-empty page notifies only the inserted range, so 10 existing rows plus 5 new ones
          // notifies positions 10 to 14; an empty page falls back to notifyDataSetChanged.
          adapter.notifyItemRangeInserted(previousSize, insertedCount);
        } else {
          adapter.notifyDataSetChanged();
        }

        PosCashActivitiesActivity pagingView = (PosCashActivitiesActivity) presenter.getView();
        Paging paging = data.getPaging();
        long nextOffset = paging.getOffset() + 1L;
        // Uses the server's paging offset plus one: offset 0, limit 20, total 21 gives 20 + 21...
        // that is, 20 + 1 = 21 >= 21, so this is the last page; with total 22 it is not.
        pagingView.isLastPage = paging.getLimit() + nextOffset >= paging.getTotal();
        return null;
      }
      default: {
        // On error the offset and items are left untouched, so the next loadActivities call
        // requests the same offset again.
        PosCashActivitiesActivity view = (PosCashActivitiesActivity) presenter.getView();
        view.isLoading = false;
        view.loadingView.setVisibility(View.GONE);
        return null;
      }
    }
  }
}
