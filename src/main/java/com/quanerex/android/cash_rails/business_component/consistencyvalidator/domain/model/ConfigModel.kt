/*
 * Wraps an optional TitleModel as a data class with value equality.
 */
package com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.model

data class ConfigModel(
    val title: TitleModel?,
)
