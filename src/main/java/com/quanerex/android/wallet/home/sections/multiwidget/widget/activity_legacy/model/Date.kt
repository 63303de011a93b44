/*
 * Styled date text for an activity row that implements FormattedText. When the data omits size or
 * colour, it falls back to the small body size and the secondary colour, the same defaults as
 * Description.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

@Model
data class Date(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : FormattedText
