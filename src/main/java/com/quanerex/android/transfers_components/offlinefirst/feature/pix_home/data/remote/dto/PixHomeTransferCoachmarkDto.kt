/*
 * Pairs a coachmark's ordered step list with its close payload, which Gson fills from the "steps"
 * and "on_close" keys.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeTransferCoachmarkDto(
    @SerializedName("steps")
    val steps: List<PixHomeTransferCoachmarkStepDto>,
    @SerializedName("on_close")
    val onClose: PixHomeTransferCoachmarkCloseDto
)
