/*
 * Shows a receipt fetched by the payment or payout id in the launching intent's query parameters.
 * onCreate observes the view model's events, shows content, sends a share-receipt tracking event
 * for a few known flows, then requests the receipt. The observer turns an ErrorEvent into the base
 * error screen and a SuccessEvent into drawn file bytes, and retry repeats the same request with
 * the same id.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityBaseCongratsBinding
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ErrorEvent
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptEvent
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptViewModel
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptViewModelFactory
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.SuccessEvent
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils

class ReceiptActivity : BaseBindingActivity<ReceiptViewModel>() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBaseCongratsBinding.inflate(layoutInflater) }

    override val contentView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventLiveData.observe(this) {
            // Every posted event is cast to ReceiptEvent, so any other type would throw
            // ClassCastException.
            renderState(it as ReceiptEvent)
        }
        showContent()

        // A missing flow becomes an empty string, which matches none of the branches, so nothing
        // is tracked.
        when(NavigationUtils.getIntentQueryParam(intent, "flow") ?: "") {
            "closed_loop_mla", "edd_contact_check", "intra_psp" -> {
                MoneyTransferTracker.trackPath(SendMoneyTracker(), "/mplayer/send_money/result/success/share_receipt", hashMapOf<String, Any>(
                    "transaction_amount" to (NavigationUtils.getIntentQueryParam(intent, "transaction_amount")?.toIntOrNull() ?: DEFAULT_CODE),
                    "payment_method_id" to (NavigationUtils.getIntentQueryParam(intent, "payment_method_id") ?: "")
                ).apply {
                    // The flow is only tracked when it maps to a known value
                    SendMoneyTracker.filterFlow(NavigationUtils.getIntentQueryParam(intent, "flow") ?: "")?.let { put("flow", it) }
                })
            }
        }

        viewModel.getReceipt(getPaymentOrPayoutId())
    }

    private fun renderState(event: ReceiptEvent) {
        when(event) {
            is ErrorEvent -> {
                // A null error code is shown as 0.
                showError(Pair(event.error ?: DEFAULT_CODE, event.detail))
            }
            is SuccessEvent -> {
                binding.showContent.drawableContent(event.fileBytes)
                showContent()
            }
        }
    }

    /**
     * payment_id wins when both are present; with neither, null is passed on to getReceipt.
     */
    fun getPaymentOrPayoutId(): String? {
        return NavigationUtils.getIntentQueryParam(intent, "payment_id") ?:
        NavigationUtils.getIntentQueryParam(intent, "payout_id")
    }

    override fun onRetry() {
        viewModel.getReceipt(getPaymentOrPayoutId())
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this, ReceiptViewModelFactory()).get(ReceiptViewModel::class.java)

    companion object {
        const val DEFAULT_CODE=0
    }
}
