package com.quanerex.android.multiwidget.widgets.alert.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * This data class represents an alert with a certain body and type, shown with the Andes library.
 * @param type must be one of the values in [AndesMessageType] (WARNING, ...).
 * @param hierarchy set the hierarchy of the alert.
 * @param body The text displayed to the user.
 */
@Model
data class AlertResponse(
    val type: String? = null,
    val hierarchy: String? = null,
    val body: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val margin: Insets? = null
) : WidgetModel {
    /**
     * Padding is always null, so the payload can't set it; only margin is adjustable for this
     * widget.
     */
    override val padding: Insets?
        get() = null
}
