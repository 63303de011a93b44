/*
 * Holds the text style for an activity feed title, defaulting to FontSize.BODYM and
 * ColorStyle.PRIMARY, with nullable text, weight and accessibility text.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
data class Title(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : ActivityFeedTextStyle {
    /**
     * key returns fontWeight unchanged, so it is null when no weight is given.
     */
    override val key: String?
        get() = fontWeight
}
