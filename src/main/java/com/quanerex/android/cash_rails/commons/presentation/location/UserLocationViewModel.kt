/*
 * Turns device location callbacks into a UI state stream and a one-shot effect stream.
 * executeUseCase resets the state to Loading and clears the stored locations. It then installs a
 * UserLocationParams callback set on the repository and requests updates. startLocationUpdates and
 * stopLocationUpdates later resume or detach that same repository. The first fix after a reset
 * becomes a LocationLoaded state and later fixes go out as UpdateLocationUiEffect, so
 * currentUserLocation decides which path a fix takes; errors and a disabled GPS replace the state
 * instead.
 */
package com.quanerex.android.cash_rails.commons.presentation.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.data.UserLocationRepositoryImpl
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import com.quanerex.android.cash_rails.commons.domain.RepositoryContainer
import com.quanerex.android.cash_rails.commons.domain.RepositoryHolder
import com.quanerex.android.cash_rails.commons.domain.RepositoryWrapper
import com.quanerex.android.cash_rails.commons.domain.model.userlocation.UserLocationParams
import com.quanerex.android.cash_rails.commons.presentation.location.mapper.GeolocationMapper
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.GeolocationManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserLocationViewModel internal constructor(
    private var getUserLocationUseCase: RepositoryHolder,
    private var startLocationUpdatesUseCase: RepositoryWrapper,
    private var stopLocationUpdatesUseCase: RepositoryContainer,
    private val userLocationMapper: GeolocationMapper
) : ViewModel() {

    /**
     * The last accepted device fix. It is null until the first fix after a reset, which routes
     * that fix to a state update instead of an effect.
     */
    var currentUserLocation: LatLng? = null
        private set
    var searchUserLocation: LatLng? = null
        private set

    private val initialUiState: UserLocationUiState = UserLocationUiState.Loading

    private val uiState = MutableStateFlow(initialUiState)

    /**
     * Has no replay buffer, so an effect emitted while nothing collects is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<UserLocationUiEffect>()

    /**
     * A location saved through saveUserSearchLocation takes priority over the device fix; the
     * value is null when neither is set.
     */
    val lastLocation: LatLng?
        get() = searchUserLocation ?: currentUserLocation

    fun uiStates(): StateFlow<UserLocationUiState> = uiState.asStateFlow()
    fun uiEffect(): SharedFlow<UserLocationUiEffect> = uiEffect.asSharedFlow()

    /**
     * Each call puts the state back to Loading before re-registering callbacks. This also clears a
     * LocationUnavailable state that would otherwise block new fixes.
     */
    fun executeUseCase() = viewModelScope.launch {
        uiState.update {
            initialUiState
        }
        getUserLocationUseCase()
    }

    private suspend fun getUserLocationUseCase() {
        currentUserLocation = null
        searchUserLocation = null
        val userLocationParams = getUserLocationParams()
        // The repository must be a UserLocationRepositoryImpl; any other type makes this cast
        // throw.
        val listener = (getUserLocationUseCase.repository as UserLocationRepositoryImpl)
        listener.currentUserLocationListener = userLocationParams
        listener.getLocationUpdates()
    }

    private fun getUserLocationParams(): UserLocationParams {
        return UserLocationParams(
            onLocationChanged = { result ->
                if (uiState.value != UserLocationUiState.LocationUnavailable) {
                    onDeviceLocationChanged(result)
                }
            },
            onLocationError = { error -> onDeviceLocationError(error) },
            onGpsDisabled = { emitGpsDisableUiState() }
        )
    }

    /**
     * The saved value is cleared again by executeUseCase and by a GPS-disabled callback.
     */
    fun saveUserSearchLocation(location: LatLng) {
        searchUserLocation = location
    }

    private fun emitGpsDisableUiState() {
        // Clearing both locations makes the next fix after GPS returns count as a first fix.
        currentUserLocation = null
        searchUserLocation = null
        viewModelScope.launch {
            uiState.update {
                UserLocationUiState.Idle
            }
        }
    }

    fun onDeviceLocationChanged(result: Geolocation) {
        val currentLocation = LatLng(result.latitude, result.longitude)
        // Both coordinates must differ from the stored fix; with no stored fix, both checks
        // compare against null and pass. Example: stored (10.0, 20.0) and new (10.0, 20.5) is
        // ignored because the latitude is unchanged.
        if (isLatitudeDifferent(currentLocation) && isLongitudeDifferent(
                currentLocation
            )
        ) {
            // A first fix becomes a LocationLoaded state; later fixes leave the state untouched
            // and go out as UpdateLocationUiEffect.
            if (currentUserLocation == null) {
                currentUserLocation = currentLocation
                viewModelScope.launch {
                    uiState.update {
                        UserLocationUiState.LocationLoaded(currentLocation)
                    }
                }
            } else {
                currentUserLocation = currentLocation
                viewModelScope.launch {
                    uiEffect.emit(UserLocationUiEffect.UpdateLocationUiEffect(currentLocation))
                }
                UserLocationUiEffect.UpdateLocationUiEffect(currentLocation)
            }
        }
    }

    fun onDeviceLocationError(error: UserLocationException) {
        // Maps the exception message text to a state; any other message, including null, yields
        // PermissionDenied.
        val failureState = when (error.message) {
            "request permissions" -> UserLocationUiState.LocationError
            "no permission granted" -> UserLocationUiState.PermissionDenied
            "unexpected error" -> UserLocationUiState.LocationUnavailable
            "gps service is off" -> UserLocationUiState.Idle
            else -> UserLocationUiState.PermissionDenied
        }
        viewModelScope.launch {
            uiState.update {
                failureState
            }
        }
    }

    private fun isLatitudeDifferent(newLocation: LatLng) =
        currentUserLocation?.latitude != newLocation.latitude

    private fun isLongitudeDifferent(newLocation: LatLng) =
        currentUserLocation?.longitude != newLocation.longitude

    fun startLocationUpdates() {
        viewModelScope.launch {
            val listener = (startLocationUpdatesUseCase.repository as UserLocationRepositoryImpl)
            // Resumes only if executeUseCase has already installed callbacks; before that, the
            // call does nothing.
            if (listener.currentUserLocationListener != null) {
                listener.getLocationUpdates()
            }
        }
    }

    fun stopLocationUpdates() {
        viewModelScope.launch {
            val listener = (stopLocationUpdatesUseCase.repository as UserLocationRepositoryImpl)
            val context = listener.contextReference.get()
            // Only detach when the repository's context is still alive
            if (context != null) {
                // Unsubscribes the repository from the location callback topic and stops
                // GeolocationManager updates for its context. The installed callback set stays on
                // the repository, so startLocationUpdates can resume with it.
                DataDispatcher.unsubscribe("location_callback_event_topic", listener)
                GeolocationManager.getInstance(context).stopLocationUpdates()
            }
        }
    }
}
