/*
 * Describes one feedback button: its label text, an optional hierarchy string, the typed action it
 * triggers and optional tracking attributes that default to null.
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
data class ActionModel(
    val text: String,
    val hierarchy: String?,
    val action: ActionTypeModel,
    val track: TrackAttrs? = null,
) : Parcelable
