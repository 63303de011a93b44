/*
 * Wraps two no-argument actions of TransferDashboardActivity in one function object, with mode
 * choosing the action. Mode 0 builds the dashboard view binding. Other modes track the presenter's
 * scheduled transfers selection and open its deeplink.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.ActivityDashboardBinding

/**
 * No-argument callbacks of [TransferDashboardActivity]; [mode] selects which one runs:
 * 0 inflates the dashboard binding, any other value opens the scheduled transfers.
 */
class ActivityCallback0(val activity: TransferDashboardActivity, val mode: Int) : () -> Any {

    /**
     * The return type is Any because mode 0 yields a binding while the other branch yields Unit.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val layoutInflater = activity.layoutInflater
                val group = activity.getContentContainer()
                // Passing attachToRoot false lets the content container supply layout parameters
                // without the view being added to it here.
                return ActivityDashboardBinding.bind(
                    layoutInflater.inflate(LayoutResources.activity_dashboard, group, false)
                )
            }
            else -> {
                val presenter = activity.presenter
                val scheduledTransfers = presenter.scheduledTransfers
                // With no scheduled transfers loaded, nothing is tracked or opened, and Unit is
                // still returned.
                if (scheduledTransfers != null) {
                    if (presenter.tracker != null) {
                        TrackingUtils.trackEvent(
                            "/money_out/transfers/home/scheduled_transfers_selected",
                            null
                        )
                    }
                    presenter.view?.openDeeplink(scheduledTransfers.deeplink)
                }
                return Unit
            }
        }
    }
}
