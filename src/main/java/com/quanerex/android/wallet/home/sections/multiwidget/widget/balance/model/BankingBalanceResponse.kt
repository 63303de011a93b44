/*
 * Describes one balance widget as a WidgetModel, tying together the amount, subtitle list,
 * right-side item and hide button types into a single tree of nullable fields.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * Every field of its own defaults to null, but the four WidgetModel overrides have no default, so
 * each constructor call must pass them, null allowed; hidden nests another value of this same
 * type.
 */
@Model
internal data class BankingBalanceResponse(
    val amount: BalanceAmountResponse? = null,
    val hidden: BankingBalanceResponse? = null,
    val hideButton: HideButton? = null,
    val accessibilityText: String? = null,
    val subtitleComponents: List<Subtitle>? = null,
    val animation: Animation? = null,
    val rightItem: RightItem? = null,
    val link: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int?,
    override val margin: Insets?,
    override val padding: Insets?
) : WidgetModel
