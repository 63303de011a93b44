/*
 * Sealed hierarchy of change kinds. CashbackChangeType wraps a CashbackDomain and compares by it
 * alone, so two wrappers of equal cashback values are equal.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

sealed class DigitalChangeType {
    class CashbackChangeType(val cashbackDomain: CashbackDomain) : DigitalChangeType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CashbackChangeType) return false

            if (cashbackDomain != other.cashbackDomain) return false

            return true
        }

        override fun hashCode(): Int {
            // Reuses the wrapped value's hash, which keeps hashCode consistent with equals because
            // equals compares only that field.
            return cashbackDomain.hashCode()
        }

        override fun toString(): String {
            return "DigitalChangeType(cashbackDomain=$cashbackDomain)"
        }
    }
}
