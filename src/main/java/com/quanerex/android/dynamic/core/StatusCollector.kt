/*
 * Turns each install status into tracking events, timing updates and main-thread notifications.
 * Started stamps downloadStartMillis on the manager's shared performanceTracker. Installing reads
 * that value and flowStartMillis to compute durations in seconds, loads configurators for ready
 * modules, clears both timestamps and then reports success. Installed reports the result through
 * onComplete, Failed notifies the callback, and Canceled is only tracked. Any other status is
 * ignored. Correct download_time values therefore depend on Started arriving before Installing.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.dynamic.utils.DynamicTracker
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.util.ConcurrentModificationException

/**
 * Formal routine that collects Play Core install status events and delegates side effects.
 */
internal class StatusCollector(
    private val modules: List<DynamicModuleCatalog>,
    private val manager: NewDynamicManager,
    private val mode: String,
    private val onComplete: (Result<Int>) -> Unit,
    private val callback: InstallCallback?
) : FlowCollector<InstallStatus> {

    override suspend fun emit(value: InstallStatus) {
        when (value) {
            is InstallStatus.Canceled -> {
                // One "/canceled" event is sent per module. No callback or onComplete is invoked
                // for this status.
                modules.forEach { module ->
                    DynamicTracker.createTrackBuilder("/canceled", module, mode).send()
                }
            }

            is InstallStatus.Failed -> {
                // The failure notification is switched to the main dispatcher, like every other
                // user-facing call in this class.
                withContext(Dispatchers.Main.immediate) {
                    NotifyInstallFailure(callback, value)()
                }
            }

            is InstallStatus.Installed -> {
                // A "/started" event is sent per module before the result is reported to
                // onComplete.
                modules.forEach { module ->
                    DynamicTracker.createTrackBuilder("/started", module, mode).send()
                }
                withContext(Dispatchers.Main.immediate) {
                    ReportInstalledResult(onComplete, value)()
                }
            }

            is InstallStatus.Started -> {
                // The time is stored as milliseconds in a Double, so the later subtraction and
                // division by 1000 yield fractional seconds.
                manager.performanceTracker.downloadStartMillis = System.currentTimeMillis().toDouble()
            }

            is InstallStatus.Installing -> {
                // The tracker is shared through the manager, so the timestamps read and reset here
                // are the ones other code sees.
                val timer = manager.performanceTracker
                modules.forEach { module ->
                    // Seconds since the download started
                    val downloadTime =
                        (System.currentTimeMillis().toDouble() - timer.downloadStartMillis) / 1000
                    // For example, with downloadStartMillis at 10000 and the current time at
                    // 12500, the value sent is (12500 - 10000) / 1000 = 2.5.
                    DynamicTracker.createTrackBuilder("/installed", module, mode)
                        .withData(
                            "download_time",
                            downloadTime
                        ).send()
                    // A module with no provider, or one that isModuleReady rejects, skips
                    // configuration but still gets its timing events.
                    module.provider?.let { provider ->
                        if (manager.installModuleManager.isModuleReady(manager.context, module.moduleName)) {
                            val dynamicModule = DynamicModulesProviderModel(
                                module.moduleName,
                                provider
                            )
                            // Configurator errors are logged and not rethrown. This lets the loop
                            // go on to the remaining modules and lets the success notification
                            // still run.
                            try {
                                manager.configuratorLoader.load(manager.context, dynamicModule)
                            } catch (exception: ConcurrentModificationException) {
                                onInstallError(dynamicModule, exception)
                            } catch (exception: Exception) {
                                onInstallError(dynamicModule, exception)
                            }
                        }
                    }
                    // Seconds since the whole flow started
                    val flowTime =
                        (System.currentTimeMillis().toDouble() - timer.flowStartMillis) / 1000
                    DynamicTracker.createTrackBuilder("/installed", module, mode)
                        .withData(
                            "flow_time",
                            flowTime
                        ).send()
                    // Both timestamps are set back to zero once this module's flow_time event has
                    // been sent.
                    timer.flowStartMillis = 0.0
                    timer.downloadStartMillis = 0.0
                }
                // After the timed events, each module also gets a plain "/installed" event without
                // data.
                modules.forEach { module ->
                    DynamicTracker.createTrackBuilder("/installed", module, mode).send()
                }
                // The success callback receives the full modules list, including modules whose
                // configurator failed.
                withContext(Dispatchers.Main.immediate) {
                    NotifyInstallSuccess(callback, modules)()
                }
            }

            else -> {}
        }
    }

    /**
     * A module whose configurator failed to run stays installed; the failure is only logged.
     */
    private fun onInstallError(dynamicModule: DynamicModulesProviderModel, exception: Exception) {
        // The exception is concatenated through its toString, so only its class and message reach
        // the log, not its stack trace.
        Log.error("Dynamic module " + dynamicModule.moduleName + " could not be configured: " + exception)
    }
}
