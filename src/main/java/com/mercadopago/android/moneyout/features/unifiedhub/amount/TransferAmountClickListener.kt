/*
 * Handles clicks on the transfer amount screen; the mode fixed at construction picks the action,
 * which reads and changes state held by the activity, such as its snackbar flag, binding and view
 * model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import android.view.View
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyout.commons.extensions.mergeWith
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

internal class TransferAmountClickListener(
    private val activity: TransferAmountActivity,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Always yields a mode-0 listener, which acts as the continue button.
     */
    constructor(activity: TransferAmountActivity, session: TransferSessionRepository) : this(activity, 0)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // While a snackbar is flagged visible, a click only calls n() on it and clears the
                // flag, so submitting takes a second click.
                if (activity.isSnackbarVisible) {
                    activity.snackbar?.n()
                    activity.isSnackbarVisible = false
                } else {
                    activity.submitAmount()
                    // The amount is read after submitAmount and tracked as its toString text.
                    val amountData = hashMapOf("amount" to activity.binding.amountInput.amount.toString())
                    if (isSiteMLM()) {
                        amountData.mergeWith(activity.viewModel.getExtraDataToMetaData())
                    }
                    // A null isCheckoutFlow counts as false; in a checkout flow the same event
                    // also carries checkout_flow, sent as an empty string when checkoutFlow is
                    // null.
                    if (TransferSessionRepository.isCheckoutFlow == true) {
                        val checkoutFlow = TransferSessionRepository.checkoutFlow
                        amountData.mergeWith(hashMapOf("checkout_flow" to (checkoutFlow ?: "")))
                        activity.trackEvent(
                            TrackBuilders.buildEvent("/money_out/transfers/amount/continue_button_clicked", amountData)
                        )
                    } else {
                        activity.trackEvent(
                            TrackBuilders.buildEvent("/money_out/transfers/amount/continue_button_clicked", amountData)
                        )
                    }
                    hideKeyboard(activity)
                }
            }
            1 -> activity.fetchData()
            else -> {
                // Any mode other than 0 or 1, for example 2, shows the keyboard and moves focus to
                // focusTarget.
                showKeyboard(activity)
                activity.binding.focusTarget.requestFocus()
            }
        }
    }
}
