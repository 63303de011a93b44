/*
 * Turns a SiteManager factory into a Koin module block. When invoked with a Module, it registers a
 * singleton under a StringQualifier made from the qualifier string. The singleton is backed by
 * SiteSingleFactory, which hands the container's resolver to the factory.
 */
package com.quanerex.android.commons.site.configurator

import com.quanerex.android.commons.api.site.manager.SiteManager
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class SiteModuleDefinition(private val qualifier: String,private val factory: ( (DependencyResolver) -> SiteManager ),private val container: DependencyModule2): Function1<Module, Unit>{
    override
    fun invoke(p1: Module) {
        val definition = SiteSingleFactory(factory,container)
        // Registers the manager as a singleton under the given qualifier
        p1.single<SiteManager>(StringQualifier(qualifier), definition = definition)
    }
}
