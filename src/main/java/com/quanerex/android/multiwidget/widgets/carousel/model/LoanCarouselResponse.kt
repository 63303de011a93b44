/*
 * Groups a list of loan carousel cards with an estimated item size into one WidgetModel whose
 * fields all default to null; hidden holds another value of the same type, so instances can nest.
 */
package com.quanerex.android.multiwidget.widgets.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.image.model.ImageSizeResponse
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class LoanCarouselResponse(
    val items: List<LoanCarouselItemResponse>? = null,
    val estimatedItemsSize: ImageSizeResponse? = null,
    val hidden: LoanCarouselResponse? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
) : WidgetModel {
    /**
     * Like each card, the carousel reports null margin and padding for every instance.
     */
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
