/*
 * Shows an error to the user either as a full-screen error view laid over root or as a snackbar,
 * and hands the drawing to ErrorHandler. showErrorView wraps the exception in a TraceableError,
 * picks an error code, and sends a view track when a tracker was given. It then builds the error
 * context with the session id and the request id. SSL handshake failures get their own screen,
 * whose button opens a URL. On other screen errors, retry removes the overlay container before
 * calling retryAction, while showSnackBar passes retryAction through unchanged.
 */
package com.quanerex.android.da_management.commons.error

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.L2
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

class ErrorScreenPresenter(
    private val root: ViewGroup,
    private val exception: Exception,
    private val activityName: String,
    private val retryAction: (() -> Unit)? = null,
    private val tracker: TrackingUtils? = null
) {

    fun showErrorView() {
        // An exception that is not already a TraceableError is wrapped with no Retrofit response,
        // so its request id is empty and its status code is null.
        val traceableError = if (exception is TraceableError) {
            exception
        } else {
            TraceableError(exception = exception)
        }
        val builder = ErrorViewBuilder()

        // The builder's context is changed in place, and owner is never set here, so it keeps the
        // value from ErrorViewBuilder's default context.
        val preset = builder.errorCodeContext.apply {
            errorValue = resolveErrorCode(traceableError).value
            statusCode = traceableError.statusCode
            screen = activityName
            detail = traceableError.stacktraceDetail
        }
        builder.retryListener = retryAction

        // The container fills root and is added on top of its existing children, so the error
        // screen covers the current content until retry removes it.
        val errorContainer = FrameLayout(root.context).apply {
            root.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        trackError("/accounts_admin/error_view", TrackDto.TrackActionType.VIEW, preset.screen, preset.detail)

        // A null session id is replaced so journey_id always gets a non-null value.
        val sessionId = DaSessionRepository().sessionId() ?: ""
        val context = ErrorContextBuilder(
            owner = preset.owner,
            value = resolveErrorCode(traceableError).value.toInt(),
            screenId = preset.screen.orEmpty()
        ).run {
            setDetail(preset.detail.orEmpty())
            // With no Retrofit response there is no HTTP code, so 0 is passed instead of null.
            setStatusCode(preset.statusCode ?: 0)
            setRequestId(traceableError.requestId)
            addCustomData("journey_id", sessionId)
            addCustomData("x_request_id", traceableError.requestId)
            build()
        }

        // Shared retry hook, only set when a retry listener exists; the screen action invokes it
        L2.a_4 = builder.retryListener?.let { retry ->
            {
                // The overlay is removed before retrying; without this step the old error screen
                // would stay on top of whatever the retry loads.
                root.removeView(errorContainer)
                retry()
            }
        }
        val action = if (L2.a_4 != null) {
            ScreenAction("") { L2.a_4?.invoke() }
        } else {
            null
        }

        // This branch never uses the retry action; the only button opens the URL from
        // SSLHandShakeErrorUXUtils in an ACTION_VIEW intent.
        if (traceableError.errorCode == DaManagementErrorCodes.SSL_HAND_SHAKE) {
            SSLHandShakeErrorUXUtils.getSSLHandShakeErrorData().also { handShakeData ->
                ErrorHandler.showScreenError(
                    screenLayout = errorContainer,
                    errorContextData = context,
                    configuration = ScreenConfigBuilder(
                        title = errorContainer.context.getString(handShakeData.title),
                        description = errorContainer.context.getString(handShakeData.description)
                    ).run {
                        val ctaText = errorContainer.context.getString(handShakeData.actionText)
                        setAction(
                            ScreenAction(ctaText) {
                                errorContainer.context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(handShakeData.url))
                                )
                            }
                        )
                        build()
                    }
                )
            }
        } else {
            // ErrorHandler is given the original exception, not the wrapper, so it chooses the
            // screen content from that throwable.
            ErrorHandler.showScreenErrorFor(
                screenLayout = errorContainer,
                throwable = exception,
                errorContextData = context,
                action = action
            )
        }
    }

    /**
     * An INTERNAL generic type returns the wrapper's errorCode. Otherwise serviceError is
     * preferred unless it is GENERIC_ERROR. For example, with serviceError GENERIC_ERROR and
     * errorCode SSL_HAND_SHAKE, the result is SSL_HAND_SHAKE.
     */
    private fun resolveErrorCode(traceableError: TraceableError): DaManagementErrorCodes {
        return with(DaManagementErrorCodes.toGenericError(traceableError.exception)) {
            if (errorType == DaManagementErrorType.INTERNAL) {
                traceableError.errorCode
            } else {
                traceableError.serviceError.let { if (it == DaManagementErrorCodes.GENERIC_ERROR) null else it }
                    ?: traceableError.errorCode
            }
        }
    }

    private fun trackError(
        path: String,
        actionType: TrackDto.TrackActionType,
        screen: String?,
        detail: String?
    ) {
        // Nothing is tracked without a tracker, and a null detail or screen is sent as an empty
        // string, so both keys are always present.
        tracker?.let {
            val data = hashMapOf("error" to (detail ?: ""), "view" to (screen ?: ""))
            TrackDto(path, actionType, data).sendTrack(it)
        }
    }

    /**
     * Unlike showErrorView, nothing is wrapped or tracked here. The code value is always
     * GENERIC_ERROR, and the detail is only the exception message.
     */
    fun showSnackBar(customMessage: String? = null) {
        val error = ErrorViewBuilder()
        val contextData = ErrorContextBuilder(
            owner = error.errorCodeContext.owner,
            value = DaManagementErrorCodes.GENERIC_ERROR.value.toInt(),
            screenId = activityName
        ).run {
            setDetail(exception.message.orEmpty())
            build()
        }

        val retry = retryAction

        // An empty message is treated the same as null, so ErrorHandler takes the snackbar content
        // from the throwable.
        if (customMessage.isNullOrEmpty()) {
            ErrorHandler.showSnackBarErrorWithAction(
                screenLayout = root,
                throwable = exception,
                errorContextData = contextData,
                snackBarAction = retry?.let {
                    SnackBarAction { it() }
                }
            )
        } else {
            ErrorHandler.showSnackBarError(
                screenLayout = root,
                errorContextData = contextData,
                configuration = SnackBarConfigBuilder(customMessage).run {
                    // The action is attached only when a retry callback exists. No container was
                    // added, so the callback is called as is.
                    if (retry != null) {
                        setAction(SnackBarAction { retry() })
                    }
                    setDuration(SnackBarDuration.SHORT)
                    build()
                }
            )
        }
    }
}
