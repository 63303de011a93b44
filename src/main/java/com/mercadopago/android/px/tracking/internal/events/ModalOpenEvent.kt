/*
 * Tracks a dialog opening at a fixed path, sending the fields from the Open data's toMap. The
 * Track is rebuilt each time it is read.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.PXModalTrackData

internal class ModalOpenEvent(private val openData: PXModalTrackData.Open) : TrackEvent2() {

    override val track: Track
        get() = TrackFactory.eventBuilder("/px_checkout/dialog/open").addData(openData.toMap()).build()
}
