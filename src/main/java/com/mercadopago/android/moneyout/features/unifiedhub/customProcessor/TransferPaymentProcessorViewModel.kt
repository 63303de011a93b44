/*
 * Loads the payment methods for a transfer screen and a saved user geolocation, and publishes both
 * as LiveData for the UI to observe. Each public entry point launches a coroutine on the IO
 * dispatcher, and results reach observers through postValue. Location reads and acquisition only
 * run when the location feature flag is on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.location.api.model.Geolocation
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.LocationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransferPaymentProcessorViewModel(
    private val flowRepository: TransferSessionRepository = TransferSessionRepository(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val locationUseCase: LocationUseCase = LocationUseCase()
) : ViewModel() {

    private val _state = MutableLiveData<CustomProcessorState>()
    val state: LiveData<CustomProcessorState> get() = _state

    private val _location = MutableLiveData<Geolocation?>()
    val location: LiveData<Geolocation?> get() = _location

    /**
     * postValue hands the value to the main thread later, so if several states are posted before
     * it runs, observers see only the last one.
     */
    private fun setState(state: CustomProcessorState) {
        _state.postValue(state)
    }

    /**
     * Posts Idle first, then Ready with the repository's methods. A null result leaves the state
     * at Idle, and any Exception becomes Error.
     */
    fun fetchScreen() = viewModelScope.launch(Dispatchers.IO) {
        setState(CustomProcessorState.Idle)
        try {
            val methods = flowRepository.getPaymentMethods()
            methods?.let {
                setState(CustomProcessorState.Ready(it))
            }
        } catch (e: Exception) {
            setState(CustomProcessorState.Error(e))
        }
    }
    fun getSavedLocation(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        getLocation(context)
    }
    /**
     * Read from the flag checker on every access, with false as the default.
     */
    val featureFlagCollectUserLocationIsEnabled: Boolean get() =  FeatureFlagChecker.isFeatureEnabled("should_collect_user_location_permission", false)

    fun isLocationValid(): Geolocation? {
        val curentGeolocation = location.value
        // A coordinate of exactly 0.0 counts as invalid, so (0.0, 12.5) returns null. This reads
        // the current value, which stays unset until the coroutine launched by getSavedLocation
        // has posted and the main thread has applied it.
        return if (curentGeolocation == null || curentGeolocation.latitude == 0.0 || curentGeolocation.longitude == 0.0) null else curentGeolocation
    }

    fun obtainLocation(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        obtain(context)
    }

    /**
     * Only asks the use case to obtain a location. Its result is ignored and any thrown failure is
     * dropped, so _location changes only through getLocation.
     */
    private suspend fun obtain(context: Context) {
        if (!featureFlagCollectUserLocationIsEnabled) {
            return
        }
        runCatching {
            locationUseCase.obtainLocation(context)
        }
    }

    private suspend fun getLocation(context: Context) {
        if (!featureFlagCollectUserLocationIsEnabled) {
            // Posting null when the flag is off clears any earlier location for observers.
            _location.postValue(null)
            return
        }
        // The use case reports its own failures through its Result; exceptions thrown by it are swallowed here.
        runCatching {
            locationUseCase.getSavedLocation(context)
                .onSuccess {
                    _location.postValue(it)
                }
                .onFailure {
                    _location.postValue(null)
                }
        }
    }

    companion object {
        const val FEATURE_FLAG_SHOULD_COLLECT_USER_LOCATION_PERMISSION = "should_collect_user_location_permission"
    }
}
