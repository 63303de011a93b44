/*
 * Runs the given Flox events, then sends one "cards_enable_button" event whose payload carries the
 * success flag with the confirm button's id and type, the same event the review builder posts at
 * bind time.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import com.quanerex.android.acquisition.commons.flox.performers.enablebutton.EnableButtonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class CheckSelectedListener(
    private val reviewBrickBuilder: ReviewBrickViewBuilder,
    private val flox: Flox,
    private val brickData: ReviewBrickData
) {
    fun sendEnableButtonEvent(events: List<FloxEvent<*>>, success: Boolean) {
        flox.performEvents(events)
        // Throws if the brick data has no confirm button, after the given events have already run.
        val id = brickData.confirmButton!!.id
        val type = brickData.confirmButton!!.type
        val eventBuilder = FloxEvent.a<EnableButtonData>()
        eventBuilder.c = EnableButtonData(success, id, type)
        flox.performEvent(eventBuilder.a("cards_enable_button"))
    }
}
