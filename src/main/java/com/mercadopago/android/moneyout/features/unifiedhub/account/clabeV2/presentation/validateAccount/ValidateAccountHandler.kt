/*
 * Acts as a one-argument callback for the composable. The handler code fixed at construction
 * decides how the argument is cast and what happens. Code 2 and any unlisted code send tracking
 * events built from the payment method plus the flow ids from the activity's transfer data. Code 1
 * opens the amount screen and code 0 opens a deeplink, both through the activity's
 * hubResultLauncher so that result code 7 can close this screen too.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import android.content.Intent
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity

class ValidateAccountHandler(
    private val activity: ValidateAccountActivity,
    private val handler: Int
) : (Any?) -> Unit {
    /**
     * The casts throw if the argument has a different type. For codes 1 and 0, a null argument
     * also throws, because those casts are non-nullable.
     */
    override fun invoke(p1: Any?) {
        when (handler) {
            2 -> {
                val paymentMethod = p1 as String?
                trackPxform(paymentMethod)
            }
            1 -> {
                val withResult = p1 as Boolean
                goToTransfer(withResult)
            }
            0 -> {
                val newPath = p1 as String
                deepLinkTo(newPath)
            }
            else -> {
                val paymentMethod = p1 as String?
                trackCompletion(paymentMethod)
            }
        }
    }

    private fun trackCompletion(paymentMethod: String?) {
        val properties = HashMap<String, String>()
            .apply {
                // With a null payment method, transfer_method is left out and only the flow ids
                // are sent.
                paymentMethod?.let {
                    put("transfer_method", it)
                }
            }
        properties.mergeWithFlowIds(ValidateAccountActivity.getTransferTrackingData())

        val path = "/money_out/transfers/account_form/unified_account_form/continue"
        // Unlisted codes send a completion event to the continue path through createMoneyOutTrack,
        // while code 2 sends to the form path through createTrack.
        activity.trackHandler.value.handleTrack(TrackBuilders.createMoneyOutTrack(path, properties))
    }

    private fun trackPxform(paymentMethod: String?) {
        val properties = HashMap<String, String>()
            .apply {
                paymentMethod?.let {
                    put("transfer_method", it)
                }
            }
        properties.mergeWithFlowIds(ValidateAccountActivity.getTransferTrackingData())

        activity.trackHandler.value.handleTrack(
            TrackBuilders.createTrack(
                "/money_out/transfers/account_form/unified_account_form",
                properties
            )
        )
    }

    private fun goToTransfer(withResult: Boolean) {
        val intent = Intent(activity, TransferAmountActivity::class.java)
        activity.hubResultLauncher.launch(intent)
        // With withResult true, this screen closes right after starting the amount screen.
        // Otherwise it stays open to receive the result.
        if (withResult) {
            activity.finish()
        }
    }

    private fun deepLinkTo(newPath: String) {
        val intent = createDeeplinkIntent(activity, newPath)
        // The screen stays open, so a result code of 7 from the deeplinked flow can close it.
        activity.hubResultLauncher.launch(intent)
    }
}
