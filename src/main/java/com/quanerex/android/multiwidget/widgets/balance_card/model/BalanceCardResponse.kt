/*
 * Payload for a balance card widget. Every field is nullable with a null default, so any key left
 * out simply stays null.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.utils.ButtonType
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * The hidden field nests another response of this same type. Percentage is the only field that
 * overrides a WidgetModel member.
 */
@Model
data class BalanceCardResponse(
    val title: Title? = null,
    val amount: Amount? = null,
    val subtitle: Subtitle? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    val hidden: BalanceCardResponse? = null,
    val button: ButtonType? = null,
    val componentId: String? = null,
    val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    val margin: Insets? = null,
    val padding: Insets? = null,
) : WidgetModel
