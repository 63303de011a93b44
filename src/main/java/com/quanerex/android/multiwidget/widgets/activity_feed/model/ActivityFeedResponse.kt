/*
 * Holds one activity-feed entry as a widget model with every content field optional, and builds a
 * spoken fallback description by joining the accessibility text of its styled parts in a fixed
 * order.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ActivityFeedResponse(
    val id: String? = null,
    val amount: Amount? = null,
    val date: Date? = null,
    val paymentMethod: PaymentMethod? = null,
    val image: Image? = null,
    val link: String? = null,
    val descriptionStatus: DescriptionStatus? = null,
    val title: Title? = null,
    val type: String? = null,
    val accessibilityText: String? = null,
    val additionalInfo: Description? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel {

    /**
     * Prefers accessibilityText over text, even when accessibilityText is an empty string; a null
     * part, or null values, give an empty string.
     */
    private fun getAccessibilityTextOrEmpty(item: ActivityFeedTextStyle?) = item?.accessibilityText ?: item?.text.orEmpty()

    /**
     * Always joins five parts with four separators, so missing parts leave gaps: with only amount
     * text "5" set, the result is ", , , 5, ".
     */
    fun getDefaultAccessibilityText() =
        getAccessibilityTextOrEmpty(title)
            .plus(SEPARATOR)
            .plus(getAccessibilityTextOrEmpty(descriptionStatus?.description))
            .plus(SEPARATOR)
            .plus(getAccessibilityTextOrEmpty(paymentMethod?.description))
            .plus(SEPARATOR)
            .plus(getAccessibilityTextOrEmpty(amount))
            .plus(SEPARATOR)
            .plus(getAccessibilityTextOrEmpty(date))

    companion object {
        private const val SEPARATOR = ", "
    }
}
