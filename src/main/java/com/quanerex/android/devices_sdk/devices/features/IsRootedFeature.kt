/*
 * Decides whether the device looks rooted by checking a fixed list of paths where su binaries or
 * the Superuser app are commonly found. checkIsRooted runs the file checks on the IO dispatcher
 * and stores the result in the shared cachedIsRooted, which other code can read without waiting.
 * preloadValues starts such a check in the background, so the cache is filled early without
 * blocking the caller.
 */
package com.quanerex.android.devices_sdk.devices.features

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper
import com.quanerex.android.devices_sdk.devices.helpers.FilesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IsRootedFeature(
    private val buildHelper: BuildHelper,
    private val filesHelper: FilesHelper,
) {

    suspend fun checkIsRooted(): Boolean {
        val isRooted = withContext(Dispatchers.IO) {
            // any stops at the first existing path, so a hit on /sbin/su skips the remaining
            // checks.
            suBinaryPaths.any { filesHelper.fileExists(it) }
        }
        // Every finished check overwrites the shared cache, so the latest result wins.
        cachedIsRooted = isRooted
        return isRooted
    }

    companion object {
        // Result of the last finished root check, null until one completes.
        var cachedIsRooted: Boolean? = null
        /**
         * Created once per process and never cancelled; nothing waits for the checks launched in
         * it.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
        private val suBinaryPaths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        fun preloadValues() {
            ioScope.launch {
                IsRootedFeature(BuildHelper(), FilesHelper()).checkIsRooted()
            }
        }
    }
}
