/*
 * Domain polling result made of an optional API status and optional payload data.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain.model

import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

data class PollingResponseDomain(
    val status: ApiStatusResponse?,
    val data: DataDomain?
)
