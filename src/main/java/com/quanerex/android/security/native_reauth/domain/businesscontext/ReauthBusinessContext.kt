/*
 * Groups the optional business data of a reauthentication, each part defaulting to null.
 */
package com.quanerex.android.security.native_reauth.domain.businesscontext

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * operationalData accepts any Serializable value, and because every parameter has a default the
 * class also gets a no-argument constructor.
 */
@Keep
data class ReauthBusinessContext(
    @SerializedName("operational_data")
    val operationalData: Serializable? = null,
    @SerializedName("transactional_data")
    val reauthTransactionalData: ReauthTransactionalData? = null,
    @SerializedName("context_id")
    val contextId: String? = null,
    @SerializedName("product_id")
    val productId: String? = null
): Serializable
