/*
 * Registers core dependencies: a factory-built coroutine scope and single-registered Gson, Ignite
 * service and repository. The repository builder first loads the selling network modules into
 * ServiceInjector. It then resolves NetworkDataSource from ServiceInjector and pairs it with the
 * Ignite service.
 */
package com.quanerex.android.mpoc.di

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.core.MpocCoroutineScope
import com.quanerex.android.mpoc.datasource.repository.IgniteRepositoryImpl
import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.quanerex.android.mpoc.datasource.service.remote.IgniteService
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.di.NetworkMappersModule
import com.mercadopago.selling.network.di.NetworkModule2

object MpocCoreModule : DependencyModule() {

    val mpocCoroutineScope = factory { MpocCoroutineScope() }

    val gson = single { Gson() }

    val igniteService = single { R3.a(IgniteService::class.java) as IgniteService }

    val igniteRepository = single<MpocRepository> {
        // The selling network modules are loaded before the data source is resolved from the injector.
        ModuleLoader(ServiceInjector).load(
            listOf(
                NetworkModule2(),
                NetworkMappersModule()
            )
        )
        // This runs only after the module load above, so the resolve call can find
        // NetworkDataSource. Either cast throws if the injector returns another type.
        IgniteRepositoryImpl(
            ServiceInjector.resolve(NetworkDataSource::class.java) as NetworkDataSource,
            igniteService.get() as IgniteService
        )
    }
}
