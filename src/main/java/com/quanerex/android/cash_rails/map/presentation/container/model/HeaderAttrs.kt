/*
 * Holds a header's title and an optional button that may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class HeaderAttrs(
    val title: String,
    val button: ButtonAttrs?,
)
