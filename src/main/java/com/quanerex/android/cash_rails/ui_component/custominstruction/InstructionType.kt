/*
 * Enumerates instruction kinds, of which OPEN_DEEPLINK is the single constant.
 */
package com.quanerex.android.cash_rails.ui_component.custominstruction

internal enum class InstructionType {
    OPEN_DEEPLINK;

    companion object
}
