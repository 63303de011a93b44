/*
 * Describes how the feedback is dismissed: a type and value pair shaped like ActionTypeModel, plus
 * optional tracking attributes that default to null.
 */
package com.quanerex.android.cash_rails.business_component.feedback.restyled.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class DismissActionModel(
    val type: String,
    val value: String,
    val track: TrackAttrs? = null,
) : Parcelable
