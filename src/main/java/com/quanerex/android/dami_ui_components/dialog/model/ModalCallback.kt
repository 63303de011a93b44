/*
 * Callback kinds, each carrying a fixed integer code: 10, 20, 30 or 99.
 */
package com.quanerex.android.dami_ui_components.dialog.model

enum class ModalCallback(val code: Int) {
    PRIMARY(10),
    SECONDARY(20),
    TERTIARY(30),
    REQUEST(99)
}
