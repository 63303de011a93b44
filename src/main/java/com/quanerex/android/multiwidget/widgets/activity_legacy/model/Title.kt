/*
 * Supplies the text style for an activity title through LegacyActivityTextStyle, defaulting to
 * FontSize.BODYM and ColorStyle.PRIMARY, while text, weight and accessibility text stay null
 * unless given.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
internal data class Title(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null,
) : LegacyActivityTextStyle
