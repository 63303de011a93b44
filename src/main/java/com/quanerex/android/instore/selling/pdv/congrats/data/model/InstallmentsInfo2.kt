/*
 * Pairs an installment count with a BigDecimal amount, and compares two instances by both values.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.model

import java.math.BigDecimal

internal data class InstallmentsInfo(
    val count: Int,
    val amount: BigDecimal
)
