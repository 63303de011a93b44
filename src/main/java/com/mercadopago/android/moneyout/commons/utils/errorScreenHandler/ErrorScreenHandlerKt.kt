/*
 * Shows error UI in two forms: snackbars through ErrorHandler, and full-screen errors drawn into a
 * new full-size FrameLayout added on top of the given ViewGroup. The exception path first builds
 * the caller's ErrorViewBuilder. It may then report non-network failures to Bugsnag and decides
 * whether to keep the retry listener, before picking one renderer from a fixed, first-match order.
 * Retry state is held in top-level variables shared by all calls in the process: the public
 * retryClickListener, plus the last view group key and error code that drive the alternating retry
 * drop. Screen helpers return the added layout, or null when an IllegalStateException is caught.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.bugsnag.android.Bugsnag
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.google.android.gms.internal.mlkit_vision_common.N4
import com.google.android.gms.internal.mlkit_vision_common.O4
import com.google.android.gms.internal.mlkit_vision_common.S4
import com.quanerex.android.da_management.commons.error.ErrorScreenClickHandler
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenRenderer
import com.quanerex.android.errorhandler.v2.core.factory.ViewGroupErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorMetadataCallback
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.model.SSLHandShakeErrorUXData
import com.mercadopago.android.moneyout.commons.model.SSLHandShakeErrorUXUtils
import com.mercadopago.android.moneyout.commons.model.ShareReceiptErrorUXData
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxInvoker
import retrofit2.HttpException
import java.io.EOFException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException

/**
 * Shared across all error screens; showExceptionErrorScreen and showRetryErrorScreen both
 * overwrite it, so it holds whatever the most recent call set, including null when that call had
 * no retry action.
 */
var retryClickListener: View.OnClickListener? = null

/**
 * Identity of the last view group shown, stored as its toString() text; a change forces the
 * retry-keeping state back on.
 */
private var lastGroupKey: String? = null
private var lastErrorCode: String? = null
/**
 * Starts true so the very first show keeps its retry action; each later show flips it, unless the
 * view group or error code changed.
 */
private val pendingRefresh = AtomicBoolean(true)

/**
 * Kotlin lazy runs the initializer only on the first read of value and reuses that result
 * afterwards.
 */
val errorScreenLazy = lazy(ReasonPxInvoker(12))

private fun showErrorScreen(
    parentView: FrameLayout,
    context: ErrorContext,
    errorScreenTitle: String,
    errorScreenDescription: String,
    actionText: String,
    infoContactSupport: String?,
    onClickAction: () -> Unit
) {
    // The support info and copy-code switch are set only when a support text is given; otherwise
    // the screen carries just the title, description and one primary action.
    val screenConfigBuilder = ScreenConfigBuilder(errorScreenTitle, errorScreenDescription)
    screenConfigBuilder.setPrimaryAction(ScreenAction(actionText, ScreenActionInvoker(0, onClickAction)))
    if (infoContactSupport != null) {
        screenConfigBuilder.setInfoContactSupport(infoContactSupport)
        screenConfigBuilder.setCopyCode(true)
    }
    ErrorHandler.showScreenError(parentView, context, screenConfigBuilder.build())
}

/**
 * Always passes false for allowImmediateReceiptFlow, so screens opened through here never take the
 * immediate receipt branch.
 */
fun ViewGroup.showTraceableErrorScreen(
    exception: TraceableError?,
    block: ErrorViewBuilder.() -> Unit
) = showExceptionErrorScreen(exception, mapOf<String, String>(), false, block)

fun ViewGroup.showErrorWithBuilder(
    block: CustomErrorSnackbarBuilder.() -> Unit
) = showErrorWithExtras(mapOf<String, String>(), block)

fun ViewGroup.showErrorWithExtras(
    extraData: Map<String, String>,
    block: CustomErrorSnackbarBuilder.() -> Unit
) {
    // The caller's block fills the builder first; every field read below comes from that block.
    val customErrorSnackbarBuilder = CustomErrorSnackbarBuilder().apply { block() }
    val snackBarConfigBuilder = SnackBarConfigBuilder(
        customErrorSnackbarBuilder.errorSnackbarConfig.message
    ).apply {
        // A snackbar action is attached only when the block set a callback; otherwise the snackbar
        // has a message only.
        customErrorSnackbarBuilder.actionCallback?.let {
            setAction(SnackBarAction(actionCallback = it))
        }
    }

    // A missing or non-numeric errorValue falls back to the generic code, e.g. "404" gives 404
    // while "abc" or null give the GENERIC_ERROR value; a null screen becomes an empty string.
    val errorContextBuilder = with(customErrorSnackbarBuilder.errorCodeContext) {
        ErrorContextBuilder(
            owner = owner,
            number = errorValue?.toIntOrNull() ?: ErrorCodes.GENERIC_ERROR.value.toInt(),
            screen = screen.orEmpty()
        )
    }
    // Each extra entry is added as custom data on the context before it is built.
    extraData.forEach { errorContextBuilder.addCustomData(it.key, it.value) }

    ErrorHandler.showSnackBarError(
        viewGroup = this,
        errorContext = errorContextBuilder.build(),
        config = snackBarConfigBuilder.build()
    )
}

fun ViewGroup.showExceptionErrorScreen(
    exception: TraceableError?,
    extraData: Map<String, String>,
    allowImmediateReceiptFlow: Boolean,
    block: ErrorViewBuilder.() -> Unit
): FrameLayout? {
    // Any IllegalStateException from building, adding the layout or rendering is caught below, and
    // the method returns null instead of a layout.
    try {
        val errorViewBuilder = ErrorViewBuilder().apply { block() }
        val throwable = exception?.exception

        val screen = errorViewBuilder.errorCodeContext.screen
        // Reporting happens only when the flag is on and the failure is not one of the listed
        // network types; a null throwable counts as non-network and is reported as a generic
        // "Unknown Exception".
        if (FeatureFlagChecker.isFeatureEnabled("track-no-internet-exceptions", false) &&
            !isNetworkException(throwable)
        ) {
            Bugsnag.notify(
                throwable ?: Exception("Unknown Exception"),
                ErrorMetadataCallback(screen, 1)
            )
        }

        // The error is drawn into a fresh child layout rather than the receiver itself, and that
        // child is what the method returns.
        val errorLayout = FrameLayout(context)
        addView(errorLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Built before the drop check below, so a dropped listener is cleared only after this
        // assignment.
        retryClickListener = errorViewBuilder.retryListener?.let { RetryClickListener(it, this, errorLayout, 1) }
        val currentErrorValue = errorViewBuilder.errorCodeContext.errorValue
        // Comparison uses toString(), so two distinct view groups with the same text would count
        // as the same group.
        val isDifferentViewGroup = toString() != lastGroupKey
        if (isDifferentViewGroup) {
            pendingRefresh.set(true)
            lastGroupKey = toString()
        }
        if (currentErrorValue != lastErrorCode) {
            pendingRefresh.set(true)
            lastErrorCode = currentErrorValue
        }
        // The retry action is dropped on every second consecutive show of the same error on the same view group
        if (pendingRefresh.compareAndSet(false, true)) {
            retryClickListener = null
        } else {
            pendingRefresh.set(false)
        }
        val errorScreenConfig = O4.a(errorViewBuilder, exception, false, extraData)

        // Branches are checked in order and only the first match renders, so an SSL handshake
        // error wins over every feature-flagged branch.
        when {
            // Uses fixed SSL handshake texts and its own click action in place of the builder's
            // retry listener.
            exception?.errorCode == ErrorCodes.SSL_HANDSHAKE -> {
                val sslHandShakeErrorUXData = SSLHandShakeErrorUXData(
                    SSLHandShakeErrorUXUtils.titleResId,
                    SSLHandShakeErrorUXUtils.descriptionResId,
                    SSLHandShakeErrorUXUtils.actionTextResId,
                    "exampleapp://home"
                )
                showErrorScreen(
                    parentView = errorLayout,
                    context = errorScreenConfig,
                    errorScreenTitle = errorLayout.context.getString(sslHandShakeErrorUXData.title),
                    errorScreenDescription = errorLayout.context
                        .getString(sslHandShakeErrorUXData.description),
                    actionText = errorLayout.context.getString(sslHandShakeErrorUXData.actionText),
                    infoContactSupport = null,
                    onClickAction = ReviewAndConfirmAction(this, sslHandShakeErrorUXData, 6)
                )
            }
            S4.b(exception) -> {
                S4.c(
                    errorLayout,
                    O4.a(errorViewBuilder, exception, true),
                    ViewGroupErrorAction(this, 1)
                )
            }
            // Taken only with the flag on and a non-empty error UX header on the request; the
            // possibly dropped retryClickListener is passed through.
            FeatureFlagChecker.isFeatureEnabled("dat_errorux_dynamic_view", false) &&
                    !exception?.requestErrorUXHeaders?.errorUxHeader.isNullOrEmpty() -> {
                N4.f(
                    errorLayout,
                    N4.a(errorViewBuilder, exception),
                    exception,
                    retryClickListener
                )
            }
            // Matches on the numeric code held by the context built above, checked against
            // experimentalErrorCodes.
            FeatureFlagChecker.isFeatureEnabled("error_ux_experimental_dat", false) &&
                experimentalErrorCodes.contains(errorScreenConfig.number) -> {
                showExperimentalErrorScreen(
                    errorLayout,
                    errorScreenConfig,
                    ErrorScreenClickHandler(errorLayout, 1)
                )
            }
            // Needs both the immediate receipt error code and the caller's
            // allowImmediateReceiptFlow set to true; this is the only branch that shows support
            // info with copy-code enabled.
            exception?.errorCode == ErrorCodes.FETCH_PDF_VOUCHER_IMMEDIATE && allowImmediateReceiptFlow -> {
                val shareReceiptErrorUXData = ShareReceiptErrorUXData(
                    StringResources.moneyout_share_receipt_error_title,
                    StringResources.moneyout_share_receipt_error_description,
                    StringResources.moneyout_share_receipt_error_support,
                    StringResources.moneyout_share_receipt_error_action_text,
                    "exampleapp://home"
                )
                showErrorScreen(
                    parentView = errorLayout,
                    context = errorScreenConfig,
                    errorScreenTitle = errorLayout.context.getString(shareReceiptErrorUXData.title),
                    errorScreenDescription = errorLayout.context
                        .getString(shareReceiptErrorUXData.description),
                    infoContactSupport = errorLayout.context
                        .getString(shareReceiptErrorUXData.infoContactSupport),
                    actionText = errorLayout.context.getString(shareReceiptErrorUXData.actionText),
                    onClickAction = ReviewAndConfirmAction(this, shareReceiptErrorUXData, 7)
                )
            }
            else -> {
                // Fallback renderer; a null exception is replaced by a generic "Unknown Error"
                // exception.
                ErrorHandler.showScreenErrorFor(
                    viewGroup = errorLayout,
                    throwable = (exception?.exception ?: Exception("Unknown Error")),
                    errorContext = errorScreenConfig,
                    primaryAction = retryClickListener?.let {
                        ScreenAction(
                            "",
                            ErrorScreenClickHandler(errorLayout, 2)
                        )
                    }
                )
            }
        }

        return errorLayout
    } catch (exception: IllegalStateException) {
        CrashTracker.logException(exception)
        logError(toString(), exception)
        return null
    }
}

/**
 * Returns false for null, since `is` fails on null; subclasses of the listed types also count as
 * network failures.
 */
private fun isNetworkException(exception: Exception?) = exception is HttpException ||
    exception is UnknownHostException ||
    exception is SocketTimeoutException ||
    exception is ConnectException ||
    exception is NoRouteToHostException ||
    exception is SocketException ||
    exception is InterruptedIOException ||
    exception is SSLException ||
    exception is HttpRetryException ||
    exception is ProtocolException ||
    exception is MalformedURLException ||
    exception is EOFException

/**
 * Always replaces the shared retryClickListener, clearing it when action is null, and unlike
 * showExceptionErrorScreen does not touch the alternating drop state.
 */
fun ViewGroup.showRetryErrorScreen(action: (() -> Unit)?): FrameLayout? = try {
    val errorLayout = FrameLayout(context)
    addView(errorLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

    val clickListener = action?.let { RetryClickListener(it, this, errorLayout, 0) }
    retryClickListener = clickListener

    // A null listener is passed through as is, so the renderer gets no retry action in that case.
    ErrorScreenRenderer.showErrorScreen(errorLayout, clickListener, null)

    errorLayout
} catch (exception: IllegalStateException) {
    CrashTracker.logException(exception)
    logError(toString(), exception)
    null
}
