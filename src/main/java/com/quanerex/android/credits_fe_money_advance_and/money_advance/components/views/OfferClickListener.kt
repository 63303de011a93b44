/*
 * Click handler that makes its own card the only selected card in its list. It sets each card in
 * the container's offers to selected or not by comparing it with its own card. Both mode values
 * take identical branches, so the mode does not change the result.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views

import android.view.View

class OfferClickListener(
    val container: OfferListView,
    val offer: OfferCardView,
    val mode: Int
) : View.OnClickListener {

    companion object {
        const val enabledStatus = 0
        const val radioStatus = 1
    }

    override fun onClick(v: View) {
        when (mode) {
            enabledStatus -> {
                container.offers.forEach { cardView ->
                    cardView.setSelectedState(cardView == offer)
                }
            }
            else -> {
                container.offers.forEach { cardView ->
                    cardView.setSelectedState(cardView == offer)
                }
            }
        }
    }
}
