/*
 * Binds a cover carousel model to its container view. It sets both tracking listeners and runs
 * CarouselBinder on every bind, then chooses the displayed child by whether the model's items are
 * null. Only with items does it copy the ids and push the model into the inner carousel.
 */
package com.quanerex.android.discounts.payers.home.view.items.cover_carousel;

import android.view.View;

import com.quanerex.android.discounts.payers.core.utils.CarouselBinder;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.cover_carousel.CoverCarouselModel;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class CoverCarouselViewHolder extends ItemViewHolder {

    public final CoverCarouselContainerView containerView;

    public CoverCarouselViewHolder(final View itemView) {
        super(itemView);
        containerView = (CoverCarouselContainerView) itemView.findViewById(PayersViewIds.discounts_payers_list_cover_carousel_container_view);
    }

    @Override
    public final void bind(final ItemModel itemModel) {
        final CoverCarouselModel coverCarouselModel = (CoverCarouselModel) itemModel;

        // Listeners are set before CarouselBinder and the carousel update run.
        containerView.setTapListener(trackingListener);
        containerView.setPrintListener(itemTrackingListener);
        CarouselBinder.bind(coverCarouselModel, containerView);

        // Null items show child 1 and leave the ids and carousel content from any previous bind in
        // place. An empty but non-null list still takes the child 0 path.
        if (coverCarouselModel.getItems() == null) {
            containerView.setDisplayedChild(1);
        } else {
            containerView.setDisplayedChild(0);
            containerView.typeId = coverCarouselModel.getTypeId();
            containerView.segmentId = coverCarouselModel.getSegmentId();
            containerView.carouselView.c(coverCarouselModel);
        }
    }

    @Override
    public final View getTrackedView() {
        return containerView;
    }
}
