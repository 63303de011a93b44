/*
 * Wires the calculator router's dependencies into a DependencyModule. Gson and the geolocation
 * storage are declared with single, and each use case is declared with factory. The gson and
 * geolocation storage properties are private, so outside code reaches them only through the
 * GsonWrapper and SaveGeolocationUseCase instances that wrap them.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local.CalculatorRouterGeolocationLocalStorage
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorRunUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorSimulateUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GsonWrapper
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.SaveGeolocationUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.TransferCheckoutUrls
import com.quanerex.android.transferscheckout.commons.location.LocationHolder
import com.quanerex.android.transferscheckout.commons.location.TransferCheckoutLocation

class CalculatorRouterCommonModule : DependencyModule() {

    /**
     * Every GsonWrapper from dataMapperUseCase gets this Gson through gson.get().
     */
    private val gson = single { Gson() }

    /**
     * The storage is built from the StorageProvider and LocationHolder objects and the
     * AppMonitoring log sink.
     */
    private val geolocationLocalStorage = single {
        CalculatorRouterGeolocationLocalStorage(
            StorageProvider,
            LocationHolder,
            AppMonitoring.logs
        )
    }

    /**
     * Each request creates a new wrapper, but every wrapper holds the Gson instance returned by
     * gson.get().
     */
    val dataMapperUseCase = factory {
        GsonWrapper(gson.get())
    }

    /**
     * Built anew on each request, but every instance shares the single geolocation storage above;
     * the location is built from applicationContext applied to this module.
     */
    val saveGeolocationUseCase = factory {
        SaveGeolocationUseCase(
            TransferCheckoutLocation(ApplicationContextResolver.applicationContext(this)),
            geolocationLocalStorage.get()
        )
    }

    /**
     * This factory and the two below take no dependencies, so each request just calls the class's
     * no-argument constructor.
     */
    val saveCalculatorRouterErrorUseCase = factory { CalculatorRunUseCase() }

    val getCalculatorRouterErrorUseCase = factory { CalculatorSimulateUseCase() }

    val getCheckoutInitializerActionUseCase = factory { TransferCheckoutUrls() }
}
