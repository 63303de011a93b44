/*
 * Gson-mapped overlay content that carries only its event_tracking block; it overrides nothing, so
 * its children come from ContentDTO's own behaviour.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.EventTrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FinishedOverlayDTO(
    @SerializedName("event_tracking") val eventTracking: EventTrackDTO
) : ContentDTO()
