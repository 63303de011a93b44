/*
 * Carries one card id, which Gson serializes under the JSON key card_id.
 */
package com.quanerex.android.nfcpayments.core.enrollment.v2.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("ConstructorParameterNaming")
data class SetDefaultCardRequest(@SerializedName("card_id") val cardId: String)
