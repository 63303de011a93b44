/*
 * Reports what happens on the documentation number step to its own PVTracking instance. Back press
 * and submit are sent with sendAction, while success, failure and redirect are sent with
 * sendEvent. Each call sends a fixed path and a payload built from commonParams plus the caller's
 * elapsed time and one or two step-specific values. The class keeps no state besides its tracker,
 * so its methods can be called in any order.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.presentation.PVTracking

internal class DocumentationNumberTracker {

    private val tracker: PVTracking = PVTracking()
    /**
     * Empty, so payloads hold only the keys each method adds; `+` builds a new map per call, and
     * if a shared key were added here a method's own value under the same key would replace it.
     */
    private val commonParams: Map<String, Any?> = mapOf()

    fun trackBackPressed(elapsed: Long, isNative: Boolean) {
        tracker.sendAction(
            PATH_ON_BACK_PRESSED,
            commonParams +
                mapOf(
                    KEY_TIME to elapsed,
                    KEY_IS_NATIVE to isNative
                )
        )
    }

    fun trackSubmit(elapsed: Long, hasDocumentNumberFieldCombo: Boolean) {
        tracker.sendAction(
            PATH_SUBMIT,
            commonParams +
                mapOf(
                    KEY_TIME to elapsed,
                    KEY_HAS_COMBO to hasDocumentNumberFieldCombo
                )
        )
    }

    fun trackSuccess(elapsed: Long, responseType: String) {
        tracker.sendEvent(
            PATH_SUCCESS,
            commonParams +
                mapOf(
                    KEY_TIME to elapsed,
                    KEY_RESPONSE_TYPE to responseType
                )
        )
    }

    /**
     * Sends the exception's simple class name, its message (which may be null, as the Any? value
     * type permits) and the whole stack trace rendered as one string.
     */
    fun trackFailure(elapsed: Long, throwable: Throwable) {
        tracker.sendEvent(
            PATH_FAILURE,
            commonParams +
                mapOf(
                    KEY_TIME to elapsed,
                    KEY_TYPE to throwable::class.java.simpleName,
                    KEY_MESSAGE to throwable.message,
                    KEY_STACK_TRACE to throwable.stackTraceToString()
                )
        )
    }

    fun trackRedirect(elapsed: Long, redirectDeeplink: String) {
        tracker.sendEvent(
            PATH_REDIRECT,
            commonParams +
                mapOf(
                    KEY_TIME to elapsed,
                    KEY_DEEPLINK to redirectDeeplink
                )
        )
    }

    /**
     * All five paths share the same step prefix, and every payload uses KEY_TIME for the elapsed
     * value.
     */
    private companion object {
        const val PATH_ON_BACK_PRESSED = "/person_validation/documentation_number/on_back_pressed"
        const val PATH_SUBMIT = "/person_validation/documentation_number/submit"
        const val PATH_SUCCESS = "/person_validation/documentation_number/success"
        const val PATH_FAILURE = "/person_validation/documentation_number/failure"
        const val PATH_REDIRECT = "/person_validation/documentation_number/redirect"
        const val KEY_TIME = "time"
        const val KEY_IS_NATIVE = "is_native"
        const val KEY_HAS_COMBO = "has_combo"
        const val KEY_RESPONSE_TYPE = "response_type"
        const val KEY_TYPE = "type"
        const val KEY_MESSAGE = "message"
        const val KEY_STACK_TRACE = "stacktrace"
        const val KEY_DEEPLINK = "deeplink"
    }
}
