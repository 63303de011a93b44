/*
 * Has the same fields and getters as MainLabelResponse but is a separate type, so a secondary
 * label can be told apart from the main one.
 */
package com.quanerex.android.discovery.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.row.pill.RowPillInterface

@Model
data class SecondaryLabelResponse(
    private val text: String,
    private val textColor: String,
    private val backgroundColor: String,
    private val leftIcon: String,
    private val borderColor: String?
) : RowPillInterface {

    override fun getBackgroundColor(): String = backgroundColor

    /**
     * A null border color is returned as it is; every other getter returns a non-null string.
     */
    override fun getBorderColor(): String? = borderColor

    override fun getLeftIcon(): String = leftIcon

    override fun getText(): String = text

    override fun getTextColor(): String = textColor
}
