package com.quanerex.android.wallet.home.metadata.di

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.quanerex.android.wallet.home.core.di.HomeContainer
import com.quanerex.android.wallet.home.metadata.google.GoogleLocationProvider
import com.quanerex.android.wallet.home.metadata.location.LocationProvider
import com.quanerex.android.wallet.home.permissions.PermissionProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * Module for location dependencies.
 */
class LocationModule(
    baseContainer: HomeContainer,
    private val permissionProvider: PermissionProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    // Builds a location provider backed by the Google fused location client,
    // using the first emitted state of the location permission.
    suspend fun provideLocationProvider(appContext: Context): LocationProvider {
        val googleClient = LocationServices.getFusedLocationProviderClient(appContext)
        val hasPermissionFlow = permissionProvider.observeLocationPermission()
        // Suspends until the flow first emits, and only that value is used, so later permission
        // changes do not reach this provider.
        val firstPermissionChange = hasPermissionFlow.first()
        return GoogleLocationProvider(googleClient, dispatcher, firstPermissionChange)
    }
}
