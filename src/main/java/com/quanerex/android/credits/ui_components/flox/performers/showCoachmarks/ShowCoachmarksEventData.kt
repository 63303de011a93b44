/*
 * Holds the payload that ShowCoachmarksEventPerformer reads: the tag of the scroll brick, the
 * steps in display order, and an optional event performed when the walkthrough closes.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * The performer rejects an empty scrollBrickId or coachmarkSteps. With closeTrackingEvent left
 * null, closing the walkthrough performs no event.
 */
@Model
data class ShowCoachmarksEventData(
    val scrollBrickId: String,
    val coachmarkSteps: List<ShowCoachmarkModel>,
    val closeTrackingEvent: FloxEvent<*>? = null,
) : Serializable
