/*
 * Lists the informative-message variants; the enum holds no mapping or parsing logic.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class InformativeMessageType {
    NEUTRAL,
    WARNING,
    ERROR,
    MLA_BLACK,
    MLA_WHITE;

    companion object
}
