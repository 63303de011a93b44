/*
 * Sorts cards into credit, debit or unknown and maps each mode to the set of AID strings it
 * matches; UNKNOWN matches none.
 */
package com.quanerex.android.nfcpayments.core.card.model

internal enum class AidMode {
    CREDIT, DEBIT, UNKNOWN;

    fun getMatchingAids(): Set<String> = when (this) {
        CREDIT -> {
            setOf("A0000000031010",)
        }
        DEBIT -> {
            setOf("A0000000032010", "A0000000043060", "A0000000041010",)
        }
        UNKNOWN -> {
            emptySet()
        }
    }
}
