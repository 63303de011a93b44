/*
 * Payment data sent with a registration; BigDecimal keeps totalPaidAmount exact, unlike
 * floating-point types.
 */
package com.quanerex.android.smarttokenization.data.cvvrequester.remote.model

import java.math.BigDecimal

internal data class PaymentInfo(
    val currencyId: String,
    val totalPaidAmount: BigDecimal,
    val operationType: String,
    val binaryMode: Boolean = false
)
