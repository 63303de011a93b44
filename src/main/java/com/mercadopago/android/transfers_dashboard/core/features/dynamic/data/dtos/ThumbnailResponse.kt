/*
 * Gson-parsed thumbnail with nullable value and type strings, each left null when its JSON key is
 * absent.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ThumbnailResponse(

    @SerializedName("value")
    val value: String?,
    @SerializedName("type")
    val type: String?
)
