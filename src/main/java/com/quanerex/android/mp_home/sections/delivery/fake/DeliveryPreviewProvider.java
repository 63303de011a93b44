/*
 * Supplies Compose preview tooling with the two sample status tracker cards from DeliverySamples,
 * one delivered and one still being prepared.
 */
package com.quanerex.android.mp_home.sections.delivery.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DeliveryPreviewProvider implements PreviewParameterProvider {

    public final Sequence<StatusTrackerCard> deliveryStatuses;

    public DeliveryPreviewProvider() {
        Sequence<StatusTrackerCard> statuses;
        // Reading the DeliverySamples fields runs its static initializer on first use, so both
        // cards exist before the sequence is built. getValues yields the cards in this order.
        statuses = SequencesKt.sequenceOf(new StatusTrackerCard[]{DeliverySamples.deliveredCard, DeliverySamples.preparingCard});
        this.deliveryStatuses = statuses;
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence<StatusTrackerCard> getValues() {
        return this.deliveryStatuses;
    }
}
