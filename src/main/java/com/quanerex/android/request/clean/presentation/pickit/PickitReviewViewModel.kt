/*
 * Turns pickit review events into repository calls and publishes their results. Page loads go into
 * a LiveData exposed through the UI state, moving from Idle to Success2 or Error. Confirmations go
 * out as one-off effects, Loading then Success2 or Error. Both flows launch on the injected
 * dispatcher inside viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.quanerex.android.request.clean.presentation.pickit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.clean.presentation.Result2
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.entities.pickit.ShippingOption
import com.quanerex.android.request.clean.domain.usecases.pickit.GetShippingOptionsUseCase
import com.quanerex.android.request.clean.domain.usecases.pickit.SetShippingOptionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PickitReviewViewModel(
    productSpec: ProductSpec,
    private val getPickitPage: GetShippingOptionsUseCase,
    private val shippingOption: SetShippingOptionUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : MVIViewModel<
    PickitReviewEvent,
    PickitReviewUiState,
    ProcessConfirmShippingOptionEffect,
    >(productSpec) {

    /**
     * Starts as Empty and is the same instance handed to the UI state, so values posted here reach
     * its observers.
     */
    private val _dataPage : MutableLiveData<Result2> = MutableLiveData(Result2.Empty)

    override fun setInitialState(): PickitReviewUiState {
        return PickitReviewUiState(_dataPage)
    }

    override fun handleEvents(event: PickitReviewEvent) {
        when (event) {
            is PickitReviewEvent.ConfirmShippingOption -> confirmShippingOption(event.addressId, event.shippingOption)
            is PickitReviewEvent.LoadPage -> loadPage(event.params)
        }
    }

    private fun confirmShippingOption(addressId: String?, shippingOption: ShippingOption){
        viewModelScope.launch(defaultDispatcher){
            // Loading is emitted before the repository call so the screen can show progress while
            // the call runs.
            setEffect { ProcessConfirmShippingOptionEffect(Result2.Loading) }
            val params = SetShippingOptionUseCase.Params(addressId, shippingOption)
            val response = this@PickitReviewViewModel.shippingOption.repository.setShippingOption(
                params.addressId, params.shippingOption, productSpec
            )

            val resource = when (response) {
                is Outcome.Success -> Result2.Success2(response.data)
                is Outcome.Error -> Result2.Error(response.failure)
            }
            setEffect { ProcessConfirmShippingOptionEffect(resource) }
        }
    }

    private fun loadPage(params: Map<String, String>?){
        viewModelScope.launch(defaultDispatcher){
            // postValue is used because the coroutine may run off the main thread, where
            // LiveData.setValue throws.
            _dataPage.postValue(Result2.Idle)

            val result = getPickitPage.repository.getShippingOptions(params, productSpec)

            // Each Outcome maps one to one onto Result2: its data becomes Success2 and its failure
            // becomes Error.
            when(result){
                is Outcome.Success -> _dataPage.postValue(Result2.Success2(result.data))
                is Outcome.Error -> _dataPage.postValue(Result2.Error(result.failure))
            }
        }
    }
}
