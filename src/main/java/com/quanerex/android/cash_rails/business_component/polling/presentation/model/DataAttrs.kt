/*
 * Presentation payload whose redirect is null when the domain payload had none.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.model

internal data class DataAttrs(
    val redirect: RedirectAttrs?
)
