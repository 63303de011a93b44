/*
 * Exposes location permission as LiveData by taking the first value of PermissionProvider's flow
 * in viewModelScope and posting it. Each call re-checks, and an unfinished check is cancelled when
 * the ViewModel is cleared.
 */
package com.quanerex.android.wallet.home.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PermissionViewModel : ViewModel() {

    private val _hasLocation = MutableLiveData<Boolean>()

    val hasLocation: LiveData<Boolean>
        get() = _hasLocation

    fun getHasLocation(permissionProvider: PermissionProvider) {
        viewModelScope.launch {
            val current = hasLocation.value
            val observed = permissionProvider.observeLocationPermission().first()
            // postValue is used so the update reaches observers on the main thread.
            _hasLocation.postValue(observed)
        }
    }
}
