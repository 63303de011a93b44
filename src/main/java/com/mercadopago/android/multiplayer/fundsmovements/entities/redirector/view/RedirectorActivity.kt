/*
 * Opens the send-money calculator for a user named in the launching URI. loadData passes the
 * "user_id" query parameter and the flow to the view model's fetchUser. onUserLoaded gets the
 * resolved user and forwards it, with the URI's "input_type" and "input_data" parameters, to
 * SendMoneyNavigator. It then closes this screen.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.redirector.view

import android.os.Bundle
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.redirector.view.AbstractRedirectorActivity
import com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel.AbstractRedirectorViewModel
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.fundsmovements.utils.SendMoneyNavigator

class RedirectorActivity: AbstractRedirectorActivity<AbstractRedirectorViewModel>() {

    override fun loadData() {
        // A missing URI or missing parameter sends null as the id.
        viewModel.fetchUser(intent.data?.getQueryParameter("user_id"), flow)
    }

    override fun getFlowId() = "edd_contact_check"

    override fun onUserLoaded(receiverUser: User) {
        SendMoneyNavigator.navigateToSendMoneyCalculator(
            this,
            receiverUser,
            inputType = intent.data?.getQueryParameter("input_type"),
            inputValue = intent.data?.getQueryParameter("input_data")
        )

        // Finishing here means that pressing back from the calculator skips this screen.
        finish()
    }

    override fun initViews() {
        // The manual-amount event is tracked with the "user_id" source when the views are set up.
        SendMoneyTracker().trackManualAmount(flow, "user_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbarTitle = resources.getString(com.mercadopago.android.multiplayer.commons.R.string.multiplayer_commons_add_user)
        setupToolbar(title = toolbarTitle)
    }

    companion object
}
