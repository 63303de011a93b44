/*
 * Names each child slot of the dual detail row and serves as the key when the builder attaches a
 * view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row

enum class AssetDualDetailRowContent(val description: String) {
    ASSET("asset"),
    LEFT_TITLE("left_title"),
    LEFT_DETAIL("left_detail"),
    RIGHT_TITLE("right_title"),
    RIGHT_DETAIL("right_detail"),
    CHEVRON("chevron")
}
