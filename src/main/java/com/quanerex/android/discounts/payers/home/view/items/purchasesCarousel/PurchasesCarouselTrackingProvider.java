/*
 * Adapts an AbstractCardModel to TrackingEvent by building a TrackingContent from the card's
 * tracking id and event data on each getTracking call.
 */
package com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel;

import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.instore_ui_components.core.card.model.AbstractCardModel;
import com.quanerex.android.instore_ui_components.core.card.model.CardTracking;

public final class PurchasesCarouselTrackingProvider implements TrackingEvent
{
    public final AbstractCardModel card;

    public PurchasesCarouselTrackingProvider(final AbstractCardModel card) {
        this.card = card;
    }

    @Override
    public final TrackingContent getTracking() {
        final AbstractCardModel card = this.card;
        CardTracking idTracking;
        CardTracking dataTracking;
        // getCardTracking is called and null-checked separately for each field, so a card with no
        // tracking gives a null id and null data. The card itself must be non-null.
        return new TrackingContent((idTracking = card.getCardTracking()) != null ? idTracking.getTrackingId() : null,
                (dataTracking = card.getCardTracking()) != null ? dataTracking.getEventData() : null);
    }
}
