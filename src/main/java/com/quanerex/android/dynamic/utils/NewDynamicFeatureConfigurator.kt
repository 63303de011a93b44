/*
 * Does the same setup and trigger-driven install as DynamicFeatureConfigurator, but runs the setup
 * in a coroutine on Dispatchers.Default and installs through the holder's dynamicManager with a
 * callback. configure returns right after registering the lifecycle router and launching the work;
 * the holder, the catalog registration and the sync finish later, and the idle callback is
 * attached on the main thread at the end. Until the holder is assigned, onEvent ignores triggers.
 * After an install that found modules, it waits for a login_success event before installing again.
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
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.DynamicModuleHolder
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.core.internal.RunWhenIdleCounter
import com.quanerex.android.dynamic.di.DynamicStateFactory
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.SupervisorJob

/**
 * This class is responsible of configure the dynamic features.
 * The constructor of this class needs a [List] of [DynamicModuleCatalog] elements.
 * It installs the modules of the user's site when the configured event is received.
 */
@KeepName
open class NewDynamicFeatureConfigurator(
    private val dynamicModules: List<DynamicModuleCatalog>,
    private val SettingsValues: SettingsValues
) : Configurable, Subscriber {

    /**
     * Assigned inside the coroutine launched by configure, so it can still be unset for a while
     * after configure returns; onEvent checks isInitialized.
     */
    private lateinit var backgroundManager: DynamicModuleHolder
    private val inMemoryModules = DynamicStateFactory.provideInMemoryDynamicModules()
    private val callbackHolder = RunWhenIdleCounter()
    private val loginSucceeded = AtomicBoolean(true)
    private val installer = ModuleStateSynchronizer(
        inMemoryDynamicModules = inMemoryModules,
        configurationLoader = ConfiguratorLoader,
        playCoreInstaller = PlayCoreInstallerService(GoogleApiAvailability.getInstance())
    )
    /**
     * With SupervisorJob, a failure in one launched coroutine does not cancel the scope.
     * Dispatchers.Default keeps the factory, registration and sync work off the calling thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    final override fun configure(context: Context) {
        // Registered synchronously, before the background work starts, so the router is in place
        // as soon as configure returns.
        EventBus.registerLifecycleSubscriber(LifecycleEventRouter(this, 1))
        coroutineScope.launch {
            // This first factory call runs under a lock on the factory object with the application
            // context, and its result is not kept; the stored holder comes from the next call.
            synchronized(DynamicStateFactory) {
                DynamicStateFactory.createStateHolder(context.applicationContext)
            }
            backgroundManager = DynamicStateFactory.createStateHolder(context = context)
            // Registration comes before the sync, so the catalog is already in the store when
            // installed state is synced.
            inMemoryModules.registerModules(dynamicModules)
            installer.syncInstalledModules(context)
            // The idle callback is set on the main thread
            withContext(Dispatchers.Main.immediate) {
                callbackHolder.onIdle = DispatchRunnable(this@NewDynamicFeatureConfigurator, 26)
            }
        }
    }

    final override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        if ("login_success" == bundle.getString("event_type") && !loginSucceeded.get()) {
            loginSucceeded.set(true)
        }
        // The trigger matches when the bundle's string under triggerEvent.first equals
        // triggerEvent.second; the holder must also be assigned and the flag set.
        if (SettingsValues.triggerEvent.second == bundle.getString(SettingsValues.triggerEvent.first) && ::backgroundManager.isInitialized && loginSucceeded.get()) {
            with(backgroundManager) {
                val siteId = AuthenticationFacade.getSiteId() ?: ""
                // The flag becomes true only if the site has no modules; a site with two entries
                // sets it false, so later triggers wait for the next login_success. A null site id
                // is looked up as an empty string.
                loginSucceeded.set(dynamicModules.getModulesForSite(siteId).isEmpty())
                val modulesInfo = dynamicModules.getModulesForSite(AuthenticationFacade.getSiteId() ?: "")
                // We cancel any pending request
                pendingModules.clear()
                // Inside with, this is backgroundManager, so the callback is built from the
                // holder, not from the configurator.
                val iAmAware = DashboardCallback(this, 16)
                // The install goes through the holder's dynamicManager, with the callback as the
                // second argument and null as the last.
                dynamicManager.installModules(modulesInfo, iAmAware, null)
            }
        }
    }

    final override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        const val VERSION: Int = 0
    }
}
