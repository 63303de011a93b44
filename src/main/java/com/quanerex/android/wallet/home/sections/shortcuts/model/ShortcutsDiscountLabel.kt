/*
 * Holds a label's text with its text, background and border colors as strings. isComplete rejects
 * null values only, so an empty string still counts as present.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutsDiscountLabel(
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val borderColor: String?
) {
    /**
     * Checks if all properties are not null
     */
    fun isComplete(): Boolean = text != null &&
        textColor != null &&
        backgroundColor != null &&
        borderColor != null
}
