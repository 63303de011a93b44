/*
 * Holds a collapsable block's optional header title and optional indicator; both may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model

import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

data class CollapsableAttrs(
    val header: TitleComponentAttrs?,
    val indicator: IndicatorAttrs?
)
