/*
 * Lets the sender type a manual refund amount, confirm it in a modal and request the refund
 * through a view model. onCreate wires the view model's live data to callbackDispatcher and tracks
 * the screen. A confirmed amount shows a confirmation modal built from the "modal_info" extra.
 * That modal's "confirm" action sends the refund request, using the "reason" extra and the entered
 * amount. The outcome returns through callbackDispatcher: success dismisses the stored modal,
 * returns RESULT_OK and finishes; a failure with a String message goes to FailureHandler.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.b
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.modal.CardModalContent
import com.mercadopago.android.multiplayer.commons.modal.ModalListener
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.refund.RefundTracker
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Modal
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Reason
import com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.viewModel.RefundsCalculatorViewModel
import com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.viewModel.RefundsCalculatorViewModelFactory
import java.math.BigDecimal

class RefundsCalculatorActivity : AbstractCalculatorActivity<RefundsCalculatorViewModel>(), ModalListener {

    private var paymentId: Long = 0L
    /**
     * Set only when the modal's "confirm" action runs, so callbackDispatcher can dismiss that
     * modal once the request succeeds; null before then.
     */
    private var modal: b? = null
    private val tracker = RefundTracker()

    private lateinit var myViewModel: RefundsCalculatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one instance per owner and class, so this is the same object
        // createViewModel returns to the base class.
        myViewModel = ViewModelProvider(this, RefundsCalculatorViewModelFactory())
            .get(RefundsCalculatorViewModel::class.java)
        // Tied to this activity's lifecycle, so events are delivered only while it is active.
        myViewModel.getLiveData().observe(this, ::callbackDispatcher)
        paymentId = intent.extras?.getLong("payment_id") ?: 0L
        MoneyTransferTracker.trackWithFragment(
            tracker,
            "/mplayer/refund/sender/manual_amount",
            mapOf(
                "payment_id" to paymentId))
    }

    override fun getButtonText() = ""

    override fun getContentView(): View = binding.root

    override fun onAmountConfirmed(amount: String, decimalAmount: BigDecimal) {
        with(intent.extras?.get("modal_info") as Modal?) {
            // Without "modal_info" no confirmation is shown, and the else branch dismisses only a
            // modal stored by an earlier confirm; the continue event below is tracked either way.
            if (this != null) {
                // Submit stays disabled while the modal is open and is re-enabled by
                // "back_to_root".
                setSubmitEnabled(false)

                // Ask for confirmation before requesting the refund
                CardModalContent(
                    title,
                    subtitle,
                    null,
                    null,
                    false,
                    actions,
                    this@RefundsCalculatorActivity,
                    this@RefundsCalculatorActivity).createFragment().show(this@RefundsCalculatorActivity)

                MoneyTransferTracker.trackWithFragment(
                    tracker,
                    "/mplayer/refund/sender/modal_confirmation",
                    mapOf(
                        "payment_id" to paymentId))
            } else {
                modal?.dismiss()
            }
        }

        MoneyTransferTracker.trackPath(
            tracker,
            "/mplayer/refund/sender/manual_amount/continue",
            mapOf(
                "payment_id" to paymentId))
    }

    override fun onInvalidAmount(type: String?) {
        MoneyTransferTracker.trackPath(
            tracker,
            "/mplayer/refund/sender/manual_amount/invalid_amount",
            mapOf(
                "payment_id" to paymentId,
                "type" to type))
    }

    /**
     * Event types other than OnSuccess and OnFailure are ignored, and so is a failure whose
     * message is not a String.
     */
    private fun callbackDispatcher(event: Event) {
        when(event) {
            is OnSuccess -> {
                // The request has succeeded, so the modal is closed first; then the result is set
                // before finish() so the caller receives it.
                modal?.dismiss()
                createRequestRefund()
                finish()
            }
            is OnFailure -> (event.message as? String)?.let {
                FailureHandler(this, it)
            }
            else -> {
            }
        }
    }

    override fun onModalAction(actions: Actions, modalInterface: b, view: View?): Unit = when (actions.id) {
        "confirm" -> {
            modal = modalInterface
            (view as AndesButton).setLoading(true)

            with(intent.extras?.get("reason") as Reason?) {
                if (this != null) {
                    // The amount sent is binding.flagged's current value as a Double, or null when
                    // that value is null.
                    myViewModel.createRequestRefund(paymentId, this, binding.flagged.value?.toDouble())
                    MoneyTransferTracker.trackPath(
                        tracker,
                        "/mplayer/refund/sender/modal_confirmation/continue",
                        mapOf(
                            "payment_id" to paymentId))
                } else {
                    // With no "reason" extra, the modal closes and no refund request is sent.
                    modal?.dismiss()
                }
            }
        }
        "back_to_root" -> {
            // Clears the loading state and re-enables submit so the user can edit the amount and
            // confirm again.
            binding.loadingButton.setLoading(false)
            setSubmitEnabled(true)
            MoneyTransferTracker.trackPath(
                tracker,
                "/mplayer/refund/sender/modal_confirmation/cancel",
                mapOf(
                    "payment_id" to paymentId))
            modalInterface.dismiss()
        }
        else -> modalInterface.dismiss()
    }

    private fun createRequestRefund() {
        // Returns the launching intent itself as the result data, with its extras unchanged.
        setResult(Activity.RESULT_OK, intent)
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this, RefundsCalculatorViewModelFactory())
        .get(RefundsCalculatorViewModel::class.java)
}
