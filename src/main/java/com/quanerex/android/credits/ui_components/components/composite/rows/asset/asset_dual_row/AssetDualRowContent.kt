package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row

/**
 * An enumeration of the contents of an [AssetDualRowView]
 */
enum class AssetDualRowContent(val description: String) {

    /**
     * Each entry is a key the view uses to look up one child, and that child is cast to a fixed
     * view type.
     */
    LEFT_ASSET("Asset on the left of the component"),

    RIGHT_ASSET("Asset on the right of the component"),

    NAVIGATION_TITLE("Text that represents tha current month of the component")
}
