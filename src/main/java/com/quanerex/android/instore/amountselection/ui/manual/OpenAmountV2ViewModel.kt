/*
 * Holds the state of the open-amount screen's rule-driven buttons and its fast checkout payment.
 * The two rule methods work out whether the extra-cash and fast-checkout buttons are enabled from
 * a validity flag, the entered amount and an optional account money amount, and publish the
 * results as LiveData. pay sets loading, runs the fast checkout use case in viewModelScope, and
 * posts either the result or the thrown error to separate LiveData. trackFastCheckout sends the
 * matching event through the injected tracker, which is also handed to the base class.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionCallback
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.fastcheckout.domain.FastCheckoutDomain
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import java.math.BigDecimal
import kotlinx.coroutines.launch

class OpenAmountV2ViewModel(
    openAmountInteractor: AmountSelectionCallback,
    checkAllowTipUseCase: TipSelectionDomain,
    private val fastCheckoutUseCase: FastCheckoutDomain,
    private val tracker: CalculatorAmountSelection,
    measureTimeMediator: MeasureFlowTimeHelper,
) : AbstractAmountViewModel(
    openAmountInteractor,
    checkAllowTipUseCase,
    tracker,
    measureTimeMediator,
) {
    companion object {
        private const val IN_STORE_FLOW = "OPEN_AMOUNT"
    }

    //region Rule Variables
    private val _extraCashButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Exposed read-only, so only the rule methods change the value.
     */
    val extraCashButtonEnabled: LiveData<Boolean> = _extraCashButtonEnabled

    private val _fastCheckoutButtonEnabled = MutableLiveData<Boolean>()
    val fastCheckoutButtonEnabled: LiveData<Boolean> = _fastCheckoutButtonEnabled
    //endregion

    //region Fast Checkout Variables
    private val _showCongrats = TrackingLiveData<CongratsPx>()
    val showCongrats: LiveData<CongratsPx> = _showCongrats

    private val _showErrorCongrats = TrackingLiveData<Throwable>()
    val showErrorCongrats: LiveData<Throwable> = _showErrorCongrats
    //endregion

    //region Rule Methods
    private fun isAmountLessThanAccountMoney(
        amount: BigDecimal,
        amAmount: BigDecimal?,
    ) = amAmount?.let { p4.e(amount, it) } ?: true

    fun onExecuteExtraCashRule(
        isValid: Boolean,
        amount: BigDecimal,
        amAmount: BigDecimal?,
    ) {
        // Enabled only when isValid holds and the check against amAmount passes; a null amAmount
        // counts as passing, so the button can be enabled without an account money value.
        _extraCashButtonEnabled.value = isValid && isAmountLessThanAccountMoney(amount, amAmount)
    }

    fun onExecuteFastCheckoutRule(
        isValid: Boolean,
        amount: BigDecimal,
        amAmount: BigDecimal?,
    ) {
        // Unlike the extra-cash rule, a null amAmount disables the button; otherwise it needs
        // isValid and an amount not above amAmount, so 100 against 150 enables it and 200 against
        // 150 disables it.
        _fastCheckoutButtonEnabled.value =
            isValid && amAmount?.let { amount <= it } ?: false
    }
    //endregion

    //region Fast Checkout Methods
    /***
     * Executes the fast checkout payment and publishes the congrats or the error
     * @param amount the amount to be paid
     */
    fun pay(
        amount: BigDecimal,
        inStoreOrderId: String,
    ) {
        _isLoading.value = true
        // The coroutine is tied to viewModelScope and ends with the view model; any Throwable from
        // execute is published as an error instead of propagating.
        viewModelScope.launch {
            try {
                val result = fastCheckoutUseCase.execute(
                    inStoreOrderId,
                    amount,
                )
                _showCongrats.value = result
            } catch (error: Throwable) {
                _showErrorCongrats.value = error
            }
        }
    }

    fun trackFastCheckout(
        trackingInfo: TrackingInfo?,
        amount: BigDecimal,
    ) {
        // Formats the path with the fixed segment "calculator", giving
        // /instore/open_amount/calculator/fast_checkout.
        tracker.trackEvent(
            String.format("/instore/open_amount/%s/fast_checkout", "calculator"),
            "event",
            TrackingInfo.getOrDefault(trackingInfo).unknownEntries.apply {
                // The amount goes in as plain text without an exponent, so a BigDecimal of 1E+2 is
                // sent as "100".
                put("amount", amount.toPlainString())
            },
        )
    }
    //endregion Fast Checkout Methods
}
