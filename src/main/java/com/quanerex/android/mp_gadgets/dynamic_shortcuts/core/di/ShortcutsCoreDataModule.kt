/*
 * Wires the dynamic-shortcut data layer into the dependency module. Each provider builds one
 * collaborator, taking the application context from ApplicationContextResolver where a class needs
 * one. The remote data source combines a REST service, built with a Gson converter and a
 * single-thread executor, with a ServiceCaller. The final repository provider pulls the mapper,
 * the three ShortcutsDataSource variants and the site resolver, and hands them to
 * ShortcutRepositoryImpl.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepositoryImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.service.ShortcutService
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ServiceCaller
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ServiceCallerImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutIconLoader
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.local_shortcuts.data.datasource.ShortcutLocalDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.local_shortcuts.data.datasource.ShortcutUnloggedDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.ShortcutRemoteDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.network.ShortcutConfigurationService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

/**
 * Outside code can reach the public providers (mapper, the three data sources and the repository).
 * The icon loader, site resolver, configuration service and service caller are private and are
 * reached only through the get() calls below.
 */
internal object ShortcutsCoreDataModule : DependencyModule() {
    /**
     * The loader receives the application context resolved from this provider's scope, not a
     * context from whoever asks for the loader.
     */
    private val shortcutIconLoad = factory<ShortcutIconLoader> {
        val appContext = ApplicationContextResolver.applicationContext(this)
        o3.c(appContext)

        ShortcutIconLoader(appContext)
    }

    private val siteProvider = factory<SiteResolver> {
        val appContext = ApplicationContextResolver.applicationContext(this)
        o3.c(appContext)
        SiteResolver(appContext)
    }

    /**
     * This is the only provider declared with single rather than factory; its icon loader comes
     * from the private provider above.
     */
    val shortcutMapper = single<ShortcutMapper> {
        val iconLoader = shortcutIconLoad.get()
        val appContext = ApplicationContextResolver.applicationContext(this)
        o3.c(appContext)

        ShortcutMapper(iconLoader, appContext)
    }

    /**
     * Each run of this block builds a new REST client with its own new single-thread executor. The
     * Gson converter maps JSON responses onto the interface's return types.
     */
    private val configurationService = factory<ShortcutConfigurationService> {
        ShortcutService()
        val builder = RestClient.newBuilder("https://api.payments.example/")
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.executor = Executors.newSingleThreadExecutor()
        builder.create(ShortcutConfigurationService::class.java)
    }

    private val resourceService = factory<ServiceCaller> {
        ServiceCallerImpl()
    }

    /**
     * The string qualifiers on this provider and the next two tell apart three bindings of the
     * same ShortcutsDataSource type.
     */
    val shortcutLocalDataSource = factory<ShortcutsDataSource>("LOCAL_DATASOURCE") {
        val appContext = ApplicationContextResolver.applicationContext(this)
        o3.c(appContext)

        ShortcutLocalDataSourceImpl(appContext)
    }

    /**
     * Unlike the local and unlogged sources, this one needs no context; it pairs the network
     * service with the ServiceCaller.
     */
    val shortcutRemoteDataSource = factory<ShortcutsDataSource>("REMOTE_DATASOURCE") {
        val configService = configurationService.get()
        val serviceCaller = resourceService.get()

        // The second constructor parameter keeps its default value
        ShortcutRemoteDataSourceImpl(configurationService = configService, serviceCaller = serviceCaller)
    }

    val shortcutUnloggedDataSource = factory<ShortcutsDataSource>("UNLOGGED_DATASOURCE") {
        val appContext = ApplicationContextResolver.applicationContext(this)
        o3.c(appContext)

        ShortcutUnloggedDataSourceImpl(appContext)
    }

    /**
     * Resolves every dependency first, then passes the site resolver instance itself as siteId.
     */
    val shortcutRepository = factory<ShortcutRepository> {
        val mapper = shortcutMapper.get()
        val localSource = shortcutLocalDataSource.get()
        val remoteSource = shortcutRemoteDataSource.get()
        val unloggedSource = shortcutUnloggedDataSource.get()
        val site = siteProvider.get()

        ShortcutRepositoryImpl(
            localSource = localSource,
            remoteSource = remoteSource,
            unLogged = unloggedSource,
            mapper = mapper,
            siteId = site
        )
    }
}
