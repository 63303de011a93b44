/*
 * Presentation polling result whose data is null when the domain result had none.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.model

internal data class PollingResponseAttrs(
    val data: DataAttrs?
)
