/*
 * Tracks additional items at a path the caller supplies. The given string map is nested under one
 * additional_items key, so the event data is two levels deep.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class AdditionalItemsEvent(private val path: String, additionalItem: Map<String, String>) : TrackEvent2() {

    /**
     * For example, {"id" to "7"} becomes {"additional_items" to {"id" to "7"}}.
     */
    private val additionalItems: Map<String, Map<String, String>> = mapOf("additional_items" to additionalItem)

    override val track: Track
        get()  = TrackFactory.eventBuilder(path).addData(additionalItems).build()

    companion object
}
