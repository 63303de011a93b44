/*
 * Names the one exclamation icon by its string identifier.
 */
package com.quanerex.android.dami_ui_components.amount_edit

internal enum class DisclaimerIcon(val icon: String) {
    EXCLAMATION("dami_exclamation_icon"),
}
