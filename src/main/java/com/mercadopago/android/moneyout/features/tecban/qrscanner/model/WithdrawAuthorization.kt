/*
 * Pairs a withdrawal id with a retry value, and @Keep preserves its field names.
 */
package com.mercadopago.android.moneyout.features.tecban.qrscanner.model

import android.support.annotation.Keep

@Keep
data class WithdrawAuthorization(
    val withdrawalId: Long,
    val retry: Long
)
