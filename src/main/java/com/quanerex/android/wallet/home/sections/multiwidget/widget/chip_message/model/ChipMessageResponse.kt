/*
 * Model for the chip message widget that holds an optional badge and text. WidgetModel's eventData
 * and percentage default to null, and margin and padding always return null whatever the input.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.model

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

    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
