package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

/**
 * A styled text of an activity feed row (title, description, date, amount): the text, its size,
 * colour and weight name, and the text read out by accessibility services (null when the text
 * itself is read).
 */
interface FormattedText {
    val text: String?
    val fontSize: FontSize
    val color: ColorStyle
    val fontWeight: String?
    val accessibilityText: String?
}
