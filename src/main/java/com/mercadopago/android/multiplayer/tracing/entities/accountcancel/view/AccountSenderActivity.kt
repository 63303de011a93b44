/*
 * Drives the screen for cancelling a money transfer. It reads payment_id from the intent URI, asks
 * the view model for the account info, and routes the view model's one-shot events through a
 * CallbackDispatcher. When a result with code 646 comes back, it shows a confirmation card modal
 * built from infoResponse's confirmModal. The modal's buttons report back through onModalAction,
 * which either starts the cancel request or closes the screen. paymentId is state shared by
 * loading, tracking and cancelling, so loadPaymentId has to run before the others read it.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountcancel.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.extensions.loadRemoteDrawableOrFail
import com.mercadopago.android.multiplayer.commons.modal.CardModalContent
import com.mercadopago.android.multiplayer.commons.modal.ModalListener
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.multiaccount.MultiAccountTracker
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.CallbackDispatcher
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.entities.accountcancel.viewModel.AccountSenderViewModel
import com.mercadopago.android.multiplayer.tracing.entities.accountcancel.viewModel.AccountSenderViewModelFactory
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Implements ModalListener because every CardModalContent built here passes this activity as its
 * listener, so button taps on those modals arrive in onModalAction.
 */
class AccountSenderActivity : BaseBindingActivity<AccountSenderViewModel>(), ModalListener {

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    /**
     * NONE skips lazy's locking, so the binding must only be touched from the main thread;
     * getContentView is the first access that inflates it.
     */
    private val binding by lazy(NONE) {
        com.mercadopago.android.multiplayer.tracing.databinding.TracingAccountSenderBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Keeps the modal whose "cancel" button was tapped, so it is still reachable once the cancel
     * request is running.
     */
    private var modalInterface: com.quanerex.android.andesui.modal.common.b? = null

    private val tracker = MultiAccountTracker()

    /**
     * Stays 0 until loadPaymentId parses the query parameter, and stays 0 if the URI has no
     * payment_id.
     */
    private var paymentId: Long = 0
    private var infoResponse: InfoResponse = InfoResponse()

    override fun getContentView(): View = binding.root

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            AccountSenderViewModelFactory()
        ).get(AccountSenderViewModel::class.java)
    }

    override fun onModalAction(
        action: Actions,
        modal: com.quanerex.android.andesui.modal.common.b,
        buttonClicked: View?
    ) {
        when (action.id) {
            "cancel" -> {
                modalInterface = modal
                // Requires the view of the cancel action to be an AndesButton: a null or any other
                // view makes this cast throw. The loading state shows while the request runs.
                with(buttonClicked as AndesButton) {
                    isLoading = true
                }
                action.id?.let {
                    getViewModel().cancelTransfer(paymentId)
                }
                MoneyTransferTracker.trackPath(
                    tracker,
                    "/mplayer/send_money/cancel_transfer/cancel",
                    mapOf("payment_id" to paymentId)
                )
            }
            "back_to_root" -> {
                // An action without a type is tracked as "primary".
                val actionType = action.type ?: "primary"
                MoneyTransferTracker.trackPath(
                    tracker,
                    "/mplayer/send_money/cancel_transfer/exit",
                    mapOf(
                        "button" to actionType,
                        "payment_id" to paymentId
                    )
                )
                finish()
            }
            else -> finish()
        }
    }

    /**
     * For a URI such as ...?payment_id=123, paymentId becomes 123 and the info request starts.
     * With no such parameter, nothing is requested. A non-numeric value makes toLong throw.
     */
    private fun loadPaymentId() {
        val data = intent.data
        data?.getQueryParameter("payment_id")?.let {
            paymentId = it.toLong()
            getViewModel().getInfoAccountSender(paymentId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than 646 closes the screen.
        if (resultCode == 646) {
            val confirmModal = infoResponse.also {
                showContent()
            }?.confirmModal
            confirmModal?.let {
                // Both callbacks show the same card with the same title, subtitle and actions. The
                // success path adds the loaded image as a medium illustration, and the failure
                // path shows the card without an image.
                loadRemoteDrawableOrFail(
                    context = this,
                    url = it.image,
                    failure = { _ ->
                        CardModalContent(
                            title = it.title,
                            subtitle = it.subtitle,
                            actions = it.actions,
                            modalListener = this,
                            activity = this
                        ).createFragment().show(this)
                    }
                ) { drawable ->
                    CardModalContent(
                        title = it.title,
                        subtitle = it.subtitle,
                        imageDrawable = drawable,
                        imageVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                        actions = it.actions,
                        modalListener = this,
                        activity = this
                    ).createFragment().show(this)
                }
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        // Handles the view model's events for this screen
        val eventHandler = CallbackDispatcher(this, 3)
        // The observer follows this activity's lifecycle and is registered before loadPaymentId
        // starts the request.
        getViewModel().eventLiveData.observe(this, Observer(eventHandler))
        loadPaymentId()
        // Runs after loadPaymentId, so the screen view carries the parsed id, or 0 when none was
        // found.
        MoneyTransferTracker.trackWithFragment(
            tracker,
            "/mplayer/send_money/cancel_transfer",
            mapOf("payment_id" to paymentId)
        )
    }

    /**
     * A retry parses the id again and repeats the info request.
     */
    override fun onRetry() {
        loadPaymentId()
    }
}
