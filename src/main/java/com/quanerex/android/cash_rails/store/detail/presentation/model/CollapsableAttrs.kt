/*
 * Bundles an optional header title and an optional indicator for a collapsible section; either may
 * be null.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.model

import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

internal data class CollapsableAttrs(
    val header: TitleComponentAttrs?,
    val indicator: IndicatorAttrs?
)
