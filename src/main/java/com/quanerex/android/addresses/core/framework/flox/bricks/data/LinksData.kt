package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data objects representing text of BP to add links marks.
 *
 * @param links List of links to add on text.
 * @param onClicked List of events to fire when a link is clicked.
 *
 */
@Model
data class LinksData(
    val links: List<LinkData>,
    val onClicked: List<FloxEvent<*>>
) : Serializable
