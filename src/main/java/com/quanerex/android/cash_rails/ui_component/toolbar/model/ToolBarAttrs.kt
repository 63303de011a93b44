package com.quanerex.android.cash_rails.ui_component.toolbar.model

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

/**
 * ToolBar model data.
 */
data class ToolBarAttrs(
    val tags: List<TagAttrs>?,
    val filterLabel: String?,
    val filterAccesibilityText: String?,
    val viewType: ViewType,
    val goToViewButton: ButtonAttrs,
    val storeListCount: Int = 0,
    val filtersIsSelected: Boolean?,
    val filtersIcons: FilterAssetsAttrs?,
    val onTagSelectedEvent: ((TagAttrs) -> Unit)?,
    val onFilterClickEvent: (() -> Unit)?,
    val onChangeViewClickEvent: () -> Unit
)
