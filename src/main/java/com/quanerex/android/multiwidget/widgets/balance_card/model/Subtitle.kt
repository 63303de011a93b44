/*
 * Subtitle text implementing ActivityFeedTextStyle. Its font size and color default to BODYM and
 * PRIMARY rather than null.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedTextStyle
import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle
import com.quanerex.android.multiwidget.widgets.text.model.FontSize

@Model
data class Subtitle(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    private val fontWeight: String? = null,
    override val accessibilityText: String? = null,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    val textColor: String? = null
) : ActivityFeedTextStyle {

    /**
     * The key is the private fontWeight, so outside code reads the weight only through getKey. It
     * returns null when no weight was given.
     */
    override fun getKey(): String? = fontWeight
}
