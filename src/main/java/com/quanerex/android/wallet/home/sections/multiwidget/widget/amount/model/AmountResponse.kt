/*
 * Carries widget data for an amount with an optional badge and accessibility text. The hidden
 * field nests another AmountResponse of the same shape, so the structure can recurse.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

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
     * Always null, as is padding.
     */
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
