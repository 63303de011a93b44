/*
 * Polling payload holding a retry value and an optional redirect.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain.model

data class DataDomain(
    val retryTime: Long,
    val redirect: RedirectDomain?
)
