/*
 * Lists two outcomes, and the empty companion object allows companion extension functions.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

enum class StatusApi {
    SUCCESS,
    ERROR;

    companion object
}
