/*
 * Holds the additional-info widget data: an optional badge, event data and a percentage. Margin
 * and padding are always null, whatever the payload contains.
 */
package com.quanerex.android.multiwidget.widgets.additional_info.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class AdditionalInfoResponse(
    val badge: BadgeAdditionalInfo? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {

    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null

    /**
     * Lists only the constructor fields.
     */
    override fun toString(): String {
        return "AdditionalInfoResponse(badge=$badge, eventData=$eventData, percentage=$percentage)"
    }
}
