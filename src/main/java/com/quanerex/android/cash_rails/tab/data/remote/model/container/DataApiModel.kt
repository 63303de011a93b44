/*
 * Carries store identifiers, a message and a redirect value read by Gson; all four fields are
 * nullable and stay null when their JSON key is absent.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class DataApiModel(
    @SerializedName("store_id")
    val storeType: String?,
    @SerializedName("store_type")
    val storeId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("redirect")
    val redirect: String?,
)
