/*
 * Chooses the launcher by API level: the foreground strategy on API 26 (O) and above, the
 * background one below. A new strategy, with its own exception handler, is created per launch.
 */
package com.quanerex.android.authentication.sso

import android.content.Context
import android.content.Intent
import android.os.Build

internal class SingleSignOnServiceComponents(private val applicationContext: Context) {

    private fun getStrategy(): SingleSignOnServiceLauncherStrategy =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SingleSignOnForegroundServiceStrategy(applicationContext)
        } else {
            SingleSignOnBackgroundServiceStrategy(applicationContext)
        }

    internal fun startService(intent: Intent, packageName: String) = getStrategy().startService(intent, packageName)
}
