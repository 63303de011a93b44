/*
 * Carries a nullable cash amount and reason, with hand-written value equality, hashing and text
 * over both fields.
 */
package com.mercadopago.android.isp.point.commons.data.model.pos

import java.math.BigDecimal

class DepositWithdrawCashDTO(
    private val amount: BigDecimal?,
    private val reason: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositWithdrawCashDTO) return false

        // BigDecimal equality includes scale, so amounts 1.0 and 1.00 make unequal objects.
        if (amount != other.amount) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so hashing stays consistent with equals for nulls.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositWithdrawCashDTO(amount=$amount, reason=$reason)"
    }
}
