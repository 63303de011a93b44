/*
 * Holds the single outcome of a screenshot attempt, either a Screenshot or a Throwable, and passes
 * it to callbacks. Callbacks registered with subscribe before the outcome exists are queued and
 * run when onSuccess or onError stores it, after which the queue is emptied. Later subscribers
 * receive the stored outcome at once. onErrorFallbackTo chains handlers so that a failure here is
 * replaced by another handler's outcome.
 */
package com.quanerex.android.in_app_report.capture.internal

import com.google.android.gms.internal.mlkit_vision_common.i4
import com.quanerex.android.in_app_report.capture.CaptureDisposable
import com.quanerex.android.in_app_report.capture.CaptureSource
import com.quanerex.android.in_app_report.capture.NoOpCapture
import com.quanerex.android.in_app_report.capture.Screenshot

/**
 * A result of an attempt to create a screenshot.
 *
 * [onSuccess] or [onError] should be called when created, then any listeners registered with [subscribe] will be called
 * exactly once, with either the successful result or the failure.
 *
 * From then on, subscribing will behave just like normal, i.e. just wrap the data provided.
 */
internal class ScreenshotResultHandler : CaptureSource {

    /**
     * Observers still waiting for the outcome; emptied once it is set. Disposed observers stay
     * here, with null callbacks, until then.
     */
    private val pendingObservers = mutableListOf<ResultObserver>()
    private var screenshot: Screenshot? = null
    private var error: Throwable? = null

    /**
     * Returns a new handler that gets this handler's screenshot, or on error the outcome of
     * resultProvider. resultProvider must be a ScreenshotResultHandler, or the cast throws
     * ClassCastException when this handler fails.
     */
    fun onErrorFallbackTo(resultProvider: CaptureSource): ScreenshotResultHandler =
            ScreenshotResultHandler().also { result ->
                subscribe(result::onSuccess, { (resultProvider as ScreenshotResultHandler).subscribe(result::onSuccess, result::onError) })
            }

    fun subscribe(onSuccess: (Screenshot) -> Unit,
                  onError: (Throwable) -> Unit): CaptureDisposable {
        i4.a()
        val first: CaptureDisposable

        // Only one of screenshot and error can ever be set, so checking screenshot first decides
        // nothing.
        screenshot.let {
            if (it != null) {
                onSuccess.invoke(it)
                return NoOpCapture.NO_OP_DISPOSABLE
            }
        }

        error.let {
            if (it != null) {
                onError.invoke(it)
                return NoOpCapture.NO_OP_DISPOSABLE
            }
        }

        // With no outcome yet, the observer itself is the returned disposable, so disposing it
        // silences its callbacks.
        ResultObserver(onSuccess, onError).also {
            pendingObservers += it
            first = it
        }

        return first
    }

    fun onSuccess(screenshot: Screenshot) {

        screenshot.let {
            // A second onSuccess or onError call throws IllegalStateException, so the outcome is
            // set at most once.
            check(this.screenshot == null && error == null) {
                "attempted to set ScreenshotResult content multiple times"
            }
        }

        i4.a()

        this.screenshot = screenshot

        // The ?. call skips observers disposed before the outcome arrived.
        pendingObservers.forEach { observer ->
            observer.onSuccess?.invoke(screenshot)
        }

        // Later subscribers read the stored field, so the queued observers are no longer needed.
        pendingObservers.clear()
    }

    fun onError(error: Throwable) {

        screenshot.let {
            check(this.screenshot == null && this.error == null) {
                "attempted to set ScreenshotResult content multiple times"
            }
        }

        i4.a()

        this.error = error

        pendingObservers.forEach { observer ->
            observer.onError?.invoke(error)
        }

        pendingObservers.clear()
    }


    private class ResultObserver(var onSuccess: ((Screenshot) -> Unit)?,
                                 var onError: ((Throwable) -> Unit)?) : CaptureDisposable {

        /**
         * The observer stays in the list, but a later onSuccess or onError finds null callbacks
         * and skips it.
         */
        override fun dispose() {
            i4.a()
            onSuccess = null
            onError = null
        }
    }
}
