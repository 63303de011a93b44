/*
 * Records crashes before passing them on. On an uncaught exception it launches a background job
 * that checks for free disk space and, if there is enough, updates the safe-mode flags and crash
 * count in shared preferences. It then forwards the exception straight away to the handler that
 * was the default when this object was built.
 */
package com.quanerex.android.safe_guard.core.handler

import android.content.Context
import android.os.StatFs
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.safe_guard.core.storage.CrashCountStorage
import com.quanerex.android.safe_guard.core.utils.SafeGuardLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomExceptionHandler(
    private val context: Context,
    private val coroutineScope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : Thread.UncaughtExceptionHandler {

    val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Needs more than 100 KiB (102400 bytes) free: with 4096-byte blocks, 25 free blocks give
     * exactly 102400 and fail, while 26 pass. Any error also counts as no space.
     */
    fun hasFreeDiskSpace(): Boolean {
        val minFreeBytes = 100L * 1024
        try {
            val stat = StatFs(context.filesDir.path)
            val availableBytes = stat.availableBlocksLong * stat.blockSizeLong
            return availableBytes > minFreeBytes
        } catch (e: IllegalArgumentException) {
            SafeGuardLogger.log("Error while checking disk space: $e")
            return false
        } catch (e: Exception) {
            SafeGuardLogger.log("Unexpected error checking disk space: $e")
            return false
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The job is not awaited, so the default handler runs while recording may still be
        // pending.
        coroutineScope.launch(dispatcher) {
            try {
                if (!hasFreeDiskSpace()) return@launch
                val currentCount = CrashCountStorage.getCrashCount()
                val nextCount = currentCount?.plus(1)
                // Safe mode goes on only at the 1st, 5th and 10th crash and off for every other
                // one: a stored count of 4 gives 5 and true, 5 gives 6 and false. A null count
                // gives false.
                val shouldEnableSafeMode = nextCount == 1 || nextCount == 5 || nextCount == 10
                CrashCountStorage.preferences?.edit()?.putBoolean("com_quanerex_safeguard_safe_mode_enabled", shouldEnableSafeMode)?.apply()

                CrashCountStorage.preferences?.edit()?.putBoolean("com_quanerex_in_app_updates_enabled", shouldEnableSafeMode)?.apply()

                val crashCount = CrashCountStorage.getCrashCount()
                val editor = CrashCountStorage.preferences?.edit()
                // If the count can't be read or storage is missing, the count stays unchanged.
                if (editor != null && crashCount != null) {
                    editor.putInt("com_quanerex_safeguard_crash_count", crashCount + 1).apply()
                }
            } catch (e: Throwable) {
                // Failures while recording the crash are ignored
            }
        }
        defaultHandler?.uncaughtException(t, e)
    }
}
