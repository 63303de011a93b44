/*
 * Carries an optional badge plus event data and a percentage for a widget, implementing
 * WidgetModel.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class AdditionalInfoResponse(
    val badge: BadgeAdditionalInfo? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null,
) : WidgetModel {

    /**
     * Margin and padding getters always return null, so this model never supplies insets.
     */
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
