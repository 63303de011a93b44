/*
 * Groups a video's stream URLs, playback config, end-of-video overlay and tracking events, each
 * bound to its JSON key by SerializedName.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.EventTrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All four properties are required in the constructor. Unlike VideoDTO, it does not override
 * children.
 */
@Model
data class VideoChildDTO(
    @SerializedName("url")
    val url: VideoUrlDTO,
    @SerializedName("config")
    val configDTO: VideoConfigDTO,
    @SerializedName("finished_overlay")
    val finishedOverlayDTO: FinishedOverlayDTO,
    @SerializedName("event_tracking")
    val eventTracking: EventTrackDTO,
) : ContentDTO()
