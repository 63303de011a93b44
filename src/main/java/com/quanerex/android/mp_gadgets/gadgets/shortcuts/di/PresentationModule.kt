/*
 * Builds the shortcut presentation objects on demand. Each registered lambda runs only when its
 * type is resolved, fetching the application context and its inputs through other delegates. The
 * chain runs from ShortcutConfig to ShortcutInfoBuilder to ShortcutViewModel, which also takes the
 * shared tracker from TrackingModule. Only the view model delegate is public; the two helpers are
 * reached solely through that chain.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutInfoBuilder
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutConfig
import org.koin.core.qualifier.StringQualifier

object PresentationModule : DependencyModule() {

    /**
     * Qualifier for the view model binding, public so callers can use the same key that the
     * definition and delegate are registered under.
     */
    const val VIEWMODEL_V1 = "VIEWMODEL_V1"

    // Each dependency is registered as a Koin factory and exposed through a delegate keyed by qualifier and class.
    private val adaptiveIconHelper: DependencyDelegate = run {
        // The receiver lets the lambda read the application context at resolution time rather than
        // while this object initializes.
        val definition: DependencyResolver.() -> ShortcutConfig = {
            val context = ApplicationContextResolver.applicationContext(this)
            ShortcutConfig(context)
        }
        // Captured locally so the registered lambda runs the definition against this module
        // container's resolver.
        val container = dependencyModuleContainer
        container.addDefinition("", ShortcutConfig::class.java) {
            factory<ShortcutConfig>(StringQualifier("")) { definition(container.dependencyResolver) }
        }
        DependencyDelegate(DependencyKey("", ShortcutConfig::class.java), this)
    }

    private val shortcutInfo: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ShortcutInfoBuilder = {
            val context = ApplicationContextResolver.applicationContext(this)
            val iconHelper = adaptiveIconHelper.resolve<ShortcutConfig>()
            ShortcutInfoBuilder(context, iconHelper)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ShortcutInfoBuilder::class.java) {
            factory<ShortcutInfoBuilder>(StringQualifier("")) { definition(container.dependencyResolver) }
        }
        DependencyDelegate(DependencyKey("", ShortcutInfoBuilder::class.java), this)
    }

    val shortcutViewModel: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ShortcutViewModel = {
            val context = ApplicationContextResolver.applicationContext(this)
            val infoBuilder = shortcutInfo.resolve<ShortcutInfoBuilder>()
            val shortcutTracking = TrackingModule.trackShortcutManager.resolve<ShortcutTracking>()
            ShortcutViewModel(context, infoBuilder, shortcutTracking)
        }
        val container = dependencyModuleContainer
        // The qualifier string appears in addDefinition, the StringQualifier and the
        // DependencyKey, so all three must change together.
        container.addDefinition(VIEWMODEL_V1, ShortcutViewModel::class.java) {
            factory<ShortcutViewModel>(StringQualifier(VIEWMODEL_V1)) { definition(container.dependencyResolver) }
        }
        DependencyDelegate(DependencyKey(VIEWMODEL_V1, ShortcutViewModel::class.java), this)
    }
}
