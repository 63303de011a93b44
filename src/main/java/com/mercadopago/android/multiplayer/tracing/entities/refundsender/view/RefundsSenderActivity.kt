/*
 * Runs the refund request screen for one payment. onCreate shows loading, observes view model
 * events and calls fetchRefundInfo, which onRetry also calls. bindMainScreen builds the title,
 * logo, reason radio group and continue button from an InfoResponse, then shows the content.
 * ReasonSelectedListener writes the chosen index back into selectedReason. A confirm action in the
 * modal then sends that reason, with the text field's content, to createRequestRefund.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.view

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.modal.ModalListener
import com.mercadopago.android.multiplayer.commons.tracking.refund.RefundTracker
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.KeyboardTrigger
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.multiplayer.tracing.TracingViewIds
import com.mercadopago.android.multiplayer.tracing.databinding.TracingRefundsSenderBinding
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Reason
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel.RefundsSenderViewModel
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel.RefundsSenderViewModelFactory

class RefundsSenderActivity : BaseBindingActivity<RefundsSenderViewModel>(), ModalListener {
    /**
     * Set only by a confirm action, so that modalResultLauncher's callback can dismiss that modal;
     * while it is null, the callback does nothing.
     */
    var modalInterface: com.quanerex.android.andesui.modal.common.b? = null
    /**
     * Starts at 0, so a confirm before any selection uses the first reason, if one exists.
     */
    var selectedReason: Int = 0

    val binding by lazy(LazyThreadSafetyMode.NONE) { TracingRefundsSenderBinding.inflate(layoutInflater) }

    var reasons: List<Reason> = listOf()

    var infoResponse: InfoResponse = InfoResponse()

    val tracker: RefundTracker = RefundTracker()

    val modalResultLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.k()
        ) {
            modalInterface?.dismiss()
        }

    /**
     * The callback ignores the result and always finishes the activity.
     */
    val backResultLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.k()
        ) {
            finish()
        }

    override val contentView: View
        get() = binding.root

    override fun onModalAction(
        action: Actions,
        modalInterface: com.quanerex.android.andesui.modal.common.b,
        view: View?
    ) {
        // Confirm keeps the modal open and shows the pressed button as loading; the cast requires
        // the view passed with this action to be an AndesButton. If no reason is found at
        // selectedReason, nothing is requested or tracked.
        if (action.id == "confirm") {
            this.modalInterface = modalInterface
            (view as AndesButton).setLoading(true)
            val reason = reasons.getOrNull(selectedReason)
            reason?.let {
                // The free text is copied into the reason object itself before the request is
                // made.
                it.extendedDescription = binding.textFieldReason.text
                viewModel.createRequestRefund(paymentId, reason)
                tracker.trackPath(
                    "/mplayer/refund/sender/modal_confirmation/continue", 
                    mapOf("payment_id" to paymentId)
                )
            }
        } else if (action.id == "back_to_root") {
            // back_to_root is tracked as a cancel before dismissing, while any other action id
            // only dismisses.
            tracker.trackPath(
                "/mplayer/refund/sender/modal_confirmation/cancel", 
                mapOf("payment_id" to paymentId)
            )
            modalInterface.dismiss()
        } else {
            modalInterface.dismiss()
        }
    }

    /**
     * Every retry requests the info again and sends another sender-path tracking event.
     */
    fun fetchRefundInfo() {
        viewModel.getInfoRefunds(paymentId)
        tracker.trackWithFragment("/mplayer/refund/sender", mapOf("payment_id" to paymentId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        viewModel.eventLiveData.observe(this, RefundSenderInvokeCallback(this, 0))
        val layout = findViewById<ConstraintLayout>(TracingViewIds.cl_parent)
        KeyboardTrigger(this).observe(this, CaseDispatchFunction(this, layout, 1))
        fetchRefundInfo()
    }

    override fun onRetry() {
        fetchRefundInfo()
        ViewUtils.dispatchHorizontalAccessibility(toolbar)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, RefundsSenderViewModelFactory())[RefundsSenderViewModel::class.java]
    }

    /**
     * Read from the launch URI on every access, not from extras. For example, payment_id=123 gives
     * 123, while a missing or non-numeric value such as abc gives 0L, and that 0L is what the view
     * model and tracker receive.
     */
    val paymentId: Long
        get() = intent.data?.getQueryParameter("payment_id")?.toLongOrNull() ?: 0L

    fun bindMainScreen(freshInfoResponse: InfoResponse?) {
        // A null response, or one without mainScreen, changes nothing, so the loading state from
        // onCreate stays on screen.
        if (freshInfoResponse == null) return
        freshInfoResponse.mainScreen?.let { response ->
            binding.reasonText.text = TextFormatter.applyStyleTags(response.title.orEmpty())
            val image = response.image
            loadImageFromOdr(binding.imgLogoSender, image)

            val radioButtonsList = mutableListOf<com.quanerex.android.andesui.radiobuttongroup.c>()
            val radioReasons = response.reasons
            radioReasons?.let {
                reasons = it
                radioReasons.forEach {
                    it.text?.let { text ->
                        radioButtonsList.add(
                            com.quanerex.android.andesui.radiobuttongroup.c(text, AndesRadioButtonType.IDLE)
                        )
                    }
                }
            }

            val cta = binding.radiusReasons
            cta.radioButtons = radioButtonsList

            // Removes the default padding of every radio button in the group
            cta.children.toList().forEach {
                it.setPadding(0, 0, 0, 0)
            }

            cta.setupCallback(ReasonSelectedListener(this))

            // Only the first action sets up the continue button; with no actions, its label is
            // null and its hierarchy is mapped from a null type.
            val button = freshInfoResponse.mainScreen?.actions?.getOrNull(0)
            binding.btnContinue.text = button?.label
            binding.btnContinue.setHierarchy(ButtonHierarchyMapper.toButtonHierarchy(button?.type))
            // ReasonSelectedListener enables the button directly only for a reason with no field.
            binding.btnContinue.isEnabled = false
            binding.btnContinue.setOnClickListener(ActionClickListener(this, freshInfoResponse, 8))
            binding.closeButton.setOnClickListener(ClickDispatcher(this, 5))
            showContent()
        }
    }
}
