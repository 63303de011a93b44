/*
 * Sends one-off events from this feature's screens to any observer scoped to the same activity.
 * onTrack and showErrorScreen each start a coroutine in viewModelScope, which wraps the model in a
 * ConsumableEvent and switches to the main thread to publish it. Both methods write to the same
 * LiveData, so a later call replaces a pending event and observers only ever see the latest one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.OnTrack
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.ShowErrorScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SharedAccountManagerV2ViewModel(private val dispatcher : ViewStateHolder = DefaultViewStateHolder()) : ViewModel()  {

    /**
     * Being LiveData, the latest value is delivered again to each new observer, which is why every
     * model is wrapped in a ConsumableEvent before it is stored.
     */
    private val _sharedAccountManagerV2Status = MutableLiveData<ConsumableEvent<AccountManagerModel>>()
    val sharedAccountManagerV2Status : LiveData<ConsumableEvent<AccountManagerModel>> = _sharedAccountManagerV2Status

    // LiveData values must be set on the main thread
    private suspend fun setStatus(model: AccountManagerModel) = withContext(Dispatchers.Main) {
        _sharedAccountManagerV2Status.value = ConsumableEvent(model)
    }

    /**
     * A null track is not filtered out; it is published inside OnTrack as is.
     */
    fun onTrack(track: TrackResponse?) {
        viewModelScope.launch {
           setStatus(OnTrack(track))
        }
    }

    /**
     * The launch is tied to viewModelScope, so if the ViewModel is cleared before the coroutine
     * runs, nothing is published.
     */
    fun showErrorScreen(exception: Exception){
        viewModelScope.launch {
            setStatus(ShowErrorScreen(exception))
        }
    }
}
