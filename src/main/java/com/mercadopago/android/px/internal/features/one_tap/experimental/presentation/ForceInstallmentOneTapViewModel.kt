/*
 * Extends OneTapViewModel to intercept payment when the current payment method has no stored
 * installment selection and a matching behaviour exists. In that case it emits an installment
 * state on experimentalLiveData instead of pre-processing. Installment lookup also differs for the
 * unsplit, unselected case, and a tracking hook reports feedback row events.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_face.w3
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.datasource.SelectedPayerCostsStore
import com.mercadopago.android.px.internal.features.one_tap.OneTapState
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmListenerMarker
import com.mercadopago.android.px.internal.livedata.MutableLiveEvent
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.model.AmountConfiguration
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.ForceInstallmentPayWithoutSelectedInstallmentEvent

open class ForceInstallmentOneTapViewModel(
        baseParameters: OneTapViewModel.Args,
        savedStateHandle: SavedStateHandle,
        tracker: Tracker2,
        appMonitoringService: AppMonitoringService
) : OneTapViewModel(baseParameters, savedStateHandle, tracker, appMonitoringService) {

    /**
     * Private, so only this class emits; observers get the read-only experimentalLiveData view.
     */
    private val experimentalMutableLiveData = MutableLiveEvent<OneTapState>()

    // -1 means no installments were picked for this payment method yet
    private fun didSelectInstallments(payerPaymentMethodKey: PayerPaymentMethodKey): Boolean =
        (payerCostSelectionRepository as SelectedPayerCostsStore).getSelectedIndex(payerPaymentMethodKey) != -1

    val experimentalLiveData: LiveData<OneTapState>
        get() = experimentalMutableLiveData

    /**
     * Worked case: when the user is not splitting and no choice is stored, didSelectInstallments
     * implies the store index is -1, so -1 is returned without consulting super.
     */
    override fun getSelectedIndex(
        payerPaymentMethodKey: PayerPaymentMethodKey,
        amountConf: AmountConfiguration?
    ): Int = if (!splitSelectionState.userWantsToSplit()
        && !didSelectInstallments(payerPaymentMethodKey)) {
            (payerCostSelectionRepository as SelectedPayerCostsStore).getSelectedIndex(payerPaymentMethodKey)
        } else {
            super.getSelectedIndex(payerPaymentMethodKey, amountConf)
        }

    /**
     * The repository must be a SelectedPayerCostsStore, or the casts here and in getSelectedIndex
     * throw ClassCastException.
     */
    override fun handlePreProcess(callback: ConfirmListenerMarker) {
        val item = currentOneTapItem
        val key = getCurrentPayerPaymentMethodKey(item)
        val behaviour = getBehaviour(item, "tap_pay_without_selected_installments")
        // Intercepts only when both conditions hold, and the callback is then not passed on. A
        // present behaviour without experimentalData throws IllegalStateException.
        if (!didSelectInstallments(key) && behaviour != null) {
            behaviour.experimentalData?.let {
                experimentalMutableLiveData.setValue(OneTapState.OneTapInstallmentState(w3.f(it.feedbackRow)))
            } ?: throw IllegalStateException("Experimental data should not be null")
        } else {
            super.handlePreProcess(callback)
        }
    }

    /**
     * Only reports the message to the tracker and changes no view model state.
     */
    fun onInstallmentsFeedbackRowEvent(message: String) {
        tracker.track(ForceInstallmentPayWithoutSelectedInstallmentEvent(message))
    }
}
