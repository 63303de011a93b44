/*
 * Adapts an OrderCardModel to TrackingEvent by copying the card's tracking id and event data into
 * a new TrackingContent on each getTracking call.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel;

import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardModel;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardTracking;

public final class OrderCarouselTrackingProvider implements TrackingEvent
{
    public final OrderCardModel card;

    public OrderCarouselTrackingProvider(final OrderCardModel cardModel) {
        this.card = cardModel;
    }

    @Override
    public final TrackingContent getTracking() {
        final OrderCardTracking tracking = this.card.tracking;
        // A card with no tracking yields content with a null id and null event data. The card
        // itself must be non-null.
        return new TrackingContent(tracking != null ? tracking.trackingId : null, tracking != null ? tracking.eventData : null);
    }
}
