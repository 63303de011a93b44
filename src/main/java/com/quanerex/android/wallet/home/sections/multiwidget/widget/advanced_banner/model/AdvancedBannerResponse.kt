/*
 * Describes one advanced banner widget as an optional information container and an optional action
 * container, plus the percentage, event data and margin it overrides from WidgetModel.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class AdvancedBannerResponse(
    val informationContainer: InformationContainer? = null,
    val actionContainer: ActionContainer? = null,
    override val percentage: Int? = null,
    override val eventData: Map<String, Any>? = null,
    override val margin: Insets? = null
) : WidgetModel {
    /**
     * Padding is a getter rather than a constructor parameter, so it is always null, cannot be
     * set, and is left out of equals, hashCode and copy.
     */
    override val padding: Insets?
        get() = null
}
