/*
 * Starts CompatSingleSignOnService in the given package through
 * ContextCompat.startForegroundService. SingleSignOnServiceComponents uses this strategy on API 26
 * and above. Any exception, such as ForegroundServiceStartNotAllowedException on API 31 and above,
 * is sent to SSOServiceExceptionHandler and not rethrown.
 */
package com.quanerex.android.authentication.sso

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quanerex.android.authentication.CompatSingleSignOnService

internal class SingleSignOnForegroundServiceStrategy(
    override val applicationContext: Context
) : SingleSignOnServiceLauncherStrategy {

    private val serviceExceptionHandler = SSOServiceExceptionHandler()

    override fun handleException(exception: Exception) {
        serviceExceptionHandler.trackingException(exception)
    }

    override fun startService(intent: Intent, packageName: String) {
        try {
            intent.component = ComponentName(
                packageName,
                CompatSingleSignOnService::class.java.canonicalName
            )

            // ContextCompat uses startForegroundService on O and above, and startService below
            // that.
            ContextCompat.startForegroundService(applicationContext, intent)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }
}
