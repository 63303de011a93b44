/*
 * Watches a NestedScrollView and, once the user scrolls downward past the halfway point, performs
 * the pagination event held in the shared PaginationState. The state's loading flag gates requests
 * so one page is requested at a time; it is raised here and cleared by PaginationCallback when the
 * event completes.
 */
package com.quanerex.android.flox.engine.view_builders;

import androidx.core.widget.NestedScrollView;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public class PaginationScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final boolean hasPaginationEvent;
    public final PaginationState state;

    public PaginationScrollListener(PaginatedListBrickViewBuilder paginatedListBrickViewBuilder, PaginationState paginationState, boolean z2) {
        this.state = paginationState;
        this.hasPaginationEvent = z2;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        b(nestedScrollView, scrollY, oldScrollY);
    }

    // Requests the next page once scrolling down past half of the scrollable range.
    public final void b(NestedScrollView nestedScrollView, int i2, int i3) {
        // The scrollable range is the content child's height minus the viewport height; for
        // heights of 3000 and 1000 it is 2000.
        int measuredHeight = nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
        PaginationState paginationState = this.state;
        PaginationRequest paginationRequest = paginationState.request;
        // Nothing happens without a pending request, without a pagination event, or while a
        // previous page is still loading.
        if (paginationRequest == null || !this.hasPaginationEvent || paginationState.loading.get()) {
            return;
        }
        // Only downward moves count: with a 2000 range, scrolling from 1100 to 1200 passes the
        // 1000 threshold and fires, while scrolling back up never does.
        if (i2 <= i3 || i2 < measuredHeight / 2) {
            return;
        }
        // The flag is raised before the event is performed, so further scroll callbacks during the
        // same gesture return early at the check above.
        paginationState.loading.set(true);
        PaginationRequest paginationRequest2 = paginationState.request;
        FloxEvent floxEvent = paginationRequest2.event;
        if (floxEvent != null) {
            RequestEventData requestEventData = (RequestEventData) floxEvent.getData();
            if (requestEventData != null) {
                requestEventData.setLoadingMode("custom");
            }
            paginationRequest2.state.loading.set(true);
            Flox flox = paginationRequest2.flox;
            PaginatedListBrickViewBuilder.toggleLoadingItem(flox, true);
            flox.performEvent(floxEvent, new PaginationCallback(paginationRequest2));
        }
    }
}
