/*
 * Shows a collector the refund request named by the request_id query parameter of the launching
 * deep link, and lets them accept or reject it. onCreate shows a loader, observes the view model's
 * events, then asks for the refund info. ShowInfoRefunds renders the title, image and two action
 * buttons, ResolveRefunds opens the returned deep link, and ShowError shows the shared error view.
 * Modal choices come back through onModalAction, which tracks them and asks the view model to
 * resolve the request.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.k
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.modal.ModalListener
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.refund.RefundTracker
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.tracing.databinding.TracingRefundsCollectorBinding
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel.RefundsCollectorViewModel
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel.RefundsCollectorViewModelFactory

class RefundsCollectorActivity : BaseBindingActivity<RefundsCollectorViewModel>(), ModalListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TracingRefundsCollectorBinding.inflate(layoutInflater) }

    /**
     * Holds the latest response from either an info event or a resolve event; it starts as an
     * empty InfoResponse.
     */
    private var infoResponse: InfoResponse = InfoResponse()

    /**
     * Selects which cancel path onModalAction tracks; while it stays null, no cancel is tracked.
     */
    private var refundFlag: Boolean? = null
    private var modalInterface: AndesModal2? = null
    /**
     * This screen closes only on an OK result that also carries data, and it passes RESULT_OK back
     * to its caller; any other result leaves it open.
     */
    private val resultLauncher = registerForActivityResult(k()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private val tracker = RefundTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        (viewModel as RefundsCollectorViewModel).eventLiveData.observe(this) { callbackAction ->
            callbackAction.runIfNotHandled {
                when (it) {
                    is Action.ResolveRefunds -> {
                        infoResponse = it.response
                        resultLauncher.launch(Intent(null, Uri.parse(it.deepLink.orEmpty())))
                    }
                    is Action.ShowInfoRefunds -> {
                        infoResponse = it.response
                        renderInfoResponse(infoResponse)
                    }
                    is Action.ShowError -> {
                        showApiErrorView(product = "62", message = it.message)
                    }
                }
                hideLoading()
            }
        }

        loadRefundInfo()
    }

    override fun onRetry() {
        // Retrying both fetches the info again and records the screen view again.
        loadRefundInfo()
    }

    override fun getContentView(): View = binding.root
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, RefundsCollectorViewModelFactory())
            .get(RefundsCollectorViewModel::class.java)

    private fun loadRefundInfo() {
        (viewModel as RefundsCollectorViewModel).getInfoRefunds(getRequestId())
        MoneyTransferTracker.trackWithFragment(tracker, "/mplayer/refund/collector", mapOf("request_id" to getRequestId()))
    }

    private fun getRequestId(): String {
        // When the intent has no data or no request_id parameter, toString on the null value
        // yields the text "null", and that text is then used as the id.
        return intent.data?.getQueryParameter("request_id").toString()
    }

    private fun renderInfoResponse(infoResponse: InfoResponse?) {

        // When the response or its mainScreen is null, nothing is rendered and showContent is not
        // called.
        infoResponse?.mainScreen?.let { mainScreen ->
            binding.collectorTitle.text = mainScreen.title
            binding.collectorSubtitle.text = mainScreen.subtitle
            binding.imgLogoCollector.loadImageFromOdr(mainScreen.image)

            // The first action drives the refund button and the second drives the reject button;
            // if the list is shorter, getOrNull leaves a button with no label and a null type.
            val refundAction = infoResponse.mainScreen?.actions?.getOrNull(0)
            val rejectAction = infoResponse.mainScreen?.actions?.getOrNull(1)

            binding.btnRefund.apply {
                text = refundAction?.label
                hierarchy = ButtonHierarchyMapper.toButtonHierarchy(refundAction?.type)
                // The listener receives the whole response and the action index: 0 here, 1 for
                // reject.
                setOnClickListener(RefundModalClickListener(infoResponse, this@RefundsCollectorActivity, 0))
            }

            binding.btnReject.apply {
                text = rejectAction?.label
                hierarchy = ButtonHierarchyMapper.toButtonHierarchy(rejectAction?.type)
                setOnClickListener(RefundModalClickListener(infoResponse, this@RefundsCollectorActivity, 1))
            }

            binding.closeButton.setOnClickListener { onBackPressed() }
            showContent()
        }
    }

    override fun onModalAction(actions: Actions, modalInterface: AndesModal2, view: View?) {
        when (actions.id) {
            BACK_TO_ROOT -> {
                // For example, refundFlag true tracks the modal_refund cancel path, false tracks
                // the modal_reject one, and null tracks nothing before dismissing.
                refundFlag?.let {
                    if(it) {
                        MoneyTransferTracker.trackPath(tracker, "/mplayer/refund/collector/modal_refund/cancel", mapOf("request_id" to getRequestId()))
                    } else {
                        MoneyTransferTracker.trackPath(tracker, "/mplayer/refund/collector/modal_reject/cancel", mapOf("request_id" to getRequestId()))
                    }
                }
                modalInterface.dismiss()
            }
            REJECT_REFUND -> {
                // The modal is kept open while the request is resolved. view must be the tapped
                // AndesButton, because a null or other view makes the cast throw. The action id
                // itself is sent as the resolution.
                this.modalInterface = modalInterface
                (view as AndesButton).setLoading(true)
                (viewModel as RefundsCollectorViewModel).resolveRequestRefunds(getRequestId(), actions.id)
                MoneyTransferTracker.trackPath(tracker, "/mplayer/refund/collector/modal_reject/reject", mapOf("request_id" to getRequestId()))
            }
            CONFIRM_REFUND -> {
                this.modalInterface = modalInterface
                (view as AndesButton).setLoading(true)
                (viewModel as RefundsCollectorViewModel).resolveRequestRefunds(getRequestId(), actions.id)
                MoneyTransferTracker.trackPath(tracker, "/mplayer/refund/collector/modal_refund/accept", mapOf("request_id" to getRequestId()))
            }
            else -> modalInterface.dismiss()
        }
    }

    private fun showButtonLoading(view: View?) {
        binding.btnRefund.isClickable = false
        binding.btnReject.isClickable = false
        (view as AndesButton).setLoading(true)
    }

    /**
     * Re-enables both buttons and clears their loading state; it runs after each handled view
     * model event.
     */
    private fun hideLoading() {
        binding.btnRefund.isClickable = true
        binding.btnReject.isClickable = true
        binding.btnRefund.setLoading(false)
        binding.btnReject.setLoading(false)
    }

    /**
     * These ids are compared with Actions.id from the modal, and for reject and confirm they are
     * passed on unchanged to resolveRequestRefunds.
     */
    companion object {
        private const val BACK_TO_ROOT = "back_to_root"
        private const val REJECT_REFUND = "reject_refund"
        private const val CONFIRM_REFUND = "confirm_refund"
    }
}
