/*
 * Groups an optional id with state animations for a list of subtitles and for a balance amount;
 * every field is nullable and defaults to null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.bankingv2.model.StateAnimation

@Model
data class Animation(
    val id: String? = null,
    val subtitle: StateAnimation<List<Subtitle>>? = null,
    val amount: StateAnimation<BalanceAmountResponse>? = null
)
