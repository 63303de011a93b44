/*
 * Registers a site manager with the dependency container and exposes a delegate for fetching it.
 * At init, a builder producing DefaultSiteManager is handed to the container, whose registration
 * block builds a Koin singleton factory in the root scope. The delegate uses the same key string
 * and class, so lookups reach that definition. The suppression lets the block use Koin module
 * members hidden outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.commons.api.site.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.api.site.manager.DefaultSiteManager
import com.quanerex.android.commons.api.site.manager.SiteManager
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object SiteModule : DependencyModule() {

    /**
     * Assigned last in init, after the definition has been added.
     */
    val siteManager: DependencyDelegate

    init {
        // Only stored here; DefaultSiteManager is built when the definition runs this lambda.
        val definition: DependencyResolver.() -> SiteManager = { DefaultSiteManager() }
        val container = dependencyModuleContainer
        // Registers the site manager as a singleton definition in the root scope
        container.addDefinition("", SiteManager::class.java) {
            val module: Module = this
            val qualifier = StringQualifier("")
            val siteManagerDefinition = SiteManagerDefinition(definition, container)
            val factory = ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SiteManager::class,
                    qualifier,
                    siteManagerDefinition,
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            // Only modules flagged for eager creation queue the factory; otherwise the singleton
            // is built on first request.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        @Suppress("UNCHECKED_CAST")
        siteManager = DependencyDelegate(DependencyKey("", SiteManager::class.java as Class<Any>), this)
    }
}
