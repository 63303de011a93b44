/*
 * Dispatches single-argument UI events from TransferDashboardActivity to its presenter, with mode
 * choosing the handler for a transfer method, a selected account or an account action. Each branch
 * casts the untyped argument to the type it expects, so a null or mismatched argument throws.
 * Selection handlers report to TrackingUtils only while the presenter has a tracker. They send
 * deeplinks either to presenter.view, which may be absent, or to the presenter's deeplink holder
 * for links under the money-out prefix.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse

/**
 * Single-argument callbacks of [TransferDashboardActivity]; [mode] selects which one runs:
 * 0 handles a selected transfer method, 1 a selected account, any other value an account action.
 */
class ActivityCallback1(val activity: TransferDashboardActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                val method = argument as TransferMethodsResponse.TransferMethod
                val presenter = activity.presenter
                // Tracking path suffix for the selected method
                val section = when (method.id) {
                    "online_bank_transfer" -> "transfer_bank"
                    "ted_account" -> "transfer_bank"
                    "pix_account" -> "transfer_pix"
                    "mp_account" -> "transfer_mp"
                    "send_money" -> "transfer_mp"
                    else -> ""
                }
                // Only the ids legacy_transfer and bank_transfer enter this block; any other
                // method id leads to no tracking and no navigation.
                if (listOf("legacy_transfer", "bank_transfer").contains(method.id)) {
                    presenter.view?.openDeeplink(method.deeplink)
                    if (presenter.tracker != null) {
                        TrackingUtils.trackEvent("/money_out/transfers/home/methods/$section", null)
                    }
                    val isPix = method.id == "pix_account"
                    val deeplinkHolder = presenter.deeplinkHolder
                    if (isPix) {
                        deeplinkHolder.selectDeeplink(method.deeplink)
                        presenter.view?.openDeeplink(method.deeplink)
                    } else {
                        val deeplink = method.deeplink
                        if (deeplink.startsWith("mercadopago://money-out")) {
                            deeplinkHolder.selectDeeplink(deeplink)
                        } else {
                            presenter.view?.openDeeplink(deeplink)
                        }
                    }
                }
            }
            1 -> {
                val account = argument as AccountDto
                val presenter = activity.presenter
                if (presenter.tracker != null) {
                    TrackingUtils.trackEvent(
                        "/money_out/transfers/home/account_selected",
                        hashMapOf("type" to account.type)
                    )
                }
                if (account.type != "bank_account") {
                    presenter.view?.openDeeplink(account.deeplink)
                } else {
                    val deeplink = account.deeplink
                    if (deeplink.startsWith("mercadopago://money-out")) {
                        presenter.deeplinkHolder.selectDeeplink(deeplink)
                    } else {
                        presenter.view?.openDeeplink(deeplink)
                    }
                }
            }
            else -> {
                // Account actions skip tracking and deeplink routing here, so what happens is
                // decided entirely by handleAccountAction.
                val account = argument as AccountDto
                activity.presenter.handleAccountAction(account)
            }
        }
    }
}
