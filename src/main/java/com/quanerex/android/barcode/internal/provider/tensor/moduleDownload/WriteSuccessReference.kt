/*
 * Handles a finished aux model write by storing its version and MD5 and, if a flag is on,
 * reporting the download time, then signals done.
 */
package com.quanerex.android.barcode.internal.provider.tensor.moduleDownload

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class WriteSuccessReference(private val receiver: ModelDownloader) : (String, String) -> Unit {
    override fun invoke(mlAuxLocalVersion: String, mlAuxLocalMd5: String) {
        ModelDownloader.contextRef?.get()?.let { context ->
            val bardcodeFile = context
                .getSharedPreferences("tensorFallbackModuleVersion", Context.MODE_PRIVATE)

            bardcodeFile?.edit()
                ?.putString("localAuxVersion", mlAuxLocalVersion)
                ?.putString("localAuxMd5", mlAuxLocalMd5)
                ?.apply()

            // This reports the time it took to download the model using fallback
            if (FeatureFlagChecker.isFeatureEnabled(context, "is_download_time_bugsnag_report_enable", false)) {
                val metadata = HashMap<String, Any>()
                // For example, a startTime of 10000 and a current time of 12500 give 2500 ms.
                metadata["downloadedAfter"] = System.currentTimeMillis() - receiver.startTime
                AppMonitoring.reporter.report(Throwable("TensorFallback download"), metadata)
            }
        }

        // This runs even when the context is gone and nothing was stored.
        receiver.doneCallback?.invoke()
    }
}
