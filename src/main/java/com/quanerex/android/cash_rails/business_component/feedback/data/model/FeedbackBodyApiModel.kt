/*
 * Describes one body section of a feedback response. Every field is nullable, so a missing key
 * stays null, and Parcelize lets the whole nested model be passed between Android components.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class FeedbackBodyApiModel(
    val type: FeedbackBodyTypeApiModel?,
    val title: String?,
    val padding: String?,
    val items: List<FeedbackItemApiModel>?,
    val description: String?,
    val buttons: List<ButtonApiModel>?
) : Parcelable
