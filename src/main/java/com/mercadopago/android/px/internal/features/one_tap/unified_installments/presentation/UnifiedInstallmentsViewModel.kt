/*
 * Turns change-application events into the state the unified installments fragment renders. Each
 * event launches a coroutine that runs ChangeApplicationByPayerCost and maps the two options in
 * its result to OptionVM values through DrawableMapper. It then posts a PaymentMethodChanged that
 * also carries the previously selected option and whether this is the first state. State lives in
 * the SavedStateHandle under STATE_KEY, so it comes back with the handle.
 */
package com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.px.internal.base.BaseViewModelState
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.domain.ChangeApplicationByPayerCost
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.domain.ChangeResult
import com.mercadopago.android.px.tracking.internal.Tracker2
import kotlinx.coroutines.launch

internal class UnifiedInstallmentsViewModel(
    handle: SavedStateHandle,
    private val changeApplicationByPayerCost: ChangeApplicationByPayerCost,
    mpTracker: Tracker2,
    appMonitoringService: AppMonitoringService,
) : BaseViewModelState<State>(handle, mpTracker, appMonitoringService) {
    private val mutableState: MutableLiveData<State> = handle.getLiveData(STATE_KEY)

    val state: LiveData<State>
        get() = mutableState

    fun send(event: UnifiedInstallmentsEvent) {
        // Each send starts its own coroutine, so two quick events can have their use case calls
        // overlap.
        viewModelScope.launch {
            when (event) {
                is UnifiedInstallmentsEvent.ChangeApplication -> {
                    handleChangeApplication(event)
                }
            }
        }
    }

    private fun getPreviousOptionSelected(): OptionVM? {
        // No state yet means no earlier selection, so the first change gets null.
        if(state.value == null) return null
        // The cast holds because PaymentMethodChanged is the only state this class posts.
        val previous = state.value as State.PaymentMethodChanged
        return if (previous.paymentMethodOptionsVM.firstPaymentMethod.selected) {
            previous.paymentMethodOptionsVM.firstPaymentMethod
        } else {
            previous.paymentMethodOptionsVM.secondPaymentMethod
        }
    }

    private suspend fun handleChangeApplication(event: UnifiedInstallmentsEvent.ChangeApplication) {
        val result = changeApplicationByPayerCost.execute(
            ChangeApplicationByPayerCost.Params(event.drawableFragmentItem, event.payerCost)
        )
        when (result) {
            is Response.Success2 -> {
                // The success payload is cast to ChangeResult, the type the mapping below reads
                // both options from.
                val params = DrawableMapper.Params(result.state as ChangeResult, event.drawableFragmentItem)
                val firstOption = params.changeResult.firstOption
                val firstPaymentMethod =
                    OptionVM(
                        firstOption.label,
                        firstOption.selected,
                        DrawableMapper.getDrawableItemForCurrentItem(
                            params.drawableFragmentItem,
                            firstOption
                        )
                    )

                val secondOption = params.changeResult.secondOption
                val secondPaymentMethod =
                    OptionVM(
                        secondOption.label,
                        secondOption.selected,
                        DrawableMapper.getDrawableItemForCurrentItem(
                            params.drawableFragmentItem,
                            secondOption
                        )
                    )

                val paymentMethodOptionsVM = PaymentMethodOptionsVM(firstPaymentMethod, secondPaymentMethod)

                // postValue applies later on the main thread, so getPreviousOptionSelected and the
                // state.value == null check both still see the old state. For example, on the
                // first event both see null, which gives a null previous option and true.
                mutableState.postValue(
                    State.PaymentMethodChanged(
                        paymentMethodOptionsVM,
                        getPreviousOptionSelected(),
                        state.value == null
                    )
                )
                // The response's own success and failure handlers run only after the state is
                // posted.
                result.success(result.state)
            }
            is Response.Failure -> {
                result.failure(result.state)
            }
        }
    }

    /**
     * Gives the base class the same key the live data above is stored under.
     */
    override fun getKeyState() = STATE_KEY

    companion object {
        private const val STATE_KEY = "UNIFIED_INSTALLMENTS_STATE"
    }
}
