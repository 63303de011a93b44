/*
 * Handles a tap on an installment row as a View-to-Unit function, passing the chosen installment
 * cost to the listener only while the presenter's selection flag is still on.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter

import android.view.View
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter

class InstallmentCostClickAction(
    private val installmentListener: InstallmentsAdapterListener,
    private val installmentCost: InstallmentCost
) : (View) -> Unit {

    override fun invoke(view: View) {

        // The listener must really be an InstallmentsPresenter; any other listener makes this cast
        // throw ClassCastException on the first tap.
        val presenter = installmentListener as InstallmentsPresenter

        if (presenter.isInstallmentSelectionEnabled) {
            installmentListener.onInstallmentSelected(installmentCost)

            // Block further selections once one has been handled
            presenter.isInstallmentSelectionEnabled = false
        }
    }
}
