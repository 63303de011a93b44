package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

/**
 * Checked carries a needed flag. Unchecked is a single shared instance with no data.
 */
sealed class ReplenishmentCheckResult {
    class Checked(val needed: Boolean) : ReplenishmentCheckResult()
    object Unchecked : ReplenishmentCheckResult()
}
