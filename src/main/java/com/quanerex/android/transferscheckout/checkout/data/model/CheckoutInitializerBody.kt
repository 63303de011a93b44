/*
 * Holds the values sent to start a checkout, with Gson mapping each property to a snake_case JSON
 * key such as transfer_method or session_id.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CheckoutInitializerBody(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("transfer_method")
    val transferMethod: String?,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("jwt")
    val jwt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("metadata")
    val metadata: CheckoutInitializerMetadataBody?
)
