/*
 * Names the five slots of a TextDualDetailDividedAssetRow, each paired with a lowercase snake_case
 * description string.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row

enum class TextDualDetailDividedAssetRowContent(val description: String) {
    LEFT_TITLE("left_title"),
    LEFT_DETAIL("left_detail"),
    RIGHT_TITLE("right_title"),
    RIGHT_DETAIL("right_detail"),
    ASSET("asset")
}
