/*
 * Holds an optional toolbar title and an optional toolbar button.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class ToolbarDomain(
    val title: String?,
    val button: ButtonToolbarDomain?,
)
