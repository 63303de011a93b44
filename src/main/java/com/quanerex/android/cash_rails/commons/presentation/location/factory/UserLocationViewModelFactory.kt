/*
 * Builds UserLocationViewModel for the lifecycle ViewModelProvider and hands it the three location
 * use cases and the GeolocationMapper that this factory holds. create compares the requested class
 * for exact equality, so it supports only that one ViewModel type. Any other class, including a
 * subclass, ends in ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.commons.presentation.location.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.commons.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.commons.domain.StartLocationUpdatesUseCase
import com.quanerex.android.cash_rails.commons.domain.StopLocationUpdatesUseCase
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.mapper.GeolocationMapper

class UserLocationViewModelFactory(
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val startLocationUpdatesUseCase: StartLocationUpdatesUseCase,
    private val stopLocationUpdatesUseCase: StopLocationUpdatesUseCase,
    private val mapper: GeolocationMapper
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked but holds, because the branch runs only when modelClass equals
     * UserLocationViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            UserLocationViewModel::class.java -> UserLocationViewModel(
                getUserLocationUseCase = getUserLocationUseCase,
                startLocationUpdatesUseCase = startLocationUpdatesUseCase,
                stopLocationUpdatesUseCase = stopLocationUpdatesUseCase,
                mapper = mapper
            ) as T

            else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
    }
}
