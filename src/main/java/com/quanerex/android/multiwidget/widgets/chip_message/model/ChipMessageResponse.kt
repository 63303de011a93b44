/*
 * Holds the data for a chip message widget: an optional badge and text, plus the widget's tracking
 * data and percentage.
 */
package com.quanerex.android.multiwidget.widgets.chip_message.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ChipMessageResponse(
    val badge: ChipBadgeResponse?,
    val text: String?,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * These are getters rather than constructor properties, so they always return null and are
     * left out of equals and copy.
     */
    override val padding: Insets? get() = null
    override val margin: Insets? get() = null
}
