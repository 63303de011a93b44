/*
 * Keys under which an asset row stores and looks up its two child views.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row

enum class AssetRowContent(val description: String) {
    ASSET("asset"),
    TEXT("text")
}
