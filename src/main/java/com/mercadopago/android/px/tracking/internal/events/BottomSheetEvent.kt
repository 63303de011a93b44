/*
 * Reports whether a bottom sheet is open, at a path chosen by the caller, as a single
 * is_open_bottom_sheet entry.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class BottomSheetEvent(private val path: String, isOpenBottomSheet: Boolean) : TrackEvent2() {

    /**
     * The flag is kept as a Boolean in the map rather than turned into text.
     */
    private val params = mapOf("is_open_bottom_sheet" to isOpenBottomSheet)

    override val track: Track
        get()  = TrackFactory.eventBuilder(path).addData(params).build()

    companion object
}
