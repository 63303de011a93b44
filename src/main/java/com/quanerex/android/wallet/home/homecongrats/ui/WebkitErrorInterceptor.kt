/*
 * Reports WebKit component errors to error tracking with their message, flagged code and URL. It
 * does not close or change the screen; closing is done by CongratsLoadFinishedInterceptor.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ErrorInterceptor
import com.quanerex.android.mlwebkit.component.errors.ComponentError

internal class WebkitErrorInterceptor(private val activity: HomeCongratsActivity) : ErrorInterceptor {

    override fun onError(error: ComponentError) {
        AppMonitoring.errorTracking.addCustomError(
            Exception(
                "WebKit error in HomeCongratsActivity: ${error.message} " +
                "| Code: ${error.flagged} | URL: ${error.url}",
            ),
        )
    }
}
