/*
 * Describes a toolbar with a required title and a help button given as ButtonAttrs.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class ToolbarAttrs(
    val title: String,
    val helpButton: ButtonAttrs
)
