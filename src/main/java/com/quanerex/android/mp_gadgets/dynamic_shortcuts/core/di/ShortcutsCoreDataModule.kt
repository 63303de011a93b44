/*
 * Wires the dynamic-shortcuts data layer by registering providers for icon loading, site
 * resolution, shortcut mapping, the remote configuration client and three ShortcutsDataSource
 * implementations, then assembling them into a ShortcutRepository. Each provider block builds its
 * object from the application context or from other providers in this object through get. The
 * repository provider sits at the end of that chain and pulls the mapper, all three data sources
 * and the site resolver. The three data sources share one declared type and are told apart by
 * their string names.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepositoryImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.service.ShortcutService
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutIconLoad
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.local_shortcuts.data.datasource.ShortcutLocalDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.local_shortcuts.data.datasource.ShortcutUnloggedDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.ShortcutRemoteDataSourceImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.network.ShortcutConfigurationService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory

internal object ShortcutsCoreDataModule : DependencyModule() {
    /**
     * Kept private because only other providers in this object consume it: the icon loader feeds
     * the mapper, and the site resolver feeds the repository.
     */
    private val shortcutIconLoad = factory<ShortcutIconLoad> {
        val appContext = ApplicationContextResolver.applicationContext(this)

        ShortcutIconLoad(appContext)
    }

    private val siteProvider = factory<SiteResolver> {
        val appContext = ApplicationContextResolver.applicationContext(this)
        SiteResolver(appContext)
    }

    /**
     * Gets its icon loader through the shortcutIconLoad provider rather than constructing one, so
     * icon-loading setup stays in one place.
     */
    val shortcutMapper = single<ShortcutMapper> {
        val iconLoader = shortcutIconLoad.get<ShortcutIconLoad>()
        val appContext = ApplicationContextResolver.applicationContext(this)

        ShortcutMapper(iconLoader, appContext)
    }

    /**
     * Builds the network client from RestClient's builder and registers Gson as the converter, so
     * Retrofit deserializes the JSON bodies into ShortcutConfigurationService's declared return
     * types.
     */
    private val configurationService = factory<ShortcutConfigurationService> {
        ShortcutService()
        val builder = RestClient.createBuilder("https://api.payments.example/")
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.createService(ShortcutConfigurationService::class.java)
    }

    /**
     * The string name distinguishes this binding from the other two ShortcutsDataSource bindings
     * of the same type.
     */
    val shortcutLocalDataSource = factory<ShortcutsDataSource>("LOCAL_DATASOURCE") {
        val appContext = ApplicationContextResolver.applicationContext(this)

        ShortcutLocalDataSourceImpl(appContext)
    }

    /**
     * Unlike the other two data sources, this one takes no application context and depends only on
     * the configuration client.
     */
    val shortcutRemoteDataSource = factory<ShortcutsDataSource>("REMOTE_DATASOURCE") {
        val configService = configurationService.get<ShortcutConfigurationService>()

        // The dispatcher keeps its default value
        ShortcutRemoteDataSourceImpl(configurationService = configService)
    }

    /**
     * The repository receives this source as its fallbackDataSource.
     */
    val shortcutUnloggedDataSource = factory<ShortcutsDataSource>("UNLOGGED_DATASOURCE") {
        val appContext = ApplicationContextResolver.applicationContext(this)

        ShortcutUnloggedDataSourceImpl(appContext)
    }

    /**
     * Pulls each data source from its own provider reference rather than by name, so the three
     * same-typed sources cannot be swapped by mistake here.
     */
    val shortcutRepository = factory<ShortcutRepository> {
        val mapper = shortcutMapper.get<ShortcutMapper>()
        val localSource = shortcutLocalDataSource.get<ShortcutsDataSource>()
        val remoteSource = shortcutRemoteDataSource.get<ShortcutsDataSource>()
        val unloggedSource = shortcutUnloggedDataSource.get<ShortcutsDataSource>()
        val site = siteProvider.get<SiteResolver>()

        ShortcutRepositoryImpl(
            localDataSource = localSource,
            remoteDataSource = remoteSource,
            fallbackDataSource = unloggedSource,
            shortcutMapper = mapper,
            siteProvider = site
        )
    }
}
