package com.quanerex.android.multiwidget.widgets.amount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * @param amount An amount to display.
 * @param badge The badge of the widget.
 * @param hidden An [AmountResponse] object about the hidden state of the amount.
 * @param accessibilityText The text to read with a screen reader.
 * @param eventData The event data of the widget.
 */
@Model
data class AmountResponse(
    val amount: Amount? = null,
    val badge: BadgeAmount? = null,
    val hidden: AmountResponse? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Padding and margin are always null and, unlike eventData and percentage, aren't constructor
     * fields, so the payload can set neither.
     */
    override val padding: Insets?
        get() = null
    override val margin: Insets?
        get() = null
}
