/*
 * Tracks the review dialog as a view rather than an event, sending the Review data's fields at the
 * review path with the experiments-label flag off.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.PXModalTrackData

private const val REVIEW_PATH = "/px_checkout/dialog/review"

class ReviewModalEvent(private val reviewData: PXModalTrackData.Review) : TrackEvent2() {

    /**
     * Uses viewBuilder, whereas the dialog open and dismiss trackers use eventBuilder.
     */
    override val track: Track
        get() = TrackFactory.viewBuilder(REVIEW_PATH).addData(reviewData.toMap()).build()

    override val shouldTrackExperimentsLabel : Boolean = false
}
