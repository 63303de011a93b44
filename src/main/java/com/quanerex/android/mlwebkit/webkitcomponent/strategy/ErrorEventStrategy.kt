/*
 * Validates an error report from web content and forwards it to crash tracking when the webview
 * error category is enabled. handle checks the feature flag first. It then validates type and
 * message through checkIsValidErrorEvent, which records the reason for a failure in errorMessage.
 * Next it builds a map from report labels to values, using the top-level fields and the optional
 * extras map and masking any access token in the URL, and reports that map. Validation failures
 * answer the callback with a cause and info map, while a disabled flag returns without answering.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy

import android.text.TextUtils
import com.google.android.datatransport.runtime.q
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.security.FeatureFlagHelper
import com.quanerex.android.mlwebkit.webkitcomponent.security.SecurityCheck
import com.quanerex.android.mlwebkit.webkitcomponent.security.WebKitFeatureCheckerImpl

/**
 * This event is used to report errors of the web content to the crash tracking.
 *
 */
class ErrorEventStrategy : LandingStrategy {

    /**
     * Holds the app name read from the latest extras; as an instance field it stays set for later
     * handle calls.
     */
    private lateinit var contextError: String
    private val featureChecker: SecurityCheck by lazy { WebKitFeatureCheckerImpl(FeatureFlagHelper) }

    override fun handle(linker: LandingStrategyLinker, args: Any, callback: ResultCallback) {
        if (!featureChecker.isInternalEventEnabled(linker.context, ERROR_CATEGORY_KEY)) return

        if (args is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            if (checkIsValidErrorEvent(args as Map<String, Any>)) {
                val data = hashMapOf<String, String>().apply {
                    // Each pair maps the incoming key (first) to the report label (second); type
                    // and message are already known to be non-empty strings here.
                    put(typePair.second, args[typePair.first] as String)
                    put(messagePair.second, args[messagePair.first] as String)
                    (args[stacktracePair.first] as? String)?.let {
                        // Added only when the stacktrace is a string; otherwise the report has no
                        // Stacktrace entry.
                        put(stacktracePair.second, it)
                    }

                    // Extras are optional, and anything other than a Map is ignored, leaving only
                    // type, message and stacktrace in the report.
                    val extras = args["extras"]
                    (extras as? Map<*, *>)?.let {
                        try {
                            // The puts run in order, so if a later cast fails, the entries already
                            // put stay in data and the remaining ones, including contextError, are
                            // skipped.
                            put(appNamePair.second, it[appNamePair.first] as String)
                            put(appVersionPair.second, it[appVersionPair.first] as String)
                            put(urlPair.second, protectAccessToken(it[urlPair.first] as String))
                            put(siteIdPair.second, it[siteIdPair.first] as String)
                            contextError = it[appNamePair.first] as String
                        } catch (error: ClassCastException) {
                            // The extras map itself is reported along with the format error, and
                            // handling goes on with the entries gathered so far.
                            CrashReporter.report(it, TrackableException("Provided arguments in the extras has invalid format"))
                        }
                    }
                }

                // Fails when no extras have provided the app name yet
                contextError
                CrashReporter.addListener(q(24))
                // Validation made the message a non-empty string and it was put unconditionally,
                // so this lookup is never null; it becomes the exception message.
                CrashReporter.report(data, TrackableException(data[messagePair.second]!!))
                callback.onResult("Success", null)
            } else {
                // errorMessage was set by the check that failed during this call.
                callback.onResult(null, hashMapOf("cause" to "validation_error", "info" to errorMessage))
            }
        } else {
            errorMessage = "The 'args' value must be a Map."
            callback.onResult(null, hashMapOf("cause" to "validation_error", "info" to errorMessage))
        }
    }

    /**
     * Type is checked before message, so errorMessage names the first rule broken; each failing
     * branch sets it before returning false.
     */
    private fun checkIsValidErrorEvent(map: Map<String, Any>) = when {
        !map.checkIfTypeIsValid() -> {
            errorMessage = "The 'type' of the error value must be a 'warning' or 'error'."
            false
        }
        !map.checkIfMessageIsValid() -> {
            errorMessage = "The 'message' value must be a non empty string."
            false
        }
        else -> true
    }

    /**
     * Read only after a failed check or a non-Map args has assigned it during the same call.
     */
    private lateinit var errorMessage: String

    private companion object {
        const val ERROR_CATEGORY_KEY = "webview_error"
        /**
         * Lazily matches from accessToken= up to the next & or the end, keeping that & in group 1.
         * For example, a?accessToken=abc&b=1 becomes a?accessToken=hidden&b=1, and
         * a?accessToken=abc becomes a?accessToken=hidden.
         */
        val accessTokenRegex = "\\baccessToken=.*?(&|$)".toRegex()
        val typePair = "type" to "Type"
        val messagePair = "message" to "Message"
        val stacktracePair = "stacktrace" to "Stacktrace"
        val appNamePair = "appName" to "App Name"
        val appVersionPair = "appVersion" to "App Version"
        val urlPair = "url" to "URL"
        val siteIdPair = "siteId" to "Site ID"

        // Hides the value of the access token in the url.
        fun protectAccessToken(currentUrl: String) = when {
            "accessToken" in currentUrl -> accessTokenRegex.replace(currentUrl, "accessToken=hidden$1")
            else -> currentUrl
        }

        /**
         * A missing or non-string type becomes null, which TextUtils.isEmpty treats as empty, so
         * only exactly warning or error pass.
         */
        val Map<String, Any>.isTypeValid: Boolean
            get() = (this[typePair.first] as? String).let {
                !TextUtils.isEmpty(it) && when (it) {
                    "warning", "error" -> true
                    else -> false
                }
            }

        /**
         * False when the message is missing, not a string, or empty.
         */
        val Map<String, Any>.isMessageValid: Boolean
            get() = (this[messagePair.first] as? String)?.let { !TextUtils.isEmpty(it) } ?: false

        fun Map<String, Any>.checkIfTypeIsValid() = isTypeValid

        fun Map<String, Any>.checkIfMessageIsValid() = isMessageValid
    }
}
