/*
 * Names the video player brick and the resource string that is handed to its preloadVideo call.
 */
package com.quanerex.android.credits.ui_components.flox.performers.videoPlayerPreloader

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class VideoPlayerPreloaderEventData(
    val brickId: String,
    val resource: String
) : Serializable
