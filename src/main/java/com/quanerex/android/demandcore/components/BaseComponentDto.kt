/*
 * Declares the fields that component data models share: an identifier, a state, tracking data and
 * a type, each nullable.
 */
package com.quanerex.android.demandcore.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.demandcore.components.core.track.data.source.network.model.TrackDto

@Model
interface BaseComponentDto {
    val id: String?
    val state: String?
    val track: TrackDto?
    val type: String?
}
