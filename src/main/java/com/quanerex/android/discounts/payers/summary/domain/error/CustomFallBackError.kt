/*
 * Error type whose message and redirect_url fields map to those JSON keys, and which can be
 * thrown.
 */
package com.quanerex.android.discounts.payers.summary.domain.error

import com.google.gson.annotations.SerializedName

data class CustomFallBackError(
    val error: String? ,
    @SerializedName("message")
    val errorMessage: String?,
    val status: Int?,
    @SerializedName("redirect_url")
    val redirectUrl: String?
): Throwable()
