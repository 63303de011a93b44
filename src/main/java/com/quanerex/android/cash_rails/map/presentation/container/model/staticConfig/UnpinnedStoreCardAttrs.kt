/*
 * Content for an unpinned store card: title and body, each with accessibility text, and a button.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class UnpinnedStoreCardAttrs(
    val title: String,
    val titleAccessibilityText: String,
    val body: String,
    val bodyAccessibilityText: String,
    val button: ButtonAttrs,
)
