/*
 * Groups what may fill the balance widget's right-hand slot: a BalanceButton, an image string and
 * a Chevron, each nullable and null by default.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.chevron.Chevron

@Model
internal data class RightItem(
    val button: BalanceButton? = null,
    val image: String? = null,
    val chevron: Chevron? = null
)
