/*
 * Tracks a dialog dismissal at a fixed path, sending whatever fields the Dismiss data's toMap
 * yields. A new Track is built on each read.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.PXModalTrackData

internal class ModalDismissEvent(private val dismissData: PXModalTrackData.Dismiss) : TrackEvent2() {

    override val track: Track
        get() = TrackFactory.eventBuilder("/px_checkout/dialog/dismiss").addData(dismissData.toMap()).build()
}
