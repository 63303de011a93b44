/*
 * Implements FormattedText for a legacy title by overriding all five of its members, each with a
 * default value.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

/**
 * Every field has a default, so Title() with no arguments gives null text, FontSize.BODYM,
 * ColorStyle.PRIMARY and null weight and accessibility text.
 */
@Model
data class Title(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : FormattedText
