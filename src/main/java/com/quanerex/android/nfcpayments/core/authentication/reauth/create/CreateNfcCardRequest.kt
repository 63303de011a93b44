/*
 * Gson request body whose only field, business_mode, defaults to null.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth.create

import com.google.gson.annotations.SerializedName

internal data class CreateNfcCardRequest(
    @SerializedName("business_mode") val businessMode: String? = null
)
