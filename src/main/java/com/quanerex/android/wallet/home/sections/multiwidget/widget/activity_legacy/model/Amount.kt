/*
 * Styled amount text for an activity row that implements FormattedText. When the data omits size
 * or colour, it defaults to the larger body size and the primary colour, so the amount still
 * renders in that style.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

@Model
data class Amount(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : FormattedText
