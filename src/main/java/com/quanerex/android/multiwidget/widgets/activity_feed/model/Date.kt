/*
 * Styled date text for an activity-feed entry, defaulting to FontSize.BODYS and
 * ColorStyle.SECONDARY, unlike Amount's defaults.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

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
) : ActivityFeedTextStyle {
    /**
     * Returns the private fontWeight as the key, as Amount does.
     */
    override fun getKey(): String? = fontWeight
}
