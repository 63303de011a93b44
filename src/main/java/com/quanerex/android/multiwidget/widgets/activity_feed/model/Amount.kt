/*
 * Styled amount text for an activity-feed entry, defaulting to FontSize.BODYM and
 * ColorStyle.PRIMARY, with an optional strike-through flag.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
data class Amount(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    private val fontWeight: String? = null,
    override val accessibilityText: String? = null,
    val strikeThrough: Boolean? = false
) : ActivityFeedTextStyle {
    /**
     * Returns the private fontWeight, the only way it leaves this class.
     */
    override fun getKey(): String? = fontWeight
}
