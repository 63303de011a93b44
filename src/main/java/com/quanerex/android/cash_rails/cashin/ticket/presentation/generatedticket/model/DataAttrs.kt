/*
 * Wraps an optional collapsable block; CollapsableParentComponentAttrs carries it as its data.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model

data class DataAttrs(
    val collapsable: CollapsableAttrs?
)
