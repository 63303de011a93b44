/*
 * Turns installation events into module loading, timing, tracking and callback work for one fixed
 * list of modules and one mode. When modules are installed, each is timed, checked and loaded
 * through the shared manager, then tracked and reported to the optional callback. A cancel only
 * tracks, and a success first hands its count to onComplete, then tracks each module as started.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.dynamic.utils.DynamicTracker

/**
 * This class reacts on [DynamicEvent]s
 */
internal class InstallEventSubscriber(
    private val onComplete: (Result<Int>) -> Unit,
    private val modules: List<DynamicModuleCatalog>,
    private val manager: DynamicManager,
    private val callback: InstallCallback?,
    private val mode: String
) : (DynamicEvent) -> Unit {
    /**
     * It receives the events that happen towards the installation of the modules,
     * such as its start, completion, cancellation and the installed modules.
     */
    override fun invoke(event: DynamicEvent) {
        when (event) {
            is InstallStarted -> {
                // Stores when installation began on the timer shared through the manager.
                manager.timer.startTime = System.currentTimeMillis()
            }
            is ModulesInstalled -> {
                modules.forEach {
                    manager.timer.start(it, mode)
                    // Only modules the checker accepts are loaded, but the timer starts and stops
                    // for every module.
                    if (manager.checker.check(manager.context, it.name)) {
                        // A module with a null version throws here, skipping the remaining
                        // modules, the tracking and the callback.
                        manager.loader.load(manager.context, DynamicModulesProviderModel(it.name, it.version!!))
                    }
                    manager.timer.stop(it, mode)
                }
                // Tracking runs in a second loop, so it starts only after every module has been
                // handled.
                modules.forEach {
                    DynamicTracker.track("/installed", it, mode)
                        .send()
                }
                callback?.onInstalled(modules)
            }
            is InstallCanceled -> {
                modules.forEach {
                    DynamicTracker.track("/canceled", it, mode)
                        .send()
                }
            }
            is InstallSuccess -> {
                // onComplete receives the success before any started event is sent.
                onComplete(Result.success(event.count))
                modules.forEach {
                    DynamicTracker.track("/started", it, mode)
                        .send()
                }
            }
        }
    }
}
