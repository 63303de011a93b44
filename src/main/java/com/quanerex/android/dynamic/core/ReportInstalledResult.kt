package com.quanerex.android.dynamic.core

import kotlin.Result

/**
 * Formal routine that returns the [InstallStatus.Installed] value to the caller callback.
 */
internal class ReportInstalledResult(
    private val onComplete: (Result<Int>) -> Unit,
    private val status: InstallStatus.Installed
) {
    /**
     * The caller receives only the installed count, always wrapped as a success.
     */
    suspend operator fun invoke() {
        onComplete(Result.success(status.installedCount))
    }
}
