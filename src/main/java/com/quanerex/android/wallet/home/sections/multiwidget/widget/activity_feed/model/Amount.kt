/*
 * Holds the styled amount text of a feed entry, with BODYM size and PRIMARY color by default.
 * strikeThrough is nullable and defaults to false. The default accessibility summary reads
 * accessibilityText before text.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

@Model
data class Amount(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null,
    val strikeThrough: Boolean? = false
) : FormattedText
