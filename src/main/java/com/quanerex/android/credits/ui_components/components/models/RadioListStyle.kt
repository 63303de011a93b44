/*
 * Gives the two radio list styles: NONE or OUTLINED.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class RadioListStyle {
    NONE, OUTLINED;

    companion object
}
