/*
 * Barcode block parsed from JSON; the "code" key fills codeId, and any key missing from the
 * payload leaves its field null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BarCodeFlowApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("code") val codeId: String?
)
