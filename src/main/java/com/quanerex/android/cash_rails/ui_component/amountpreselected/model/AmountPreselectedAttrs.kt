/*
 * Pairs the list of preselected amount items with a callback that receives one chosen item.
 */
package com.quanerex.android.cash_rails.ui_component.amountpreselected.model

data class AmountPreselectedAttrs(
    val listPreselectedAmount: List<AmountPreselectedItemAttrs>,
    val onClickPreselectedAmount: (amount: AmountPreselectedItemAttrs) -> Unit
)
