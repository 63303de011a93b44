/*
 * Shows an error screen through ErrorHandler for a failed request and reports unexpected
 * exceptions to Bugsnag. showErrorScreen takes one of two paths. When a feature flag is on and the
 * error carries a non-empty error UX header, showDynamicErrorUxScreen takes the owner and code
 * from that header; otherwise they come from the builder's ErrorCodeContext. Both paths first call
 * resetIfChanged, which works on the singleton's shared mutable state and may clear adapter before
 * adapter is turned into the screen's action.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.view.ViewGroup
import android.widget.FrameLayout
import com.bugsnag.android.Bugsnag
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.dto.DynamicErrorUxDTO
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.utils.NetworkExceptionType
import java.util.concurrent.atomic.AtomicBoolean

object ErrorScreenHandler {
    /**
     * Starts true, so the first call to resetIfChanged keeps adapter.
     */
    private val stateChanged = AtomicBoolean(true)
    private var lastGroupKey: String? = null
    private var lastMessage: String? = null
    /**
     * Set from outside. When it is non-null, each screen gets a ScreenAction wrapping it in
     * ErrorClickAction with the container; resetIfChanged may set it back to null.
     */
    var adapter: DispatchingClickListener? = null

    /**
     * Any change of the group's toString text or of the message leaves the flag true, so the else
     * branch sets it false and adapter is kept. A call repeating the previous group and message
     * finds the flag false, so compareAndSet flips it to true and clears adapter. A third
     * identical call finds it true and only resets it to false, so clearing happens on every other
     * repeat.
     */
    private fun resetIfChanged(group: ViewGroup, message: String?) {
        val currentGroupKey = group.toString()
        if (currentGroupKey != lastGroupKey) {
            stateChanged.set(true)
            lastGroupKey = currentGroupKey
        }
        if (message != lastMessage) {
            stateChanged.set(true)
            lastMessage = message
        }
        if (stateChanged.compareAndSet(false, true)) {
            adapter = null
        } else {
            stateChanged.set(false)
        }
    }

    fun showErrorScreen(
        group: ViewGroup,
        e: TraceableError?,
        errorViewBuilder: ErrorViewBuilder,
        container: FrameLayout,
        dynamicErrorUxDTO: DynamicErrorUxDTO? = null
    ) {

        // An unknown flag reads as false, which keeps the ErrorCodeContext path.
        val isDynamicFlagEnabled = FeatureFlagChecker.isFeatureEnabled(IS_DYNAMIC_ERROR_FLAG, false)

        val shouldUseDynamicErrorScreen =
            isDynamicFlagEnabled && !e?.requestErrorUXHeaders?.errorUxHeader.isNullOrEmpty()

        if (shouldUseDynamicErrorScreen) {
            showDynamicErrorUxScreen(
                e = e,
                group = group,
                errorViewBuilder = errorViewBuilder,
                container = container
            )
            return
        }

        val errorCodeContext = errorViewBuilder.errorCodeContext

        // Must run before adapter is read below, since it can clear it.
        resetIfChanged(group, errorCodeContext.errorValue)

        val error = e?.exception ?: Exception("Unknown error")
        // A null or non-numeric errorValue such as "E1" fails toIntOrNull and falls back to the
        // generic error code; a null screen, detail or request id becomes an empty string, and a
        // null status code becomes 0.
        val mcBuilder =
            ErrorContextBuilder(
                owner = errorCodeContext.owner,
                error = errorCodeContext.errorValue?.toIntOrNull()
                    ?: ErrorCodes.GENERIC_ERROR.value.toInt(),
                screen = errorCodeContext.screen ?: "",
            )
                .setDetail(errorCodeContext.detail ?: "")
                .setRequestId(e?.requestId ?: "")
                .setStatusCode(errorCodeContext.statusCode ?: 0)
                .addCustomData("journey_id", e?.journeyId ?: "")
                .addCustomData("x_request_id", e?.requestId ?: "")
                .addCustomData("stacktrace", e?.stacktraceDetail ?: "")
                .addCustomData(
                    DynamicErrorUXHeader.ERROR_UX_HEADER_KEY.headerName,
                    dynamicErrorUxDTO?.errorUxHeader ?: ""
                )

        val context = mcBuilder.build()

        // Without an adapter the screen is shown with no action listener.
        val screenAction = adapter?.let {
            ScreenAction(
                action = "",
                listener = ErrorClickAction(
                    it,
                    container
                )
            )
        }

        ErrorHandler.showScreenErrorFor(
            container,
            error,
            context,
            screenAction
        )
    }

    private fun showDynamicErrorUxScreen(
        e: TraceableError?,
        group: ViewGroup,
        errorViewBuilder: ErrorViewBuilder,
        container: FrameLayout
    ) {
        val errorCodeContext = errorViewBuilder.errorCodeContext

        resetIfChanged(group, errorCodeContext.errorValue)

        val headers = e?.requestErrorUXHeaders
        // An empty header is treated like a missing one.
        val errorUxHeaderValue = headers?.errorUxHeader?.takeIf { it.isNotEmpty() }

        // The header carries the owner as letters and the error code as digits
        val parsedOwner = errorUxHeaderValue?.filter { it.isLetter() } ?: errorCodeContext.owner
        // For example, a header "AB42" gives owner "AB" and error 42.
        val parsedError = errorUxHeaderValue?.filter { it.isDigit() }?.toInt()
            ?: ErrorCodes.GENERIC_ERROR.value.toInt()

        // Besides the header and its origin, the context records the builder's own owner and
        // errorValue joined under TRACK_PRIMITIVE_KEY, so "TCH" and "500" give "TCH500"; a null
        // errorValue is written as "null".
        val errorContextBuilder = ErrorContextBuilder(
            owner = parsedOwner,
            error = parsedError,
            screen = errorCodeContext.screen ?: "",
        ).setDetail(errorCodeContext.detail ?: "")
            .setRequestId(e?.requestId ?: "")
            .setStatusCode(errorCodeContext.statusCode ?: 0)
            .addCustomData("journey_id", e?.journeyId ?: "")
            .addCustomData("x_request_id", e?.requestId ?: "")
            .addCustomData(
                DynamicErrorUXHeader.ERROR_UX_HEADER_KEY.headerName,
                headers?.errorUxHeader ?: ""
            )
            .addCustomData(
                DynamicErrorUXHeader.ERROR_UX_HEADER_KEY_ORIGIN.headerName,
                headers?.errorUxOrigin ?: ""
            ).addCustomData(
                key = TRACK_PRIMITIVE_KEY,
                value = "${errorCodeContext.owner}${errorCodeContext.errorValue}"
            )

        val context = errorContextBuilder.build()
        ErrorHandler.showScreenErrorFor(
            container = container,
            throwable = e?.exception ?: Exception("Unknown error"),
            context = context,
            listener = adapter?.let {
                ScreenAction(
                    action = "",
                    listener = ErrorClickAction(it, container)
                )
            }
        )
    }

    /**
     * Does nothing unless the traceability flag is on. An exception that is an instance of any
     * NetworkExceptionType class is not reported. Everything else, including a null e replaced by
     * a placeholder, goes to Bugsnag with contextInfo under the TCH metadata tab.
     */
    fun trackNoInternetException(e: Exception?, contextInfo: String?) {
        if (FeatureFlagChecker.isFeatureEnabled(IS_EXCEPTION_TRACEABILITY_NO_INTERNET_ENABLED, false)) {
            e?.let {
                val isNetwork = NetworkExceptionType.entries.any { type ->
                    type.exceptionClass.isInstance(it)
                }
                if (isNetwork) {
                    return
                }
            }
            Bugsnag.notify(e ?: Exception("Unknown Exception")) { event ->
                event.addMetadata("TCH", "contextInfo", contextInfo ?: "Unknown contextInfo")
                // Returning true lets Bugsnag send the event.
                true
            }
        }
    }

    const val IS_DYNAMIC_ERROR_FLAG: String = "dat_errorux_dynamic_view"

    private const val TRACK_PRIMITIVE_KEY: String = "error_ux_primitive"
    private const val IS_EXCEPTION_TRACEABILITY_NO_INTERNET_ENABLED: String = "track-no-internet-exceptions"
}
