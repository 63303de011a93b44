/*
 * Holds the date text of a legacy activity row, styled by default with BODYS size and SECONDARY
 * color; getKey exposes the otherwise private font weight string, which may be null.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
data class Date(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    private val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : LegacyActivityTextStyle {

    override fun getKey() = fontWeight
}
