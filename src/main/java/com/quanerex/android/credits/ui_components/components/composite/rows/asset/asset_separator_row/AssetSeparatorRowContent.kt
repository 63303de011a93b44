/*
 * Keys for a separator row's child views; toString returns the lowercase description instead of
 * the constant name.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row

enum class AssetSeparatorRowContent(val description: String) {
    SEPARATOR("separator"),
    ASSET("asset");

    override fun toString(): String {
        return description
    }
}
