/*
 * Sends an ML Kit availability timeout to error tracking when invoked, but only while a feature
 * flag is on; callers run it as a plain function.
 */
package com.quanerex.android.barcode

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring

class MlKitAvailabilityReporter(
    private val scannerModuleCheck: ScannerModuleCheck,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (scannerModuleCheck.isFeatureEnabled(
                context,
                "is_mlkitcontext_error_bugsnag_report_enable"
            )
        ) {
            // A new report for each call supplies both the exception and the availability details.
            val errorReport = ScannerErrorReport()
            val info = HashMap<String, Any>()
            info["googlePlayServicesVersion"] = errorReport.availabilityChecker.a(context)
            info["GMSAvailabilityResult"] = errorReport.describeAvailability(context)
            // Fixed text; the timeout it names is not measured or passed in here.
            info["errorMessage"] = "MLKitAvailability finished with after 10000 ms of timeOut"
            AppMonitoring.errorTracking.addCustomError(errorReport.mlKitTimeoutException, info)
        }
    }
}
