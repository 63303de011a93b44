/*
 * On configure, registers how to build a SiteManager in SiteModule's shared dependency container
 * under an empty qualifier. The registration is wrapped in a SiteModuleDefinition whose factory
 * builds a SiteManagerImpl from the setterDataSource passed to this configurator.
 */
package com.quanerex.android.commons.site.configurator

import android.content.Context
import com.quanerex.android.commons.api.site.di.SiteModule
import com.quanerex.android.commons.api.site.manager.SiteManager
import com.quanerex.android.commons.site.SiteSetterDataSource
import com.quanerex.android.commons.site.manager.SiteManagerImpl
import com.quanerex.android.configuration.manager.Configurable

class SiteCommonsConfigurator(private val setterDataSource: SiteSetterDataSource) :
    Configurable {
    override fun configure(context: Context) {
        val dependencyModuleContainer = SiteModule.dependencyModuleContainer
        dependencyModuleContainer.define("",
            SiteManager::class.java, SiteModuleDefinition("", {
                SiteManagerImpl(setterDataSource)
            }, dependencyModuleContainer))
    }
}
