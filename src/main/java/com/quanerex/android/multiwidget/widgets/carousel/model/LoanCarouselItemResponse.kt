/*
 * Holds one loan carousel card as a WidgetModel. Every field, from pill, label and image to
 * gradient, link and event data, is nullable and defaults to null, so any of them can be left out.
 */
package com.quanerex.android.multiwidget.widgets.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.BackgroundGradientColor
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class LoanCarouselItemResponse(
    val pill: LoanCarouselItemPillResponse? = null,
    val description: LoanCarouselItemLabelResponse? = null,
    val image: String? = null,
    val backgroundGradientColor: BackgroundGradientColor? = null,
    val accessibilityText: String? = null,
    val link: String? = null,
    val componentId: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
) : WidgetModel {
    /**
     * Margin and padding always return null, whatever the instance holds.
     */
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
