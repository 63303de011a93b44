/*
 * Renders a generic error screen through ErrorHandler into a new full-size layer on root. show()
 * maps the flow type to a path segment and wraps the retry action so that a CLICK event is tracked
 * before the retry runs. It then tracks a VIEW event and builds the error context from errorInfo,
 * falling back to defaults when errorInfo is absent. trackEvent sends both kinds of event only
 * when a tracker exists and the flow is non-empty.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import java.util.Locale

@Suppress("LongParameterList")
internal class ErrorViewPresenter(
    private val root: ViewGroup,
    private val retryAction: (() -> Unit)? = null,
    private val errorInfo: ErrorCodeContext? = null,
    private val tracker: TrackSender? = null,
    private val flowType: String? = null,
) {

    fun trackEvent(
        type: TrackType,
        flow: String,
        path: String,
        retry: String
    ) {
        val error = errorInfo?.detail ?: ""
        val view = errorInfo?.screen ?: ""
        // Any non-empty retry marker labels the event as a retry click; an empty one labels it as
        // the error view.
        val id = if (retry.isNotEmpty()) "retry_button_clicked" else "error_view"
        tracker?.run {
            if (flow.isNotEmpty()) {
                sendTrack(
                    TrackAttrs(
                        type,
                        MelidataAttrs(
                            path,
                            hashMapOf("error" to error, "view" to view)
                        ),
                        AnalyticsAttrs(
                            path,
                            AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT),
                            id,
                            view,
                            AuthenticationFacade.getUserId().toString(),
                            null,
                        )
                    )
                )
            }
        }
    }

    fun show() {
        val newLayout = FrameLayout(root.context)
        root.addView(newLayout, FrameLayout.LayoutParams(-1, -1))
        val flow = when (flowType) {
            "cashin" -> "cash_in"
            "cashout" -> "cashout"
            else -> ""
        }
        // A null retryAction leaves no wrapper, and the screen action below then has no retry.
        // Otherwise a retry on "cashin" first tracks a CLICK on "/cash_in/retry" and then runs the
        // action.
        I4.a = retryAction?.let { action ->
            {
                trackEvent(TrackType.CLICK, flow, "/$flow/retry", "retry")
                action()
            }
        }

        // For an unrecognised flow the path is "//error_view", but trackEvent drops it because the
        // flow is empty.
        trackEvent(TrackType.VIEW, flow, "/$flow/error_view", "")
        // Defaults are owner "CSH", the GENERIC_ERROR code and screen "Unknown". The chosen error
        // value must parse as an Int.
        val context = ErrorContextBuilder(
            owner = errorInfo?.owner ?: "CSH",
            errorCode = (errorInfo?.errorValue ?: ErrorCode.GENERIC_ERROR.value).toInt(),
            screen = errorInfo?.screen ?: "Unknown"
        ).build()
        // The thrown exception only carries the detail text as its message, or "Unknown" when
        // there is none.
        val exception = errorInfo?.detail?.let { Exception(it) } ?: Exception("Unknown")
        ErrorHandler.showScreenErrorFor(
            container = newLayout,
            throwable = exception,
            errorContext = context,
            screenAction = ScreenAction(retryAction = I4.a?.let { it::invoke })
        )
    }
}
