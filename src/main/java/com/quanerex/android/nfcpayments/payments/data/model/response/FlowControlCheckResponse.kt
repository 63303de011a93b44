/*
 * Gson-parsed health check reply carrying one optional flag.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * healthy stays null when the JSON omits that field.
 */
data class FlowControlCheckResponse(
    @SerializedName("healthy")
    val healthy: Boolean? = null
)
