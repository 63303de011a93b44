/*
 * Handles a tap on one of the two card activation modal buttons. It records a tracking event and
 * an analytics event chosen by the type flag, opens the action's link as a deeplink, and then
 * sends the host activity back.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view

import android.view.View
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackAnalyticsEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.cardslist.commons.core.utils.DeeplinkLauncher
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.ActionRepresentation

internal class ActivationModalClickListener(
    val button: AndesButton,
    val fragment: CardListBaseFragment,
    val representation: ActionRepresentation,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment
        val actionRepresentation: ActionRepresentation = representation
        // 0 is the activate card button, any other value the card not received button
        if (type == 0) {
            trackEvent("/wallet/cards/activation_modal/activate_card", null)
            // Both trackers fire on every tap, and the analytics call gets its context from the
            // button.
            button.context.trackAnalyticsEvent("ACTIVATE_CARD", "WALLET_CARDS_ACTIVATION_MODAL")
        } else {
            trackEvent("/wallet/cards/activation_modal/not_receive_card", null)
            button.context.trackAnalyticsEvent("NOT_RECEIVE_CARD", "WALLET_CARDS_ACTIVATION_MODAL")
        }
        val link: String = actionRepresentation.link
        val activity =
            fragment.activity
        // A detached fragment has no activity, so no deeplink is launched in that case.
        if (activity != null) {
            DeeplinkLauncher.open(link, activity, null)
        }
        // This runs after the deeplink launch, and the null-safe call skips it when there is no
        // activity.
        fragment.activity?.onBackPressed()
    }
}
