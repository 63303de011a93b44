/*
 * Holds optional row styling values read in as a @Model; only border, font size and font weight
 * have getters, the other fields stay private.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Style(
    private val backgroundColor: String?,
    private val border: Int?,
    private val borderColor: String?,
    private val height: Int?,
    private val width: Int?,
    private val fontSize: Int?,
    private val fontWeight: String?,
) {
    fun getBorder(): Int? = border

    fun getFontSize(): Int? = fontSize

    fun getFontWeight(): String? = fontWeight

}
