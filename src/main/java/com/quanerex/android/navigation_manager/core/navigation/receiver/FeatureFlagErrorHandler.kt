/*
 * Reports failures from coroutines that carry this handler in their context to the app's error
 * tracking, labelled as a navigation receiver failure to load feature flags.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Helper class to handle the error in loading the feature flags.
 */
class FeatureFlagErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The coroutine context is not used. Only the exception's message is forwarded, so its type
     * and stack trace are not passed to the tracker.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The fixed prefix and the message go as separate arguments, with the tracking target
        // taken from the app monitoring component.
        ErrorReporter.trackError(
            "NavigationReceiver: Error loading feature flags - ",
            exception.message,
            AppMonitoring.errorTracking
        )
    }
}
