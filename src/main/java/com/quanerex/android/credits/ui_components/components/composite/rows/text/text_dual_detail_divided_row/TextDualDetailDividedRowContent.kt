/*
 * Keys under which the row's four text children are registered and looked up, each with a
 * snake_case description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row

enum class TextDualDetailDividedRowContent (val description: String) {
    LEFT_TITLE("left_title"),
    LEFT_DETAIL("left_detail"),
    RIGHT_TITLE("right_title"),
    RIGHT_DETAIL("right_detail");
}
