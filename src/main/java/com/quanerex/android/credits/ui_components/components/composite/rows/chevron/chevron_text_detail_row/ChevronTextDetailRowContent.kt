/*
 * Keys under which the row's three child views are stored and looked up.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row

enum class ChevronTextDetailRowContent(val description: String) {

    TITLE("title"),
    DETAIL("detail"),
    CHEVRON("chevron")

}
