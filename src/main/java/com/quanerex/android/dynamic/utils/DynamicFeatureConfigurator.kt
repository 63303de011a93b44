/*
 * Sets up dynamic feature installation and later installs the modules of the current user's site
 * when a configured trigger event arrives. configure must run first: it registers a lifecycle
 * router on the event bus, builds the installer, registers the catalog in the shared in-memory
 * store and syncs installed module state, all on the calling thread. onEvent then checks the
 * trigger key and value from SettingsValues, the login flag and whether configure has run, and
 * only then clears pending requests and starts an install.
 */
package com.quanerex.android.dynamic.utils

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.DynamicModuleInstaller
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.core.internal.RunWhenIdleCounter
import com.quanerex.android.dynamic.di.DynamicInstallerFactory
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.common.GoogleApiAvailability

/**
 * This class is responsible of configure the dynamic features.
 * The constructor of this class needs a [List] of [DynamicModuleCatalog] elements.
 * It installs the modules of the user's site when the configured event is received.
 */
@Deprecated(message = "Use NewDynamicFeatureConfigurator instead")
@KeepName
open class DynamicFeatureConfigurator(
    private val dynamicModules: List<DynamicModuleCatalog>,
    private val SettingsValues: SettingsValues
) : Configurable, Subscriber {

    /**
     * Set only by configure; onEvent checks isInitialized, so trigger events that arrive before
     * configure are ignored.
     */
    private lateinit var backgroundManager: DynamicModuleInstaller
    private val inMemoryModules = DynamicInstallerFactory.provideInMemoryDynamicModules()
    private val callbackHolder = RunWhenIdleCounter()
    /**
     * Starts true so the first trigger can install; after an install that found modules it stays
     * false until a login_success event sets it back.
     */
    private val loginSucceeded = AtomicBoolean(true)
    /**
     * Built over the same inMemoryModules instance that configure registers the catalog into
     * before it calls syncInstalledModules.
     */
    private val installer = ModuleStateSynchronizer(
        inMemoryDynamicModules = inMemoryModules,
        configurationLoader = ConfiguratorLoader,
        playCoreInstaller = PlayCoreInstallerService(GoogleApiAvailability.getInstance())
    )

    final override fun configure(context: Context) {
        EventBus.registerLifecycleSubscriber(LifecycleEventRouter(this, 0))
        // This first factory call runs under a lock on the factory object with the application
        // context, and its result is not kept; the installer that is stored comes from the second
        // call with the given context.
        synchronized(DynamicInstallerFactory) {
            DynamicInstallerFactory.createInstaller(context.applicationContext)
        }
        backgroundManager = DynamicInstallerFactory.createInstaller(context = context)
        // Registration comes before the sync below, so the catalog is already in the store when
        // installed state is synced.
        inMemoryModules.registerModules(dynamicModules)
        installer.syncInstalledModules(context)
        callbackHolder.onIdle = DispatchRunnable(this, 25)
    }

    final override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A login_success event re-arms the flag only when it is false; a true flag is left as is.
        if ("login_success" == bundle.getString("event_type") && !loginSucceeded.get()) {
            loginSucceeded.set(true)
        }
        // The trigger matches when the bundle's string under triggerEvent.first equals
        // triggerEvent.second, and all three conditions must hold.
        if (SettingsValues.triggerEvent.second == bundle.getString(SettingsValues.triggerEvent.first) && ::backgroundManager.isInitialized && loginSucceeded.get()) {
            with(backgroundManager) {
                val siteId = AuthenticationFacade.getSiteId() ?: ""
                // The flag becomes true only if the site has no modules; for example, a site with
                // two catalog entries sets it false, so later triggers are skipped until the next
                // login_success. A missing site id is looked up as an empty string.
                loginSucceeded.set(dynamicModules.getModulesForSite(siteId).isEmpty())
                // The site id is read again here instead of reusing siteId.
                val modulesInfo = dynamicModules.getModulesForSite(AuthenticationFacade.getSiteId() ?: "")
                // We cancel any pending request
                pendingModules.clear()
                // installModules and pendingModules are resolved on backgroundManager through the
                // with block; null is passed as the second argument.
                installModules(modulesInfo, null)
            }
        }
    }

    final override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        const val VERSION: Int = 0
    }
}
