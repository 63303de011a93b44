package com.quanerex.android.multiwidget.widgets.amount_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.amount.Amount
import com.quanerex.android.multiwidget.widgets.common.chevron.Chevron
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * Amount banner response model
 *
 * @param icon String
 * @param title HomeAndesText
 * @param amount Amount
 * @param chevron Chevron
 * @param accessibilityText String
 * @param hidden AmountBannerResponse
 * @param eventData Map<String, Any>
 */
@Model
data class AmountBannerResponse(
    val icon: String? = null,
    val title: HomeAndesText? = null,
    val amount: Amount? = null,
    val link: String? = null,
    val chevron: Chevron? = null,
    val accessibilityText: String? = null,
    val hidden: AmountBannerResponse? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
