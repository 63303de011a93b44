/*
 * Forwards a throwable and its info map to error tracking, but only while a feature flag is
 * enabled; otherwise the error is dropped.
 */
package com.quanerex.android.barcode

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring

class TensorErrorReporter(
    private val scannerModuleCheck: ScannerModuleCheck,
    private val context: Context,
) : (Throwable, Map<String, Any?>) -> Unit {
    override fun invoke(throwable: Throwable, info: Map<String, Any?>) {
        if (scannerModuleCheck.isFeatureEnabled(
                context,
                "is_tensor_bugsnag_report_enable"
            )
        ) {
            // The map goes through as given, including any null values.
            AppMonitoring.errorTracking.addCustomError(throwable, info)
        }
    }
}
