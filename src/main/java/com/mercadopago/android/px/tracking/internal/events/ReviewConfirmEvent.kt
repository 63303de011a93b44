/*
 * Tracks confirmation on the review screen, sending the confirm data and, when a render mode is
 * given, its value as card_size.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.ConfirmData

/**
 * JvmOverloads gives Java callers a one-argument constructor that leaves mode null.
 */
internal class ReviewConfirmEvent @JvmOverloads constructor(data: ConfirmData, mode: RenderMode? = null) : TrackEvent2() {

    private val extraParams = mutableMapOf<String, Any>()

    init {
        // The confirm data is copied first, so the card_size set afterwards replaces any card_size
        // key that came from data.toMap.
        extraParams.putAll(data.toMap())
        mode?.let {
            extraParams["card_size"] = it.value
        }
    }

    override val track: Track
        get()  = TrackFactory.eventBuilder("/px_checkout/review/confirm").addData(extraParams).build()

}
