package com.quanerex.android.dynamic.core.internal

import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.core.DynamicModuleContainer
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.InstallState
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.exceptions.InstallationFailedException
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.dynamic.utils.DynamicTracker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe

/**
 * Starts split installs for catalog entries through the container's install request and reports
 * each state or error to the given ResultCallback.
 */
internal class DynamicModuleInstaller(
    val container: DynamicModuleContainer,
    val dynamicModules: InMemoryDynamicModules
) {
    /**
     * Session ids of the installs this installer started and that are not finished yet.
     */
    val pendingModules = mutableListOf<Any>()

    fun installModules(
        modules: List<DynamicModuleCatalog>,
        callback: ResultCallback?
    ) {
        // Clears pending entries. It runs after an error and is handed to handleInstallState for
        // the normal path.
        val onComplete: () -> Unit = { synchronized(pendingModules) { pendingModules.clear() } }
        with(container) {
            // Installs only run when Google Play services are available (result code 0 means success)
            val googleApiAvailability = (installerService as PlayCoreInstallerService).googleApiAvailability
            // Any result other than 0 returns without calling the callback, so the caller hears
            // nothing.
            if (googleApiAvailability.isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) return
            // Copies the caller's list. An empty list returns before the timer is touched.
            val modulesToInstall = modules.toList()
            if (modulesToInstall.isEmpty()) return
            // Set only when a request will actually be built, so early returns keep the previous
            // start time.
            performanceTracker.startTime = System.currentTimeMillis()
            val installRequest = installRequest()
            val moduleNames = modulesToInstall.map { it.moduleName }
            // Reuse the pending request builder and add only the modules that are not installed yet
            val requestBuilder = installRequest.requestBuilder ?: SplitInstallRequest.newBuilder()
            moduleNames
                .filter { !installRequest.manager.installedModules.contains(it) }
                .forEach { requestBuilder.addModule(it) }
            installRequest.requestBuilder = requestBuilder
            val applicationContext = context.applicationContext
            // LATEST drops undelivered intermediate states when the subscriber lags, keeping only
            // the newest one.
            val flowable = Flowable.create<InstallState>(
                FlowableOnSubscribe { emitter -> installRequest.startInstall(applicationContext, emitter) },
                BackpressureStrategy.LATEST
            )
            // The install starts only on subscribe. The subscription is kept in subscriptions so it
            // can be disposed with them.
            subscriptions.add(
                flowable.subscribe(
                    { state -> handleInstallState(state, modulesToInstall, callback, onComplete) },
                    { error ->
                        callback?.onError(error)
                        onComplete()
                    }
                )
            )
        }
    }

    /**
     * Reacts to one state of an install started by [installModules].
     */
    private fun handleInstallState(
        state: InstallState,
        modules: List<DynamicModuleCatalog>,
        callback: ResultCallback?,
        onComplete: () -> Unit
    ) {
        when (state) {
            is InstallState.Started -> {
                // Kept so the session can be cancelled while the app is in the background.
                synchronized(pendingModules) { pendingModules.add(state.sessionId) }
                modules.forEach { track("/started", it) }
            }
            is InstallState.Installed -> {
                // The configurators of the installed modules that have a provider run now.
                modules.forEach { module ->
                    val provider = module.provider
                    if (provider != null && container.installModuleManager.isModuleReady(container.context, module.moduleName)) {
                        container.configuratorLoader.load(
                            container.context,
                            DynamicModulesProviderModel(module.moduleName, provider)
                        )
                    }
                    track("/installed", module)
                }
            }
            is InstallState.Completed -> {
                callback?.onSuccess(modules)
                onComplete()
            }
            is InstallState.Cancelled -> {
                modules.forEach { track("/canceled", it) }
                onComplete()
            }
            is InstallState.Failed -> {
                callback?.onError(InstallationFailedException(modules.joinToString { it.moduleName }))
                onComplete()
            }
            else -> Unit
        }
    }

    private fun track(path: String, module: DynamicModuleCatalog) {
        DynamicTracker.createTrackBuilder(path, module, MODE).send()
    }

    /**
     * Cancels the install sessions this installer started that are still running, and drops the
     * subscriptions to their states.
     */
    fun cancelPendingInstalls() {
        val manager = container.installRequest().manager
        val pending = synchronized(pendingModules) { pendingModules.toList() }
        // Only sessions whose id is pending are cancelled; other install sessions keep running.
        manager.sessionStates.addOnSuccessListener { states ->
            states.filter { it.sessionId() in pending }
                .forEach { manager.cancelInstall(it.sessionId()) }
        }
        container.subscriptions.clear()
    }

    private companion object {
        const val MODE = "background"
    }
}
