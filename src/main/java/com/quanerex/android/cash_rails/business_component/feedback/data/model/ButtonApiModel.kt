/*
 * Carries nullable button fields, including nested instruction and tracking models. @Parcelize
 * generates its Parcelable implementation, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ButtonApiModel(
    val instruction: InstructionApiModel?,
    val deeplink: String?,
    val title: String?,
    val hierarchy: String?,
    val icon: String?,
    val tracks: TrackApiModel?
) : Parcelable
