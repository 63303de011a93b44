/*
 * Works out whether the Play services barcode scanning module is present and keeps the answer in
 * the companion field moduleAvailable. configure first loads a cached answer from local storage or
 * shared preferences, depending on a flag. It then asks the module install client, overwrites the
 * field and the cache with the live result, and requests a download when the module is missing. A
 * main-thread timer calls MlKitAvailabilityReporter if no answer arrives in time.
 */
package com.quanerex.android.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.internal.provider.tensor.moduleDownload.ModelDownloader
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.utils.ScannerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.common.GooglePlayServicesUtilLight

class ScannerModuleCheck : Configurable {

    /**
     * IO scope for the storage reads and writes, so they run off the calling thread; nothing in
     * this class cancels it.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)

    fun checkMlKitAvailability(context: Context) {
        // Check cached value
        if (isFeatureEnabled(context, "should_local_storage_replace_shared_preferences")) {
            ioScope.launch {
                // The read runs asynchronously, so the cached value may be set after this method
                // returns; a stored value that is not a Boolean gives null.
                moduleAvailable = (StorageProvider.getScanner(ScannerUtils.isDebug, true).getAsync(
                    id = PropertyId("moduleAvailable"),
                    type = DataType.BOOLEAN,
                    context = context
                )) as? Boolean
            }
        } else {
            val prefs = context.getSharedPreferences("mlkitState", Context.MODE_PRIVATE)
            // Only a present key is copied, so with no cache moduleAvailable keeps its earlier
            // value, which is null on first run, rather than false.
            if (prefs.contains("moduleAvailable")) {
                moduleAvailable = prefs.getBoolean("moduleAvailable", false)
            }
        }

        // Check actual availability
        try {
            if(isFeatureEnabled(context, "is_mlkitcontext_initialize_enable")) {
                // Flag-gated explicit init; failures here land in the catch blocks below.
                MlKitContext.initializeIfNeeded(context)
            }
            val moduleInstallClient = ModuleInstall.getClient(
                context
            )

            checkWithTimeout(
                moduleInstallClient.areModulesAvailable(com.google.mlkit.vision.barcode.BarcodeScanning.getClient()),
                { response ->

                    val moduleAvailable = response.areModulesAvailable()
                    // The name is qualified because the local val of the same name shadows the
                    // companion field.
                    ScannerModuleCheck.moduleAvailable = moduleAvailable
                    // Cache the result

                    if (isFeatureEnabled(context, "should_local_storage_replace_shared_preferences")) {
                        ioScope.launch {
                            StorageProvider.getScanner(ScannerUtils.isDebug, true).putAsync(
                                PropertyId("moduleAvailable"),
                                moduleAvailable
                            )
                        }
                    } else {
                        context.getSharedPreferences("mlkitState", Context.MODE_PRIVATE).edit()
                            .putBoolean("moduleAvailable", moduleAvailable).apply()
                    }

                    // When the module is missing, a download is requested with a
                    // TensorErrorReporter built from this checker and the context.
                    if (!response.areModulesAvailable()) {
                        ModelDownloader.getInstance(context)
                            .downloadModule(TensorErrorReporter(this, context), null)
                    }
                },
                MlKitAvailabilityReporter(this, context)
            )
        } catch (exception: IllegalStateException) {
            // This is reported only when the flag is on; otherwise the exception is swallowed and
            // moduleAvailable keeps whatever the cache gave.
            if (isFeatureEnabled(context, "is_mlkitcontext_error_bugsnag_report_enable")) {
                ScannerErrorReport().report(context, exception.message)
            }
        } catch (exception: NullPointerException) {
            // Builds the same attributes as ScannerErrorReport.report but sends
            // mlKitContextNPEException, so null pointer failures get their own error.
            if (isFeatureEnabled(context, "is_mlkitcontext_error_bugsnag_report_enable")) {
                with(ScannerErrorReport()) {
                    val message = exception.message
                    val attributes = hashMapOf<String, Any>().apply {
                        put("googlePlayServicesVersion", GooglePlayServicesUtilLight.getApkVersion(context))
                        put("GMSAvailabilityResult", describeAvailability(context))
                        message?.let {
                            put("errorMessage", it)
                        }
                    }
                    AppMonitoring.errorTracking.addCustomError(
                        mlKitContextNPEException,
                        attributes
                    )
                }
            }
        } catch (exception: Throwable) {
            // Catch-all for anything else, so no failure of the check escapes configure.
            if (isFeatureEnabled(context, "is_mlkitcontext_error_bugsnag_report_enable")) {
                ScannerErrorReport().report(context, exception.message)
            }
        }
    }

    override fun configure(context: Context) {
        checkMlKitAvailability(context)
    }

    companion object {
        var moduleAvailable: Boolean? = null

        /**
         * Runs onSuccess when the task answers and calls onTimeout after 10,000 ms, or 10 s,
         * unless the task succeeded or failed first.
         */
        fun checkWithTimeout(
            task: Task<ModuleAvailabilityResponse>,
            onSuccess: (ModuleAvailabilityResponse) -> Unit,
            onTimeout: MlKitAvailabilityReporter
        ) {
            // A fresh Handler per call, so clearing its queue removes only this call's timeout.
            val mainHandler = Handler(Looper.getMainLooper())

            task.h {
                // A null token removes every pending callback of this handler, cancelling the
                // timeout before the result is delivered.
                mainHandler.removeCallbacksAndMessages(null)
                onSuccess.invoke(it)
            }
                .e {
                // On failure the timeout is cancelled too, and nothing else is reported.
                mainHandler.removeCallbacksAndMessages(null)
            }
            mainHandler.postDelayed({ onTimeout() }, 10_000)
        }

        fun isFeatureEnabled(context: Context, featureName: String): Boolean {
            return FeatureFlagChecker.isFeatureEnabled(
                context,
                featureName,
                false
            )
        }
    }
}
