/*
 * Runs scanner-mode reads, saves and a feature-flag check on Dispatchers.IO inside the supplied
 * lifecycle scope, then hands each result to the caller's callback on Dispatchers.Main. Every
 * launch adds the same exception handler to IO, so the repository and flag work stay off the main
 * thread and only the callback runs on it. If the work throws, the callback line is never reached
 * and the error goes to the handler, which logs it.
 */
package com.quanerex.android.instore.scanner.delegate

import androidx.camera.core.impl.X
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.framework.flags.FeatureFlagWriter
import com.quanerex.android.instore.framework.flags.FlagsReaderImpl
import com.quanerex.android.instore.scanner.repository.ScannerRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ISScannerModeDelegateImpl(
    private val scannerModeRepository: ScannerRepository,
    private val lifecycleScope: CoroutineScope,
    private val pixLatamFlag: FeatureFlagWriter
) : ScannerCameraDelegate {

    /**
     * One instance is shared by all three launches, and it only logs, so a failed request ends
     * without any callback.
     */
    private val exceptionHandler = ScannerModeExceptionHandler()

    override fun getScannerModeCallback(onRequestDone: ScannerResultDelegate) {
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {

            val value = scannerModeRepository.getScannerMode()

            // Switching back here keeps the callback on the main thread even though the repository
            // read ran on IO.
            withContext(Dispatchers.Main) {
                onRequestDone.onScannerResult(value)
            }
        }
    }

    override fun saveScannerMode(
        newMode: String,
        callback: com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
    ) {
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            scannerModeRepository.saveScannerMode(newMode)
            withContext(Dispatchers.Main) {
                callback.execute()
            }
        }
    }

    override fun checkPixLatamFlag(callback: X) {
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val isEnabledFeatureFlag = isPixLatamBottomViewEnabled()
            withContext(Dispatchers.Main) {
                callback.execute(isEnabledFeatureFlag)
            }
        }
    }

    //region Helpers
    internal class ScannerModeExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        /**
         * Logs the error and does not rethrow it.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.error(exception)
        }
    }

    // Any failure while reading the flag is treated as disabled.
    private suspend fun isPixLatamBottomViewEnabled(): Boolean {
        // The cast throws if pixLatamFlag is any FeatureFlagWriter other than FlagsReaderImpl;
        // that is caught too and yields false, the same default passed to the reader.
        return try {
            (pixLatamFlag as FlagsReaderImpl).featureFlagReader
                .isAsyncFeatureEnabled("is_instore_latam_pix_bottom_view_experience_enabled", false)
        } catch (e: Throwable) {
            false
        }
    }
    //endregion
}
