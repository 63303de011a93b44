package com.quanerex.android.andes_integrations.andesx.configurator

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.theme_manager.core.data.exception.ThemeException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorReporter(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A ThemeException is swallowed without any report. Every other exception is passed,
        // together with AppMonitoring.errorTracking, to addCustomError.
        when (exception) {
            is ThemeException -> {
                // no-op
            }
            else -> {
                AppMonitoring.errorTracking.addCustomError(exception)
            }
        }
    }
}
