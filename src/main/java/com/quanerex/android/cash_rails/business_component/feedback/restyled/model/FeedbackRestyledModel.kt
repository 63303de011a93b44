/*
 * Top-level feedback content that nests the other models: a colour, a title, an optional
 * description, a list of ActionModel buttons, an optional dismiss action and tracking attributes.
 */
package com.quanerex.android.cash_rails.business_component.feedback.restyled.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class FeedbackRestyledModel(
    val color: String?,
    val title: String?,
    val description: String? = null,
    val actions: List<ActionModel> = emptyList(),
    @SerializedName("dismiss_action") val dismissAction: DismissActionModel? = null,
    val track: TrackAttrs? = null,
) : Parcelable
