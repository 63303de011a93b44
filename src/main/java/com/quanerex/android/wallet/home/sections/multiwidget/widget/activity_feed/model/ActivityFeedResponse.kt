/*
 * Holds one activity feed entry as a widget model. Every field is nullable and defaults to null
 * except eventData, which has no default and must always be passed. Padding and margin always
 * return null. getDefaultAccessibilityText builds a spoken summary from the title, status
 * description, payment method description, amount and date. It reads each of them through one
 * helper that falls back from accessibilityText to text to an empty string.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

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
) : WidgetModel {

    companion object {
        private const val SEPARATOR = ", "
    }

    override val padding: Insets?
        get() = null

    override val margin: Insets?
        get() = null

    /**
     * The result always has five parts joined by four separators, so a missing part leaves an
     * empty slot: with only title "Coffee" and amount "$5" the result is "Coffee, , , $5, ".
     */
    fun getDefaultAccessibilityText(): String {
        val titleText = getAccessibilityTextOrEmpty(title)
        val descriptionText = getAccessibilityTextOrEmpty(descriptionStatus?.description)
        val paymentMethodText = getAccessibilityTextOrEmpty(paymentMethod?.description)
        val amountText = getAccessibilityTextOrEmpty(amount)
        val dateText = getAccessibilityTextOrEmpty(date)

        return titleText +
                SEPARATOR +
                descriptionText +
                SEPARATOR +
                paymentMethodText +
                SEPARATOR +
                amountText +
                SEPARATOR +
                dateText
    }

    /**
     * A null argument, or null accessibilityText and text, yields "" rather than null.
     */
    private fun getAccessibilityTextOrEmpty(formattedText: FormattedText?): String {
        return formattedText?.accessibilityText ?: formattedText?.text ?: ""
    }
}
