package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

/**
 * Holds the AssetDualSecondaryRow sub-components.
 *
 * - [ASSET]: see [AssetBasicModel] for details.
 * - [TITLE]: see [TextViewBasicModel] for details.
 * - [SUBTITLE]: see [TextViewBasicModel] for details.
 * - [VALUE]: see [TextViewBasicModel] for details.
 * - [VALUE_DETAIL]: see [TextViewBasicModel] for details.
 *
 */
enum class AssetDualSecondaryRowContent(val description: String) {
    /**
     * Each key carries a readable description; changing a label leaves the enum name and order
     * untouched.
     */
    ASSET("Asset"),
    TITLE("Title"),
    SUBTITLE("Subtitle"),
    VALUE("Value"),
    VALUE_DETAIL("Value detail");
}
