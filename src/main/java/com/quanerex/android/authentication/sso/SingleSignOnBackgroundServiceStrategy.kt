/*
 * Starts SingleSignOnService in the given package as a plain started service.
 * SingleSignOnServiceComponents picks this strategy below API 26. Exceptions from building or
 * starting the intent are passed to SSOServiceExceptionHandler and not rethrown.
 */
package com.quanerex.android.authentication.sso

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.quanerex.android.authentication.SingleSignOnService

internal class SingleSignOnBackgroundServiceStrategy(
    override val applicationContext: Context
) : SingleSignOnServiceLauncherStrategy {

    private val serviceExceptionHandler = SSOServiceExceptionHandler()

    override fun handleException(exception: Exception) {
        serviceExceptionHandler.trackingException(exception)
    }

    override fun startService(intent: Intent, packageName: String) {
        try {
            // Setting the component makes the intent explicit for that package's class; the
            // caller's intent object is modified in place.
            intent.component = ComponentName(
                packageName,
                SingleSignOnService::class.java.canonicalName
            )

            applicationContext.startService(intent)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }
}
