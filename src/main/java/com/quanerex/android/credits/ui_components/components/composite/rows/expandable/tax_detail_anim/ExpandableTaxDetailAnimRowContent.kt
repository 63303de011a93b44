/*
 * Names each part of the tax-detail row, and each constant carries a lowercase snake_case key that
 * matches its own name.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim

enum class ExpandableTaxDetailAnimRowContent(val description: String) {

    ASSET("asset"),
    ICON_DOWN("icon_down"),
    ICON_UP("icon_up"),

    AMOUNT_PRIMARY("amount_primary"),

    TITLE("title"),
    DESCRIPTION("description"),
    DATE("date"),

    FIRST_TEXT_AMOUNT_ROW("first_text_amount_row"),
    SECOND_TEXT_AMOUNT_ROW("second_text_amount_row"),
    THIRD_TEXT_AMOUNT_ROW("third_text_amount_row")
}
