/*
 * Works out which place id to use, then asks the repository to start a flow and publishes each
 * stage as a Resource through LiveData. getFlowToStart launches in viewModelScope, so the work
 * stops when the view model is cleared. An explicit place id wins; without one, the stored
 * selected place is used only when its stored user_id matches the current user. Observers see
 * Empty before the request, then Success with the response or Failure with the exception.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepository
import com.quanerex.android.meliplaces_ui.domain.model.Resource
import com.quanerex.android.meliplaces_ui.domain.model.Resource.Empty
import com.quanerex.android.meliplaces_ui.domain.model.Resource.Failure
import com.quanerex.android.meliplaces_ui.domain.model.Resource.Success
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewModel
import kotlinx.coroutines.launch

class FlowHandlerViewModel(private val repository: MeliplacesRepository) : BaseViewModel() {

    private val _flowHandlerLiveData: MutableLiveData<Resource> = MutableLiveData()
    override val liveData: LiveData<Resource>
        get() = _flowHandlerLiveData

    // Without a given place, the stored one is used only if it belongs to the logged user.
    private suspend fun getPlaceIdFromLocalStorage(placeId: String?): String? {
        return try {
            if (placeId.isNullOrEmpty()) {
                val keys = LocalStorageWrapper.getKeys()
                // A null key set or null data gives null, so no place id is sent.
                keys?.data?.let {
                    // With a stored user_id "a" and a logged user "b", this yields null, so a
                    // place saved for another account is not reused.
                    if (it["user_id"] == AuthenticationFacade.getUserId()) {
                        it["selected_place_id"]
                    } else null
                }
            } else placeId
        } catch (e: Exception) {
            // Any lookup error falls back to null, so the flow still starts without a place
            // instead of failing.
            null
        }
    }

    fun getFlowToStart(serviceId: String, placeId: String?, forwardedParams: String?) {
        viewModelScope.launch {
            try {
                val finalPlaceId = getPlaceIdFromLocalStorage(placeId)
                // Set only after the lookup, so observers see Empty just before the network call.
                _flowHandlerLiveData.value = Empty()
                val preStartFlowResponse =
                    repository.postStartFlow(serviceId, finalPlaceId, forwardedParams)
                _flowHandlerLiveData.value = Success(preStartFlowResponse)
            } catch (e: Exception) {
                // Any exception from the repository call is published rather than thrown, so the
                // observer decides how to react.
                _flowHandlerLiveData.value = Failure(e)
            }
        }
    }

    class FlowHandlerViewModelFactory(private val repository: MeliplacesRepository) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a FlowHandlerViewModel, cast without a check
            // to the requested type.
            return FlowHandlerViewModel(repository) as T
        }
    }
}
