/*
 * Holds styled description text, with BODYS size and SECONDARY color by default. It serves as
 * ActivityFeedResponse.additionalInfo and sits inside DescriptionStatus, whose description feeds
 * the default accessibility summary.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

@Model
data class Description(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : FormattedText
