/*
 * Carries the user name and account number, serialized by Gson under snake_case JSON keys.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities

import com.google.gson.annotations.SerializedName

data class ForcedWithdrawalRequestBody(
    @SerializedName("user_name") val userName: String?,
    @SerializedName("account_number") val accountNumber: String?
)
