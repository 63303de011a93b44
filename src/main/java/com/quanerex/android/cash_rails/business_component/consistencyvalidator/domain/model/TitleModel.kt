/*
 * Holds nullable title text as a data class with value equality.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.model

data class TitleModel(
    val text: String?,
)
