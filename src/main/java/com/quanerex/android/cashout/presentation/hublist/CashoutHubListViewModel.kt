/*
 * Turns repository results and location callbacks into HubEvent values on a LiveData the caller
 * supplies, which the screen observes. Each method launches a coroutine in viewModelScope, so
 * pending work stops when the view model is cleared. Failures are emitted as events rather than
 * thrown.
 */
package com.quanerex.android.cashout.presentation.hublist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.CashoutLocationCallback
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hublist.model.HubListRepository
import com.quanerex.android.commons.location.model.Geolocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashoutHubListViewModel(
    private val repository: HubListRepository,
    private val locationCallback: CashoutLocationCallback?,
    private val hubEvents: MutableLiveData<HubEvent>
) : ViewModel() {

    fun fetchUserLocation() {
        viewModelScope.launch {
            // With no callback, nothing happens and no event is emitted.
            locationCallback?.onUserLocationFetchRequested()
        }
    }

    fun getCashoutItems(groupId: String, location: LatLng) {
        viewModelScope.launch {
            try {
                val values = repository.getLocalsByGroupId(
                    groupId,
                    location.latitude,
                    location.longitude
                )
                // A null list and an empty list both end as an error, never as an empty loaded
                // list.
                if (!values.isNullOrEmpty()) {
                    hubEvents.value = HubEvent(HubListLoaded(values))
                } else {
                    // Emits a loading event and then the error, so an active observer receives
                    // both, in that order.
                    hubEvents.value = HubEvent(HubListLoading)
                    hubEvents.value = HubEvent(HubListError(ErrorCode.FETCH_LIGHTHOUSES_RESPONSE, "Hub list item is null or empty"))
                }
            } catch (throwable: Exception) {
                hubEvents.value = HubEvent(HubListLoading)
                hubEvents.value = HubEvent(HubListError(ErrorCode.FETCH_LIGHTHOUSES_RESPONSE, throwable.message, throwable))
            }
        }
    }

    fun loadSupportActionBarText() {
        viewModelScope.launch {
            try {
                hubEvents.value = HubEvent(HubListTitle("HUB_TITLE"))
            } catch (e: Exception) {
            }
        }
    }

    fun onLocationFetched(location: Geolocation?, error: LocationErrors) {
        viewModelScope.launch {
            location?.let {
                // Waits 500 ms before announcing the found location.
                delay(500)
                hubEvents.value = HubEvent(
                    HubListLocationFound(LatLng(it.latitude, it.longitude))
                )
            } ?: run {
                // postValue hands the event to the main thread later, and a newer post made before
                // delivery replaces it.
                hubEvents.postValue(HubEvent(HubListLocationError(error)))
            }
        }
    }
}
