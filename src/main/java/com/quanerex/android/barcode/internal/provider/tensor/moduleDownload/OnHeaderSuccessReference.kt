/*
 * Runs after header info arrives and compares the received version with the one stored in shared
 * preferences to decide whether to download the model.
 */
package com.quanerex.android.barcode.internal.provider.tensor.moduleDownload

import android.content.Context

internal class OnHeaderSuccessReference(private val receiver: ModelDownloader) :
    (String, String, Boolean) -> Unit {
    override fun invoke(mlModel: String, mlMd5: String, isUpdated: Boolean) {
        val localVersion = ModelDownloader.contextRef?.get()
            ?.getSharedPreferences("tensorFallbackModuleVersion", Context.MODE_PRIVATE)
            ?.takeIf {
                it.contains("localVersion")
            }
            ?.getString("localVersion", "") ?: ""
        // With a stored value of "3", an mlModel of "3" and isUpdated true, the download is
        // skipped.
        if (localVersion.isEmpty() || localVersion != mlModel || !isUpdated) {
            // Downloads the model when there is no matching local version
            receiver.downloadModel("mlkit-fallback/model/mixed_model", mlModel, mlMd5, 2, false)
        }
    }
}
