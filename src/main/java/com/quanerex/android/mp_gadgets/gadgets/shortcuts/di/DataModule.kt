/*
 * Wires the shortcut data layer into the dependency module. The only public binding,
 * shortcutRepository, pulls its data source and mapper from the private bindings. The data source
 * wraps a network service built by ShortcutServiceFactory, and the mapper combines an icon loader
 * with the application context. Each binding that needs a context resolves it from its own scope
 * through ApplicationContextResolver.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutIconLoad
import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.datasource.ShortcutDataSourceImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository.ShortcutRepositoryImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.service.ShortcutServiceFactory

object DataModule : DependencyModule() {

    private val shortcutIconLoad = factory {
        val context = ApplicationContextResolver.applicationContext(this)
        ShortcutIconLoad(context)
    }

    /**
     * The mapper is declared with single, while every other binding here is declared with factory.
     */
    private val shortcutMapper = single {
        val shortcutIconLoader = shortcutIconLoad.get<ShortcutIconLoad>()
        val context = ApplicationContextResolver.applicationContext(this)
        ShortcutMapper(
            shortcutIconLoader,
            context
        )
    }

    private val configurationService = factory<WidgetConfigurationService> {
        ShortcutServiceFactory().createNetworkService()
    }

    /**
     * Bound to the ShortcutsDataSource interface under the "OLD_DATASOURCE" name, and given the
     * network service from the binding above.
     */
    private val shortcutDataSource = factory<ShortcutsDataSource>("OLD_DATASOURCE") {
        ShortcutDataSourceImpl(configurationService.get())
    }

    /**
     * Resolves its two dependencies through the private binding properties directly, not by
     * looking up their types.
     */
    val shortcutRepository = factory<ShortcutRepository> {
        ShortcutRepositoryImpl(
            shortcutDataSource.get(), shortcutMapper.get())
    }
}
