/*
 * Turns each InstallStatus emitted by the install flow into analytics events, timer updates,
 * provider installation and callbacks. Started stamps the download start on manager.installTimer,
 * and Installing reads that stamp and the flow start stamp to compute elapsed seconds per module.
 * Callbacks and onComplete run on Dispatchers.Main.immediate, while analytics and provider work
 * run in the collector's own context. Statuses without a branch are ignored.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.core.internal.ModuleValidator
import com.quanerex.android.dynamic.core.internal.ProviderInstaller
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModulesProviderModel
import com.quanerex.android.dynamic.utils.DynamicAnalytics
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
    private val manager: DynamicManager,
    private val mode: String,
    private val onComplete: (Result<Int>) -> Unit,
    private val callback: InstallCallback?
) : FlowCollector<InstallStatus> {

    /**
     * Runs once per emitted status, in emission order, so the Started stamp must be written before
     * Installing reads it.
     */
    override suspend fun emit(value: InstallStatus) {
        when (value) {
            is InstallStatus.Canceled -> {
                // Canceled sends analytics only; neither onComplete nor callback is invoked.
                modules.forEach { module ->
                    DynamicAnalytics.track("/canceled", module, mode).send()
                }
            }

            is InstallStatus.Failed -> {
                // Failed reaches only callback's onError, and onComplete is not called from this
                // branch.
                withContext(Dispatchers.Main.immediate) {
                    NotifyInstallFailure(callback, value)()
                }
            }

            is InstallStatus.Installed -> {
                modules.forEach { module ->
                    DynamicAnalytics.track("/started", module, mode).send()
                }
                withContext(Dispatchers.Main.immediate) {
                    // onComplete gets a success carrying status.installedCount.
                    ReportInstalledResult(onComplete, value)()
                }
            }

            is InstallStatus.Started -> {
                // Kept as milliseconds in a Double and divided by 1000 later to give seconds.
                manager.installTimer.downloadStartMillis = System.currentTimeMillis().toDouble()
            }

            is InstallStatus.Installing -> {
                val timer = manager.installTimer
                modules.forEach { module ->
                    // Seconds since the download started
                    val downloadTime =
                        (System.currentTimeMillis().toDouble() - timer.downloadStartMillis) / 1000
                    // With downloadStartMillis 10000.0 and a current time of 12500.0,
                    // download_time is (12500 - 10000) / 1000 = 2.5.
                    DynamicAnalytics.track("/installed", module, mode)
                        .withData(
                            "download_time",
                            downloadTime
                        ).send()
                    // Modules without a provider, or rejected by the validator for this context,
                    // skip provider installation but still send both timed events.
                    module.provider?.let { provider ->
                        if (manager.moduleValidator.isValid(manager.context, module.name)) {
                            val dynamicModule = DynamicModulesProviderModel(
                                module.name,
                                provider
                            )
                            // Any exception from ProviderInstaller.install goes to onInstallError,
                            // so one module's failure neither stops the loop nor blocks the
                            // success callback.
                            try {
                                ProviderInstaller.install(dynamicModule)
                            } catch (exception: ConcurrentModificationException) {
                                ProviderInstaller.onInstallError(dynamicModule, exception)
                            } catch (exception: Exception) {
                                ProviderInstaller.onInstallError(dynamicModule, exception)
                            }
                        }
                    }
                    // Seconds since the whole flow started
                    val flowTime =
                        (System.currentTimeMillis().toDouble() - timer.flowStartMillis) / 1000
                    DynamicAnalytics.track("/installed", module, mode)
                        .withData(
                            "flow_time",
                            flowTime
                        ).send()
                    timer.flowStartMillis = 0.0
                    timer.downloadStartMillis = 0.0
                }
                // A plain "/installed" event with no data follows the timed ones for every module.
                modules.forEach { module ->
                    DynamicAnalytics.track("/installed", module, mode).send()
                }
                withContext(Dispatchers.Main.immediate) {
                    // The callback receives the full modules list, including modules whose
                    // provider was skipped or failed.
                    NotifyInstallSuccess(callback, modules)()
                }
            }

            else -> {}
        }
    }
}
