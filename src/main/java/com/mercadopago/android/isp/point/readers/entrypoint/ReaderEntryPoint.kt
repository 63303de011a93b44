/*
 * Sets up the reader module in two stages. initialize keeps the application context and starts
 * local storage with a catalog that holds ReaderLocalStorage. configure then rebuilds the shared
 * ServiceInjector for a site and fetches that site's configurations. ContextDiModule reads the
 * stored context to bind Context in the injector, so initialize must run before configure.
 */
package com.mercadopago.android.isp.point.readers.entrypoint

import android.content.Context
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultApplicationCatalog
import com.quanerex.android.local.storage.kvs.defaults.FileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.KvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderLocalStorage
import com.mercadopago.android.isp.point.readers.commons.app.di.module.DiscoveryModule
import com.mercadopago.android.isp.point.readers.commons.app.di.module.NetworkModule2
import com.mercadopago.android.isp.point.readers.commons.app.di.module.RepositoryModule2
import com.mercadopago.android.isp.point.readers.commons.app.di.module.StorageModule2
import com.mercadopago.android.isp.point.readers.commons.app.di.module.UseCaseModule2
import com.mercadopago.android.isp.point.readers.entrypoint.app.di.modules.modules.ContextDiModule
import com.mercadopago.android.isp.point.readers.newland.app.di.NewlandDi
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.di.NetworkMappersModule

object ReaderEntryPoint {

    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    fun initialize(applicationContext: Context) {
        ReaderEntryPoint.applicationContext = applicationContext
        // ReaderLocalStorage is the only item registered in the storage catalog.
        val catalog = listOf<CatalogItem>(ReaderLocalStorage())
        val providerBuilder = StorageProvider
            .Configuration(
                definitionsProvider = DefaultApplicationCatalog(catalog),
                kvsStorageFactory = KvsStorageFactory(applicationContext),
                fileStorageFactory = FileStorageFactory(applicationContext)
            )
        StorageProvider.initialize(providerBuilder)
    }

    suspend fun configure(siteId: SiteId) {
        ServiceInjector.instance.apply {
            // Clears earlier bindings before the module sets below are applied again on each
            // configure call.
            reset()
            setupSdkApiInjector()
            setupI2Injector()
        }
        // Every site, whether MLM, MLC or any other, gets the same NewlandDi.installModules call.
        when(siteId) {
            SiteId.MLM -> NewlandDi.installModules()
            SiteId.MLC -> NewlandDi.installModules()
            else -> NewlandDi.installModules()
        }
        // Runs last, after the injector modules above are installed, with the same siteId.
        readersEntryPoint.configurationsUseCase.fetchAndStoreConfigurations(siteId)
    }

    /**
     * Applies to ServiceInjector.instance rather than the receiver; configure calls it on that
     * same instance.
     */
    private fun ServiceInjector.setupSdkApiInjector() = ServiceInjector.instance.applyI2Components(
        NetworkMappersModule(),
        com.mercadopago.selling.network.di.NetworkModule2(),
        ContextDiModule()
    )

    private fun ServiceInjector.setupI2Injector() = this.applyI2Components(
        RepositoryModule2(),
        StorageModule2(),
        UseCaseModule2(),
        DiscoveryModule(),
        NetworkModule2()
    )
}
