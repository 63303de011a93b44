/*
 * Registers the checkout data layer's dependencies through single, wiring the geolocation storage
 * to StorageProvider, LocationHolder.INSTANCE and the monitoring logs, and exposing monitoring's
 * rum and tracer objects.
 */
package com.quanerex.android.transferscheckout.checkout.data.di

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.transferscheckout.checkout.data.datasource.CheckoutGeolocationLocalStorage
import com.quanerex.android.transferscheckout.checkout.data.network.CheckoutInitializerService
import com.quanerex.android.transferscheckout.commons.location.LocationHolder
import com.quanerex.android.transferscheckout.commons.tracking.MeliDataTrackHandler

internal object CheckoutDataModule : DependencyModule() {

    val checkoutInitializerService = single {
        CheckoutInitializerService()
    }

    val checkoutGeolocationLocalStorage = single {
        CheckoutGeolocationLocalStorage(
            storageProvider = StorageProvider,
            locationMemoryCache = LocationHolder.INSTANCE,
            logsService = AppMonitoring.logs
        )
    }

    val trackHandler = single {
        MeliDataTrackHandler()
    }

    /**
     * Neither rum nor trace builds a new object, since each hands out the instance AppMonitoring
     * already holds.
     */
    val rum = single {
        AppMonitoring.rum
    }

    val trace = single {
        AppMonitoring.tracer
    }
}
