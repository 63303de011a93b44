/*
 * Styled description text for an activity row that implements FormattedText. Absent size and
 * colour fall back to the small body size and the secondary colour, matching Date, while text,
 * weight and accessibility label stay null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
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
