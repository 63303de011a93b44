/*
 * Holds the state of the tip screen. setAmount must run first to fix the base amount; setTip and
 * setPercentageTip then update the tip and the total (base plus tip), and validateTip compares the
 * stored tip with half the base. The screen reads everything through LiveData: uiState for
 * messages, totalAmount and tipsAmount for figures, and trackingState for tracking events.
 */
package com.mercadopago.payment.flow.fcu.module.customtips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.TipCalculator
import java.math.BigDecimal

class CustomTipsViewModel : ViewModel() {

    private var _uiState = MutableLiveData<TipUIState>()
    val uiState: LiveData<TipUIState> = _uiState

    private val _totalAmount = MutableLiveData<BigDecimal>()
    val totalAmount: LiveData<BigDecimal> = _totalAmount

    private val _tipAmount = MutableLiveData<BigDecimal>()
    val tipsAmount: LiveData<BigDecimal> = _tipAmount

    /**
     * Base amount without the tip. Every calculation uses it, and it stays zero until setAmount is
     * called.
     */
    private var amount: BigDecimal = BigDecimal.ZERO

    private val _trackingState = MutableLiveData<TrackingEvent>()
    val trackingState: LiveData<TrackingEvent> = _trackingState

    fun sendTrackingEvent(event: TrackingEvent) {
        _trackingState.value = event
    }

    fun setAmount(amount: BigDecimal) {
        _totalAmount.value = amount
        this.amount = amount
    }

    fun setPercentageTip(percentageTip: BigDecimal) {
        setTip(TipCalculator.calculatePercentage(amount, percentageTip))
    }

    fun setTip(tip: BigDecimal) {
        // A tip above the base is rejected, and the tip and total keep their earlier values. For
        // example, with a base of 10, a tip of 12 only posts the message, while a tip of 10 gives
        // a total of 20.
        if (tip > amount) {
            _uiState.value = TipUIState.SHOW_TIP_MORE_THAN_ORIGINAL_VALUE_MESSAGE
        } else {
            _tipAmount.value = tip
            _totalAmount.value = amount.plus(tip)
        }
    }

    fun validateTip() {
        // Dividing by 2 always terminates, so divide without a scale cannot throw here. For
        // example, a base of 10 gives a half of 5: a tip of 6 warns, a tip of exactly 5 validates,
        // and no tip counts as zero.
        val halfAmount = amount.divide(BigDecimal(2))
        if ((_tipAmount.value ?: BigDecimal.ZERO ) > halfAmount) {
            _uiState.value = TipUIState.SHOW_MODAL_WARNING_50_PERCENTAGE
        } else {
            _uiState.value = TipUIState.TIP_VALIDATED
        }
    }

}
