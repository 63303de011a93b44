/*
 * Carries one legacy activity entry as a widget model, every field but eventData optional, and
 * builds a spoken label from its title, description, amount and date.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ActivityLegacyResponse(

    val id: String? = null,
    val amount: Amount? = null,
    val date: Date? = null,
    val description: Description? = null,
    val image: Image? = null,
    val link: String? = null,
    val status: Status? = null,
    val title: Title? = null,
    val type: String? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any?>?,

    override val percentage: Int? = null

    ) : WidgetModel {

    /**
     * Insets are always null for this widget, for both margin and padding.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null

    /**
     * Each part uses its accessibilityText, else its text, else empty, and the parts are joined
     * with a comma and space even when empty: title "Paid", no description, amount spoken as "ten"
     * and date "Today" give "Paid, , ten, Today".
     */
    fun getDefaultAccessibilityText(): String =
        "${getAccessibilityTextOrEmpty(title)}$SEPARATOR${getAccessibilityTextOrEmpty(description)}$SEPARATOR${
            getAccessibilityTextOrEmpty(amount)
        }$SEPARATOR${getAccessibilityTextOrEmpty(date)}"

    private fun getAccessibilityTextOrEmpty(styledText: FormattedText?): String =
        styledText?.accessibilityText ?: styledText?.text ?: ""

    companion object {
        private const val SEPARATOR = ", "
    }
}
