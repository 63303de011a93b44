/*
 * Serialized model for the pill on a carousel item, carrying a styled label, an optional link,
 * event data and a percentage. It satisfies WidgetModel but reports no spacing of its own.
 */
package com.quanerex.android.multiwidget.widgets.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
internal data class LoanCarouselItemPillResponse(

    val label: HomeAndesText? = null,

    val link: String? = null,

    override val eventData: Map<String, Any>? = null,

    override val percentage: Int? = null

) : WidgetModel {

    /**
     * Margin and padding are computed properties that always return null, so they are never filled
     * from serialized data.
     */
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
