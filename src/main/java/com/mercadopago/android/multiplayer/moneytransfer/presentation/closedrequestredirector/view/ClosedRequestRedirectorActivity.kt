/*
 * Redirector screen for the closed-request flow. It asks RedirectorViewModel for the user named by
 * the deep link's payer_id, and once a user is loaded it opens the closed request calculator and
 * closes itself. The overrides give AbstractRedirectorActivity this flow's lookup, error code,
 * flow name and manual-amount tracking.
 */
package com.mercadopago.android.multiplayer.moneytransfer.presentation.closedrequestredirector.view

import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.redirector.view.AbstractRedirectorActivity
import com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel.RedirectorViewModel
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker

internal class ClosedRequestRedirectorActivity : AbstractRedirectorActivity<RedirectorViewModel>() {

    override fun loadData() {
        // A missing intent URI or a missing payer_id parameter is passed on as null rather than
        // failing here.
        viewModel.fetchUser(
            intent.data?.getQueryParameter("payer_id"),
            "user_id",
            contactType,
            null
        )
    }

    override fun getErrorCode(): String = "38"

    override fun getFlow(): String = "pcm_contact_check"

    override fun onManualAmountSelected() {
        ClosedRequestTracker().track(
            "/mplayer/closed_request/redirector/manual_amount",
            mapOf("flow" to "flow", "contact_type" to "user_id")
        )
    }

    override fun onUserLoaded(user: User) {
        // reason and amount are copied from the same deep link and may be null. flow_error_code
        // "39" is the code handed to the calculator, distinct from this screen's own "38".
        navigateTo(
            "mercadopago://mplayer/closed_request_calculator",
            mapOf(
                "users" to listOf(user),
                "reason" to intent.data?.getQueryParameter("reason"),
                "amount" to intent.data?.getQueryParameter("amount"),
                "money_flow" to "pcm_contact_check",
                "flow_error_code" to "39"
            ),
            BaseBindingActivity.TransitionType.STATIC
        )

        // Finishing removes the redirector from the back stack, so pressing back from the
        // calculator does not return to it.
        finish()
    }
}
