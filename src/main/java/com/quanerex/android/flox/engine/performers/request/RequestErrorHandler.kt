/*
 * Turns a failed request event into user-facing error UI and monitoring output. The class cannot
 * be instantiated, so callers use the companion functions directly. RequestPerformer's callback
 * calls hideLoadingAndFinish before handleError. handleError builds a FloxErrorHandler from the
 * Flox state and the response, logs a warning when a response header marks the request as blocked,
 * and shows a full-screen or snackbar error with a retry action. It then performs the request's
 * own error events.
 */
package com.quanerex.android.flox.engine.performers.request

import android.text.TextUtils
import android.view.ViewGroup
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.overlay.HideOverlayEventData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.error.FloxErrorHandler
import com.quanerex.android.flox.engine.flox_models.error.RetryListener
import retrofit2.Response

class RequestErrorHandler private constructor() {

    /**
     * The private constructor plus this throwing init block means no instance can exist, even one
     * created through reflection.
     */
    init {
        throw AssertionError("This class shouldn't be instantiated.")
    }

    companion object {
        /**
         * FULL_SCREEN and FULLSCREEN_WITHOUT_HIDE are compared with the request's loadingMode,
         * while FULLSCREEN is compared with errorMode, so the two spellings are not
         * interchangeable.
         */
        private const val FULL_SCREEN = "full_screen"
        private const val FULLSCREEN_WITHOUT_HIDE = "fullscreen_without_hide"
        private const val FULLSCREEN = "fullscreen"
        private const val SNACKBAR = "snackbar"
        /**
         * Header name whose value, together with the HTTP status, decides whether the block
         * warning is logged.
         */
        private const val CATEGORY_HEADER = "rps"
        private const val W_403_CATEGORY_HEADER = "w403"
        private const val W_429_CATEGORY_HEADER = "w429"
        private const val MODULE_TAG = "flox_module"
        private const val TEAM_TAG = "flox_error_team"
        private const val CUSTOM_ERROR_TAG = "flox_default_error"
        private const val CRASH_CONTEXT_TAG = "flox_crash_context"
        private const val HTTP_STATUS_TAG = "flox_http_status"
        private const val ERROR_DOMAIN_TAG = "flox_error_domain"
        private const val ERROR_DESCRIPTION_TAG = "flox_error_description"
        private const val WAF_RPS_TAG = "flox_waf_rps"
        private const val REQUEST_WAF_BLOCKED = "flox-android - request blocked by WAF"
        /**
         * Mode codes handed to PerformEventErrorAction so the retry knows which kind of error UI
         * started it.
         */
        private const val ERROR_MODE_SNACKBAR = 0
        private const val ERROR_MODE_FULLSCREEN = 1

        /**
         * Sends hide_overlay only for the loading modes under which RequestPerformer showed the
         * overlay: empty or null, full_screen, and fullscreen_without_hide. The span is finished
         * whatever the mode, and a null span is skipped.
         */
        fun hideLoadingAndFinish(flox: Flox, loadingMode: String?, span: AMSpan?) {
            if (TextUtils.isEmpty(loadingMode) || FULL_SCREEN == loadingMode || FULLSCREEN_WITHOUT_HIDE == loadingMode) {
                // This is the container RequestPerformer stored when it showed the overlay, so the
                // hide targets the same brick even if the current brick has changed since.
                val loadingContainerBrick = flox.loadingContainerBrick

                val eventBuilder = FloxEvent.FloxEventBuilder<HideOverlayEventData>()
                val dataBuilder = HideOverlayEventData.HideOverlayEventDataBuilder().apply { containerBrickId = loadingContainerBrick }
                eventBuilder.data = HideOverlayEventData(dataBuilder)

                flox.performEvent(eventBuilder.create("hide_overlay"))
            }

            span?.finish()
        }

        /**
         * Requires flox.activity to be non-null, or the !! throws. event.data must be a
         * RequestEventData or null. For transport failures the response is null, so the status and
         * body are null and the block logging is skipped.
         */
        fun handleError(flox: Flox, event: FloxEvent<*>, response: Response<*>?, throwable: Throwable) {
            val contentView = flox.activity!!.findViewById<ViewGroup>(android.R.id.content)
            val requestEventData = event.data as RequestEventData?
            val errorMode = requestEventData?.errorMode
            val errorTeam = flox.errorTeam
            val crashContext = flox.crashContext
            val customError = flox.customError
            val errorCatalog = flox.errorCatalog
            val floxModule = flox.floxModule
            val httpStatus = response?.code()
            val errorBody = response?.errorBody()
            // The status and error body go to FloxErrorHandler so it can take a screen config from
            // the body when one is present.
            val floxErrorHandler = FloxErrorHandler(
                errorTeam,
                customError,
                errorCatalog,
                floxModule,
                httpStatus,
                errorBody,
            )
            val okHttpResponse = response?.headers()
            // requests blocked by the WAF are logged with the flox context
            if (okHttpResponse != null) {
                if (httpStatus != null) {
                    okHttpResponse[CATEGORY_HEADER]?.let {
                        // && binds tighter than ||, so the pairs are checked together. For
                        // example, rps "w403" with status 403 logs, but "w403" with status 429
                        // does not.
                        if (W_403_CATEGORY_HEADER == it && httpStatus == 403 ||
                            W_429_CATEGORY_HEADER == it && httpStatus == 429
                        ) {
                            val attributes = HashMap<String, String>()
                            floxModule?.let { attributes[MODULE_TAG] = it }
                            if (errorTeam != null) {
                                attributes[TEAM_TAG] = errorTeam
                            }

                            if (customError != null) {
                                attributes[CUSTOM_ERROR_TAG] = customError
                            }

                            crashContext?.let {
                                attributes[CRASH_CONTEXT_TAG] = it
                            }

                            attributes[HTTP_STATUS_TAG] = httpStatus.toString()

                            attributes[ERROR_DOMAIN_TAG] = throwable.javaClass.name

                            // Falls back to the throwable's toString when it has no message, so
                            // the log still carries some description.
                            var description: String? = throwable.message

                            if (description.isNullOrEmpty()) {
                                description = throwable.toString()
                            }

                            if (!description.isNullOrEmpty()) {
                                attributes[ERROR_DESCRIPTION_TAG] = description
                            }

                            // This is the same header value matched above, so it is always w403 or
                            // w429 here.
                            okHttpResponse[CATEGORY_HEADER]?.let {
                                attributes[WAF_RPS_TAG] = it
                            }

                            AppMonitoring.logs.log(
                                LogEntry(
                                    LogSeverityLevel.WARN,
                                    REQUEST_WAF_BLOCKED,
                                    attributes,
                                ),
                            )
                        }
                    }
                }
            }

            // A null or empty errorMode defaults to the full-screen error. Any value other than
            // fullscreen or snackbar shows no error UI, but the error events below still run.
            if (TextUtils.isEmpty(errorMode) || FULLSCREEN == errorMode) {
                val listener = PerformEventErrorAction(flox, event, ERROR_MODE_FULLSCREEN)
                // Without a screen config from the body, ErrorHandler picks the screen from the
                // throwable.
                floxErrorHandler.showFullscreenError(contentView, throwable, retryListener(listener))
            } else if (SNACKBAR == errorMode) {
                val listener = PerformEventErrorAction(flox, event, ERROR_MODE_SNACKBAR)
                // Only the title of a screen config from the body is used for the snackbar.
                floxErrorHandler.showSnackbarError(contentView, throwable, retryListener(listener))
            }

            // Error events run after the error UI, whichever mode was used.
            requestEventData?.errorEvents?.let {
                flox.performEvents(it)
            }
        }

        /** The retry of the error screen performs the failed event again. */
        private fun retryListener(action: PerformEventErrorAction) = object : RetryListener {
            override fun invoke() = action.invoke()
        }
    }
}
