/*
 * Wraps a flow's buttons; only the "primary" key is read, into a ButtonFlowApiModel.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonsFlowApiModel(
    @SerializedName("primary") val primaryButton: ButtonFlowApiModel?
)
