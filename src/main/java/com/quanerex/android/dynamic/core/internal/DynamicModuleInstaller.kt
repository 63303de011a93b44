/*
 * Starts a Play Core split install for a list of catalog modules and reports progress through a
 * callback. It uses the container's context, installer service, timer, install request and
 * disposables. The installer service must be a PlayCoreInstallerService, or the cast throws
 * ClassCastException. A request is built only when Play services report success and the list is
 * non-empty. Install states then stream through an RxJava Flowable into handleInstallState, and a
 * stream error clears pendingModules.
 */
package com.quanerex.android.dynamic.core.internal

import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.core.DynamicFeatureMarker
import com.quanerex.android.dynamic.core.DynamicModuleContainer
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe

internal class DynamicModuleInstaller(
    private val dynamicManager: DynamicModuleContainer,
    private val dynamicModules: DynamicFeatureMarker
) {
    /**
     * Cleared by onComplete, which runs on a stream error or whenever handleInstallState invokes
     * it.
     */
    private val pendingModules = mutableListOf<Any>()

    fun installModules(
        modules: ArrayList<DynamicModuleCatalog>,
        callback: ResultCallback
    ) {
        val onComplete: () -> Unit = { pendingModules.clear() }
        with(dynamicManager) {
            // Installs only run when Google Play services are available (result code 0 means success)
            val googleApiAvailability = (installerService as PlayCoreInstallerService).googleApiAvailability
            if (googleApiAvailability.isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) return
            // Copied before the emptiness check, so an empty list returns before the timer or
            // request is touched.
            val modulesToInstall = modules.toList()
            if (modulesToInstall.isEmpty()) return
            timer.startTime = System.currentTimeMillis()
            val installRequest = installRequest()
            val moduleNames = modulesToInstall.map { it.moduleName }
            // Reuse the pending request builder and add only the modules that are not installed yet
            val requestBuilder = installRequest.requestBuilder ?: SplitInstallRequest.newBuilder()
            moduleNames
                .filter { !installRequest.manager.f().contains(it) }
                .forEach { requestBuilder.addModule(it) }
            // Stored back so a later call keeps adding to the same builder.
            installRequest.requestBuilder = requestBuilder
            val applicationContext = context.applicationContext
            // LATEST keeps only the newest undelivered state if the subscriber falls behind.
            val flowable = Flowable.create<Any>(
                FlowableOnSubscribe { emitter -> installRequest.startInstall(applicationContext, emitter) },
                BackpressureStrategy.LATEST
            )
            // Held in disposables so this subscription can be disposed together with the
            // container's other subscriptions.
            disposables.add(
                flowable.subscribe(
                    { state -> handleInstallState(state, modules, callback, onComplete) },
                    { error ->
                        callback.onError(error)
                        onComplete()
                    }
                )
            )
        }
    }

}
