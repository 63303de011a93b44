/*
 * Contract for starting the SSO service in another package. Implementations supply a context,
 * start the service, and route failures to handleException.
 */
package com.quanerex.android.authentication.sso

import android.content.Context
import android.content.Intent

internal interface SingleSignOnServiceLauncherStrategy {

    val applicationContext: Context

    fun startService(intent: Intent, packageName: String)

    fun handleException(exception: Exception)
}
