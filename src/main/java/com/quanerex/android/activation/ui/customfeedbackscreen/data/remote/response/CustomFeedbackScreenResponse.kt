/*
 * Top-level feedback screen model: an image string, ordered text and button lists, and optional
 * tracking; not a data class, so equality is by reference.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CustomFeedbackScreenResponse(
    val image: String,
    val texts: List<AndesTextViewResponse>,
    val buttons: List<AndesButtonResponse>,
    val track: TrackModel? = null
) : Serializable
