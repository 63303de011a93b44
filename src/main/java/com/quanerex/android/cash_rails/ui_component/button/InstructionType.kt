/*
 * Instruction kinds, each constructed with a lowercase snake_case string.
 */
package com.quanerex.android.cash_rails.ui_component.button

enum class InstructionType(value: String) {
    COPY("copy"),
    OPEN_BOTTOM_SHEET("open_bottom_sheet"),
    DEEPLINK("deeplink");

    companion object
}
