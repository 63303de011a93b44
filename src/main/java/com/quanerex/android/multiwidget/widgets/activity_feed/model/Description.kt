/*
 * Holds the text style for an activity feed description, defaulting to FontSize.BODYS and
 * ColorStyle.SECONDARY, with nullable text, weight and accessibility text.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
data class Description(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    val fontWeight: String? = null,
    override val accessibilityText: String? = null
) : ActivityFeedTextStyle {
    /**
     * key is the raw fontWeight string, unchanged, so it is null whenever no weight is set.
     */
    override val key: String?
        get() = fontWeight
}
