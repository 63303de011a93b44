package com.quanerex.android.instore.framework.mobileactions.errorux

import android.view.ViewGroup
import com.quanerex.android.ccapcommons.extensions.findActivity
import com.quanerex.android.instore.core.utils.ErrorReporter
import com.quanerex.android.mobile_actions.core.base.ActionClient
import org.json.JSONObject

class MobileActionErrorHandler(
    private val mobileAction: ActionClient?,
    private val showErrorUi: Boolean,
    private val errorUxHandler: ErrorUxHandler
) {

    /**
     * Handle an error for MobileActions with optional UI display
     */
    fun handleError(
        baseMessage: String,
        errorDetails: Map<String, String>,
        errorUx: ISErrorUx,
        throwable: Throwable?
    ): Result<Any?> {
        // Create lazy error (message will be generated only when needed)
        val lazyError = LazyErrorThrowable(baseMessage, errorDetails, errorUx, throwable)

        // The UI is skipped without notice when there is no context, activity or content view.
        if (showErrorUi) {
            val context = mobileAction?.context
            if (context != null) {
                // Shows the error inside the activity's content view, if there is one
                val container = context.findActivity()
                    ?.window
                    ?.decorView
                    ?.findViewById<ViewGroup>(android.R.id.content)
                if (container != null) {
                    ErrorReporter.showError(
                        container = container,
                        source = "ISResolverMobileAction",
                        error = lazyError,
                        statusCode = errorUx.statusCode
                    )
                }
            }
        }

        // A failure is returned whether or not the error UI was shown.
        return Result.failure(lazyError)
    }

    /**
     * LazyErrorThrowable - generates its message only when [message] is first read
     */
    class LazyErrorThrowable(
        private val baseMessage: String,
        private val additionalDetails: Map<String, String>,
        private val errorUx: ISErrorUx,
        cause: Throwable?
    ) : Throwable(cause) {
        companion object {
            /**
             * A fixed value keeps the serialized form compatible when the class changes.
             */
            private const val serialVersionUID = -4340791840200992774L

            /**
             * Builds a JSON-formatted error message
             */
            private fun LazyErrorThrowable.buildJsonMessage(): String {
                val metadata = errorUx.toMetadata()

                // Later puts overwrite earlier ones, so team, error_code and status_code override
                // the same keys in additionalDetails, while a "message" detail replaces
                // baseMessage.
                val errorMap = buildMap {
                    put("message", baseMessage)
                    putAll(additionalDetails)
                    put("team", metadata.team)
                    put("error_code", metadata.errorCode)
                    // Stored as text, e.g. INS05 gives "404".
                    put("status_code", metadata.statusCode.toString())
                }

                return JSONObject(errorMap).toString()
            }
        }

        // JSON message, built on first access
        override val message: String by lazy {
            // Built once on first read and then cached.
            buildJsonMessage()
        }
    }
}
