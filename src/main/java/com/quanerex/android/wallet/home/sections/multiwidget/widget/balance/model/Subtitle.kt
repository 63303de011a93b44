/*
 * Describes one entry of BankingBalanceResponse's subtitleComponents list. Unlike the other models
 * here it is public, and transitionAnimated is a nullable Boolean, so null stays distinct from
 * false.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText

@Model
data class Subtitle(
    val title: HomeAndesText? = null,
    val rightSpacing: Int? = null,
    val icon: String? = null,
    val transitionAnimated: Boolean? = null
)
