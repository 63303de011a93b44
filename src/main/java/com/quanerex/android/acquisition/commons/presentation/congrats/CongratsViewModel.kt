/*
 * Fetches congrats content for a type and publishes the outcome as states on three LiveData fields
 * that the hosting activity observes. callApiCongrats posts Loading2, then enqueues an
 * asynchronous request built from the data source's product spec. The callback posts either a
 * CongratsInformationState followed by Hidden2, or an ErrorState. The states share the
 * Marker-based State2 hierarchy, so one listener can dispatch all of them.
 */
package com.quanerex.android.acquisition.commons.presentation.congrats

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.CongratsApi
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.CongratsCallback
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.CongratsDataSource
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.CongratsService2
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.Marker

/**
 * callApiCongrats requires congratsRepository to be a CongratsService2 whose api is a CongratsApi,
 * or the casts throw ClassCastException.
 */
class CongratsViewModel(val congratsRepository: CongratsDataSource) : AbstractViewModel() {

    val errorLiveData: MutableLiveData<State2.ErrorState> = registeredLiveData(this)

    val congratsLiveData: MutableLiveData<State2.CongratsInformationState> = registeredLiveData(this)

    val loading: MutableLiveData<State2.LoadingState> = registeredLiveData(this)

    /**
     * Each call starts a new request and none are cancelled here, so repeated retries can each
     * post results.
     */
    fun callApiCongrats(congratType: String) {
        // postValue lets this run off the main thread, and observers receive the value on a later
        // main-thread pass.
        loading.postValue(State2.LoadingState.Loading2)
        val congratsService = congratsRepository as CongratsService2
        val productSpec = congratsService.productSpec
        (congratsService.api as CongratsApi)
                .getCongrats(productSpec.name, productSpec.flow, "congrats", congratType, productSpec.requestData.params)
                .enqueue(CongratsCallback {
                    when (it) {
                        is ApiClient.Result2.Success2 -> {
                            // The content is posted before Hidden2, so the screen is added before
                            // the loading frame is hidden.
                            congratsLiveData.postValue(State2.CongratsInformationState((it.value as CongratsRepresentation)))
                            loading.postValue(State2.LoadingState.Hidden2)
                        }
                        is ApiClient.Result2.Failure -> errorLiveData.postValue(State2.ErrorState(it.exception))
                    }
                })
    }

    /**
     * Implementing Marker lets these states reach ViewModelHost.attachListener.
     */
    sealed class State2 : Marker {

        data class ErrorState(val error: Throwable) : State2()
        data class CongratsInformationState(val congratsRepresentation: CongratsRepresentation) : State2()

        /**
         * Loading2 and Hidden2 are objects because they carry no data.
         */
        sealed class LoadingState : State2() {
            object Loading2 : LoadingState()
            object Hidden2 : LoadingState()
        }
    }

    companion object
}
