/*
 * Result of an on-demand icon load: it carries the icon name and, on failure, the cause.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

sealed class OnDemandResult(icon: String) {
    data class Success(private val icon: String) : OnDemandResult(icon)
    data class Fail(private val icon: String, val cause: Throwable) : OnDemandResult(icon)
}
