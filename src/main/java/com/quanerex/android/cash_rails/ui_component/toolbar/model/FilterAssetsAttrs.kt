package com.quanerex.android.cash_rails.ui_component.toolbar.model

/**
 * Config for filters component.
 */
data class FilterAssetsAttrs(
    val filterAsset: String,
    val filterAssetSelected: String
)
