/*
 * Loads the init-point information for the repository's product and publishes the outcome as
 * states on three live data streams. Those streams carry loading progress, the response wrapped as
 * a deep link state, or the failure wrapped as an error state. The fetch starts on a lifecycle
 * create event and can be rerun on demand, so code and flow must be assigned before then to be
 * sent.
 */
package com.quanerex.android.activation.ui.initpoint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.activation.core.dto.initpoint.InitPointResponse
import com.quanerex.android.activation.core.service.repository.initpoint.InitPointApi
import com.quanerex.android.activation.core.service.repository.initpoint.InitPointCallback
import com.quanerex.android.activation.core.service.repository.initpoint.InitPointRepository

class InitPointViewModel(private val repository: InitPointRepository) : AbstractViewModel() {
    /**
     * Optional deep link values, passed unchanged into every request and null when not supplied.
     */
    var code: String? = null
    var flow: String? = null

    val errorLiveData: MutableLiveData<InitPointState> = registeredLiveData(this)

    val loadingLiveData: MutableLiveData<InitPointState> = registeredLiveData(this)

    val initPointLiveData: MutableLiveData<InitPointState> = registeredLiveData(this)

    /**
     * Invoked on the create event of a lifecycle this object is registered with, starting the
     * first fetch without a call from the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        getInitPointInformation()
    }

    fun getInitPointInformation() {
        // Every update here uses postValue, which delivers on the main thread, so posting from the
        // network callback works as well.
        loadingLiveData.postValue(InitPointState.LoadingStatus.Loading)

        val productSpec = repository.productSpec
        (repository.api as InitPointApi)
            .getInitPoint(productSpec.productName, productSpec.productId, "unlock", "init_point", code, flow)
            .enqueue(InitPointCallback { result ->
                when (result) {
                    is ApiClient.Result.Success -> {
                        val newState = InitPointState.DeepLinkState(result.value as InitPointResponse)
                        initPointLiveData.postValue(newState)
                    }
                    is ApiClient.Result.Failure -> errorLiveData.postValue(InitPointState.ErrorState(result.exception))
                }
                // Loaded is posted after either outcome, so each completed request clears the
                // loading state.
                loadingLiveData.postValue(InitPointState.LoadingStatus.Loaded)
            })
    }

    companion object
}
