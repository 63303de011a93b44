/*
 * Holds the data for a legacy activity row widget as a WidgetModel, with every field defaulting to
 * null except eventData, which callers must pass. It reports no margin or padding, and builds a
 * spoken summary from the title, description, amount and date texts.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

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
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null

    /**
     * Prefers the item's accessibility text, then its display text, and gives an empty string when
     * both are null or the item itself is null.
     */
    private fun getAccessibilityTextOrEmpty(item: LegacyActivityTextStyle?): String {
        return item?.accessibilityText ?: item?.text ?: ""
    }

    val defaultAccessibilityText: String
        get() {
            val titleText = getAccessibilityTextOrEmpty(title)
            val descriptionText = getAccessibilityTextOrEmpty(description)
            val amountText = getAccessibilityTextOrEmpty(amount)
            val dateText = getAccessibilityTextOrEmpty(date)
            // Empty parts keep their separators: with only a title "Coffee", the result is
            // "Coffee, , , ".
            return "$titleText$SEPARATOR$descriptionText$SEPARATOR$amountText$SEPARATOR$dateText"
        }

    companion object {
        private const val SEPARATOR = ", "
    }
}
