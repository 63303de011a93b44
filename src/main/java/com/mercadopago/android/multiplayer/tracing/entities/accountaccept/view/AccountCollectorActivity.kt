/*
 * Shows the accept-transfer screen for a payment whose id comes from the payment_id query
 * parameter of the launching deep link. onCreate shows loading, routes view model events through
 * CallbackDispatcher, asks for account collector info when an id is present, and records a
 * tracking event. showMainScreen renders an InfoResponse's main screen in the bound widget, with
 * this activity as its listener. onRetry repeats the info request.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountaccept.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.multiaccount.MultiAccountTracker
import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreen
import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreenListener
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.CallbackDispatcher
import com.mercadopago.android.multiplayer.tracing.databinding.TracingAccountCollectorBinding
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel.AccountCollectorViewModel
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel.AccountCollectorViewModelFactory

internal class AccountCollectorActivity : BaseBindingActivity<AccountCollectorViewModel>(), BaseScreenListener {

    /**
     * Starts as an empty InfoResponse, and onActivityResult renders the main screen from this
     * value.
     */
    private var infoResponse: InfoResponse = InfoResponse()
    /**
     * Inflated on first access, which getContentView triggers; NONE skips lazy's locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TracingAccountCollectorBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    val tracker = MultiAccountTracker()

    /**
     * Reads payment_id from intent.data and returns -1 when there is no URI or no such parameter.
     * For example, payment_id=42 gives 42, while a non-numeric value makes toLong throw.
     */
    private fun getPaymentId(): Long {
        val uri: Uri? = intent.data
        uri?.let {
            if (uri.getQueryParameter("payment_id") != null) {
                return uri.getQueryParameter("payment_id")?.toLong() ?: -1L
            }
        }
        return -1L
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, AccountCollectorViewModelFactory())[AccountCollectorViewModel::class.java]
    }

    private fun showMainScreen(infoResponse: InfoResponse) {
        showContent()

        val baseScreen = BaseScreen(
            infoResponse.mainScreen?.title,
            infoResponse.mainScreen?.subtitle,
            infoResponse.mainScreen?.image,
            infoResponse.mainScreen?.actions
        )

        binding.baseScreenWidget.setListener(this)
        binding.baseScreenWidget.setContent(baseScreen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 646 shows the main screen again; request code 1 keeps the activity open.
        when {
            // Branches are checked in order, so result code 646 wins even for request code 1. Any
            // other result for a request code other than 1 finishes the activity.
            resultCode == 646 -> showMainScreen(infoResponse)
            requestCode == 1 -> {
                /* no_op */
            }
            else -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        // Observing with this activity as owner ties event delivery to its lifecycle.
        viewModel.eventLiveData.observe(this, CallbackDispatcher(this, 2))

        if (getPaymentId() != -1L) {
            // from_pendings is true only for a case-insensitive "true"; an absent parameter or any
            // other value gives false.
            viewModel.getInfoAccountCollector(getPaymentId(), intent.data?.getQueryParameter("from_pendings")?.toBoolean()
                ?: false)
        }

        // Runs on every creation, so a missing id is reported as -1.
        MoneyTransferTracker.trackWithFragment(
            tracker,
            path = "/mplayer/send_money/accept_transfer",
            properties = mapOf("payment_id" to getPaymentId())

        )
    }

    /**
     * Repeats the onCreate request with the same id and from_pendings parsing, and does nothing
     * without an id.
     */
    override fun onRetry() {
        if (getPaymentId() != -1L) {
            viewModel.getInfoAccountCollector(getPaymentId(),  intent.data?.getQueryParameter("from_pendings")?.toBoolean()
                ?: false)
        }
    }

    companion object {
        /**
         * Unlike request code 1, results for this code finish the activity unless the result code
         * is 646.
         */
        const val REQUEST_CODE = 0
    }
}
