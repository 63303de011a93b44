/*
 * Drives a payment screen's animation by passing MotionLayout transition events and payment
 * outcomes to a StateTransitionHandler on the main thread. initialize must run first: it stores
 * the binding, builds the handler with the session id and starting path, registers this object as
 * the layout's transition listener and moves to IDLE. Every other method uses the lateinit handler
 * and would throw before that. Work is launched on the owner's lifecycle scope, so it is cancelled
 * once the owner is destroyed.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import androidx.constraintlayout.motion.widget.u
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateMachinePaymentAnimationListener(
    private val lifecycleOwner: LifecycleOwner
) : u {

    private lateinit var binding: PaymentActivityDarkBinding
    private lateinit var stateHandler: StateTransitionHandler

    fun initialize(
        binding: PaymentActivityDarkBinding,
        firstState: String?,
        paymentSessionId: String,
    ) {
        this.binding = binding
        stateHandler = StateTransitionHandler(lifecycleOwner, binding, paymentSessionId)
        stateHandler.currentPath = firstState
        binding.motionLayout.addTransitionListener(this)

        stateHandler.transitionTo(StateTransitionHandler.AnimationState.IDLE)
    }

    fun start() {
        // Plain Main always posts, so startFromIdle runs after the current call returns, unlike
        // the immediate dispatcher used elsewhere, which runs inline when already on the main
        // thread.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            stateHandler.startFromIdle()
        }
    }

    fun onMonetaryTransactionCompleted(paymentScreenViewData: PaymentScreenViewData) {
        // Runs synchronously before the launch, so the handler already holds the new screen data
        // and amount view when it handles completion.
        applyPaymentScreenData(paymentScreenViewData)

        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            stateHandler.handleMonetaryTransactionCompleted()
        }
    }

    fun showTextAfterAuthenticationRequired() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            stateHandler.handleTextAfterAuthenticationRequired()
        }
    }

    fun applyPaymentScreenData(paymentScreenData: PaymentScreenViewData) {
        stateHandler.paymentScreenData = paymentScreenData
        // An amount view is built only when shouldShowAmount is true and amountData is non-null;
        // otherwise any earlier moneyAmount is left in place.
        if (paymentScreenData.shouldShowAmount) {
            val amountData = paymentScreenData.amountData
            if (amountData != null) {
                stateHandler.moneyAmount = AndesMoneyAmount(
                    stateHandler.binding.motionLayout.context,
                    amountData.amount,
                    amountData.currency,
                    true,
                    AndesMoneyAmountSize.SIZE_20,
                    AndesMoneyAmountType.POSITIVE,
                    country = amountData.country,
                ).apply {
                    decimalsStyle = AndesMoneyAmountDecimalsStyle.SUPERSCRIPT
                    semiBold = true
                    showIcon = true
                }
            }
        }
    }

    // Motion transition started, from startId to endId.
    override fun b(startId: Int, endId: Int) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // The handler takes the end id first and the start id second.
            stateHandler.handleTransitionStarted(endId, startId)
        }
    }

    // Motion transition completed at stateId.
    override fun a(stateId: Int) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            stateHandler.handleTransitionCompleted(stateId)
        }
    }

}
