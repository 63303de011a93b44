/*
 * Describes the toolbar filter state: the tag attributes, an optional filter button and the filter
 * icon assets.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs

internal data class ToolbarFilterAttrs(
    val tags: List<TagAttrs>,
    val filterButton: ButtonAttrs?,
    val filterAssets: FilterAssetsAttrs,
)
