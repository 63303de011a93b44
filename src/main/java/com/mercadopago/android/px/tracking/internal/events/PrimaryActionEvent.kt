/*
 * Tracks a primary action by appending /primary_action to another tracker's path.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class PrimaryActionEvent(viewTracker: TrackEvent2) : TrackEvent2() {

    /**
     * Read once at construction, so later changes to the view tracker's track are not picked up.
     */
    private val primaryActionPath: String = viewTracker.track?.path + "/primary_action"

    override val track: Track
        get() = TrackFactory.eventBuilder(primaryActionPath).build()

    companion object
}
