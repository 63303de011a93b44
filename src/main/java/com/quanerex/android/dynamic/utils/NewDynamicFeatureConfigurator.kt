package com.quanerex.android.dynamic.utils

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.authentication.AuthenticationFacade
import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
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
import kotlinx.coroutines.cancel

/**
 * This class is responsible of configure the dynamic features.
 * The constructor of this class needs a [List] of [DynamicModuleCatalog] elements.
 * It installs the modules of the user's site when the configured event is received.
 */
@KeepName
open class NewDynamicFeatureConfigurator(
    private val dynamicModules: List<DynamicModuleCatalog>,
    internal val settingsValues: SettingsValues
) : Configurable, Subscriber {

    internal lateinit var backgroundManager: DynamicModuleHolder
    private val inMemoryModules = DynamicStateFactory.provideInMemoryDynamicModules()
    internal val callbackHolder = RunWhenIdleCounter()
    /**
     * Starts open so the first trigger event can install without a prior login_success event.
     */
    internal val loginSucceeded = AtomicBoolean(true)
    private val installer = ModuleStateSynchronizer(
        inMemoryDynamicModules = inMemoryModules,
        configurationLoader = ConfiguratorLoader,
        playCoreInstaller = PlayCoreInstallerService(GoogleApiAvailability.getInstance())
    )
    /**
     * Setup work launched by configure runs in this scope instead of on the caller.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    final override fun configure(context: Context) {
        EventBus.registerLifecycleSubscriber(object : LifecycleSubscriber {
            override fun onEvent(data: Bundle) = LifecycleEventDecoder.handleEvent(this, data)

            override fun threadMode(): ThreadMode = ThreadMode.CALLER

            override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

            override fun onEventHandled(event: Lifecycle.Event?) = onLifecycleEvent(event)
        })
        // configure returns before this block finishes, so trigger events arriving earlier are
        // skipped by the isInitialized check in onEvent.
        coroutineScope.launch {
            // Creation from the application context is serialized on the factory object; the
            // returned instance is not kept.
            synchronized(DynamicStateFactory) {
                DynamicStateFactory.createStateHolder(context.applicationContext)
            }
            backgroundManager = DynamicStateFactory.createStateHolder(context = context)
            inMemoryModules.registerModules(dynamicModules)
            installer.syncInstalledModules(context)
            // The idle callback is set on the main thread
            withContext(Dispatchers.Main.immediate) {
                // Runs only after registration and sync have completed.
                callbackHolder.onIdle = Runnable { onAppIdle() }
            }
        }
    }

    /**
     * ON_START registers for the settings topic and "login_finish" and counts one more started
     * screen; ON_STOP releases that count and unregisters the same two, so each start should be
     * paired with one stop.
     */
    internal fun onLifecycleEvent(event: Lifecycle.Event?) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The increment runs under the holder's lock because ++ is a read-modify-write
                // that concurrent starts could otherwise lose.
                synchronized(callbackHolder) {
                    callbackHolder.pendingCount++
                }
                EventBus.register(settingsValues.dynamicFeatureModuleConstants, this)
                EventBus.register("login_finish", this)
            }
            Lifecycle.Event.ON_STOP -> {
                callbackHolder.release()
                EventBus.unregister(settingsValues.dynamicFeatureModuleConstants, this)
                EventBus.unregister("login_finish", this)
            }
            else -> Unit
        }
    }

    /**
     * Runs when no screen is started any more: reopens the gate, cancels the install sessions
     * still pending and stops the manager's install work. Does nothing before the setup has set
     * backgroundManager.
     */
    internal fun onAppIdle() {
        if (::backgroundManager.isInitialized) {
            loginSucceeded.set(true)
            val holder = backgroundManager
            val pending = synchronized(holder.pendingModules) { holder.pendingModules.toList() }
            val manager = holder.dynamicManager.stateHolder.value.manager
            // Only sessions whose id is pending are cancelled; other install sessions keep running.
            manager.sessionStates.addOnSuccessListener { states ->
                states.filter { it.sessionId() in pending }
                    .forEach { manager.cancelInstall(it.sessionId()) }
            }
            // The scope is cancelled right away, before the asynchronous session cancellation
            // has run.
            holder.dynamicManager.scope.cancel(null)
        }
    }

    final override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A login_success event reopens the gate closed by a previous install.
        if ("login_success" == bundle.getString("event_type") && !loginSucceeded.get()) {
            loginSucceeded.set(true)
        }
        // Installs only when the trigger key maps to the trigger value, setup has assigned
        // backgroundManager, and the gate is open.
        if (settingsValues.triggerEvent.second == bundle.getString(settingsValues.triggerEvent.first) && ::backgroundManager.isInitialized && loginSucceeded.get()) {
            with(backgroundManager) {
                val siteId = AuthenticationFacade.getSiteId() ?: ""
                // Closes the gate when the site has modules; with none it stays open. A missing
                // site id is treated as an empty string.
                loginSucceeded.set(dynamicModules.getModulesForSite(siteId).isEmpty())
                val modulesInfo = dynamicModules.getModulesForSite(AuthenticationFacade.getSiteId() ?: "")
                // We cancel any pending request
                synchronized(pendingModules) { pendingModules.clear() }
                // Each install session that starts has its id recorded as pending.
                val onComplete: (Result<Int>) -> Unit = { result ->
                    result.getOrNull()?.let { sessionId ->
                        synchronized(pendingModules) { pendingModules.add(sessionId) }
                    }
                }
                dynamicManager.installModules(modulesInfo, onComplete, null)
            }
        }
    }

    final override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        const val VERSION: Int = 0
    }
}
