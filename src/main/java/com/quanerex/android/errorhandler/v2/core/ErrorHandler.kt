/*
 * ErrorHandler routes errors to one of three displays: a full-screen failure view added to a
 * parent ViewGroup, an Andes snackbar attached to a parent view, or a Compose snackbar driven by
 * ErrorSnackBarManager state. The entry points that take a Throwable first copy HTTP details into
 * the ErrorContext. Then the shared classifier picks an ErrorReason, and the screen or snackbar
 * factory builds what gets shown. For the Compose snackbar, showManagedSnackBar runs a coroutine
 * on ErrorSnackBarManager.scope that flips its visibility. ErrorSnackBarHost watches that state
 * and fires onShow and onDismiss on each change. dismissManagedSnackBar cancels the scope, so the
 * next show has to create a new one.
 */
package com.quanerex.android.errorhandler.v2.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.configure.TeamsErrorCodes
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenPresenter
import com.quanerex.android.errorhandler.v2.core.components.screen.TextTrackData
import com.quanerex.android.errorhandler.v2.core.components.snackBar.SnackBarCallback
import com.quanerex.android.errorhandler.v2.core.components.snackBar.SnackBarPresenter
import com.quanerex.android.errorhandler.v2.core.factory.ErrorComponentFactory
import com.quanerex.android.errorhandler.v2.core.factory.ErrorReason
import com.quanerex.android.errorhandler.v2.core.factory.ErrorReasonClassifier
import com.quanerex.android.errorhandler.v2.core.factory.ErrorScreenFactory
import com.quanerex.android.errorhandler.v2.core.factory.ErrorSnackbarFactory
import com.quanerex.android.errorhandler.v2.core.factory.ScreenComponentHolder
import com.quanerex.android.errorhandler.v2.core.factory.SnackbarActionCallback
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfig2
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.ui.FailureScreenFactory
import com.quanerex.android.errorhandler.v2.ui.restyledview.RestyledSnackBar
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorContextSource
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Main entry point for displaying error screens/snackbars.
 * 2nd Gen ErrorHandler
 */
object ErrorHandler {
    /**
     * Built once in init; every screen path that goes through the factory uses this instance.
     */
    private val screenFactory: ErrorScreenFactory
    /**
     * Exposes the classifier that the snackbar entry points use directly, so classification
     * matches the factory's own.
     */
    private val snackBarFactory: ErrorSnackbarFactory

    /**
     * One ErrorReasonClassifier instance is passed to each factory constructed here, so screens
     * and snackbars classify errors the same way.
     */
    init {
        val errorClassifier = ErrorReasonClassifier()
        screenFactory = ErrorScreenFactory(errorClassifier = errorClassifier)
        ErrorComponentFactory(errorClassifier = errorClassifier)
        snackBarFactory = ErrorSnackbarFactory(errorClassifier = errorClassifier)
    }

    /**
     * Shows the subscription failure screen only when the remote flag
     * "error_handler_subscription_experiment" is on and the team+number code passes
     * TeamsErrorCodes. Otherwise it falls back to showScreenError with the caller's screenConfig
     * unchanged. If a presenter is already stored in ScreenComponentHolder, it is reconfigured and
     * reused; if not, a new presenter is created and stored there for later calls.
     */
    @JvmStatic
    fun showSubscriptionError(
        parentView: FrameLayout,
        errorContext: ErrorContext,
        screenConfig: ScreenConfig,
        maxRetries: Int? = null
    ) {
        val isExperimentEnabled = FeatureFlagChecker.isFeatureEnabled(
            "error_handler_subscription_experiment",
            false
        )
        // With team "X" and number 42 the code is "X42"; a null team puts "Unknown Team" in front
        // of the number.
        val code = (errorContext.team ?: "Unknown Team") + errorContext.number
        val isValidError = TeamsErrorCodes.isValidCode(code)

        if (isExperimentEnabled && isValidError) {
            // The caller's action is replaced by one that screenFactory builds from it, tagged
            // with screen id "error-subscription" and the CUSTOM_FULL_SCREEN visual type.
            val wrappedAction = screenFactory.createTrackedAction(
                parentView = parentView,
                errorContext = errorContext,
                action = screenConfig.action,
                screenId = "error-subscription",
                errorVisualType = ErrorVisualType.CUSTOM_FULL_SCREEN
            )

            // The copy keeps every other field of screenConfig and swaps in only the wrapped
            // action.
            val configuredScreenConfig = screenConfig.copy(
                action = wrappedAction
            )

            // Clamping happens only when a stored presenter is reused; a newly built presenter
            // gets maxRetries as given. A null maxRetries sets retryLimit to null.
            val presenter = ScreenComponentHolder.screenComponent?.apply {
                // Non-positive limits fall back to 2, larger ones are capped at 3
                retryFlowManager.retryLimit = maxRetries?.let { limit ->
                    if (limit <= 0) {
                        // For example, -1 or 0 become 2, 7 becomes 3, and 1 to 3 pass through.
                        2
                    } else if (limit > 3) {
                        3
                    } else {
                        limit
                    }
                }
                // The retry flow manager and the presenter both get this call's context and
                // wrapped config, so no values carry over from an earlier call.
                retryFlowManager.errorContext = errorContext
                retryFlowManager.errorModel = configuredScreenConfig
                this.errorContext = errorContext
                displayInfo = configuredScreenConfig
            } ?: ErrorScreenPresenter(
                context = parentView.context,
                errorContext = errorContext,
                displayInfo = configuredScreenConfig,
                retryLimit = maxRetries
            ).also {
                ScreenComponentHolder.screenComponent = it
            }

            // Each call adds a new failure view on top of the existing children; nothing here
            // removes views from earlier calls.
            parentView.addView(
                FailureScreenFactory.createFailureScreen(
                    parentView.context,
                    presenter,
                    false
                )
            )
        } else {
            showScreenError(
                parentView = parentView,
                errorContext = errorContext,
                screenConfig = screenConfig
            )
        }
    }

    /**
     * Same as addScreenErrorView with a fresh default ScreenTrack.
     */
    @JvmStatic
    fun showScreenError(
        parentView: ViewGroup,
        errorContext: ErrorContext,
        screenConfig: ScreenConfig
    ) {
        addScreenErrorView(
            parentView = parentView,
            errorContext = errorContext,
            screenConfig = screenConfig,
            screenTrack = ScreenTrack()
        )
    }

    /**
     * screenFactory decides whether there is a screen to show; a null component adds nothing to
     * parentView.
     */
    @JvmStatic
    fun addScreenErrorView(
        parentView: ViewGroup,
        errorContext: ErrorContext,
        screenConfig: ScreenConfig,
        screenTrack: ScreenTrack
    ) {
        val component = screenFactory.createComponent(
            container = parentView,
            errorContext = errorContext,
            screenConfig = screenConfig,
            screenTrack = screenTrack
        )
        component?.let { errorScreenPresenter ->
            parentView.addView(
                FailureScreenFactory.createFailureScreen(
                    parentView.context,
                    errorScreenPresenter,
                    false
                )
            )
        }
    }

    /**
     * Builds an error snackbar straight from a fixed config, without classifying a Throwable; each
     * SnackBarDuration maps to the Andes duration of the same name.
     */
    @JvmStatic
    fun showSnackBarError(
        parentView: ViewGroup,
        errorContext: ErrorContext,
        snackBarConfig: SnackBarConfig2
    ) {
        val presenter = SnackBarPresenter(errorContext, snackBarConfig)
        val context = parentView.context
        val view = AndesSnackbar(
            context,
            parentView,
            AndesSnackbarType.ERROR,
            snackBarConfig.message,
            when (snackBarConfig.duration) {
                SnackBarDuration.SHORT -> AndesSnackbarDuration.SHORT
                SnackBarDuration.NORMAL -> AndesSnackbarDuration.NORMAL
                SnackBarDuration.LONG -> AndesSnackbarDuration.LONG
                SnackBarDuration.INFINITE -> AndesSnackbarDuration.INFINITE
            }
        )

        // The code line comes from the formatter applied to the presenter's copy of the error
        // context.
        view.setErrorCode(ErrorCodeFormatter.format(presenter.errorContext))

        // Show button if: explicit action OR endless duration (for default retry fallback)
        if (snackBarConfig.action?.action != null || snackBarConfig.duration == SnackBarDuration.INFINITE) {
            val action = snackBarConfig.action
            // With blank action text, the localized retry text replaces action.text.
            val buttonText = if (action != null && !action.isTextBlank()) {
                action.text
            } else {
                context.resources.getString(R.string.error_handler_core_retry_button)
            }

            // The click runs action?.action. If the button appears only because the duration is
            // INFINITE and there is no action callback, the click invokes nothing.
            view.setAction(
                AndesSnackbarAction(
                    buttonText,
                    View.OnClickListener { action?.action?.invoke() }
                )
            )
        }

        // The callback gets the same presenter that holds errorContext and snackBarConfig.
        view.callback = SnackBarCallback(presenter, context)
        view.n()
    }

    /**
     * Shortcut for showScreenErrorTracked with a fresh ScreenTrack and renderRemoteCodeInBody set
     * to false.
     */
    @JvmStatic
    fun showScreenErrorFor(
        parentView: ViewGroup,
        error: Throwable,
        errorContext: ErrorContext,
        action: ScreenAction?
    ) {
        showScreenErrorTracked(
            parentView = parentView,
            errorContext = errorContext,
            action = action,
            screenTrack = ScreenTrack(),
            error = error,
            renderRemoteCodeInBody = false
        )
    }

    /**
     * fillErrorContext runs first, so errorContext carries the HTTP status code (and, with the
     * flag on, request data) before it reaches screenFactory. renderRemoteCodeInBody is forwarded
     * as isPrimary.
     */
    @JvmStatic
    fun showScreenErrorTracked(
        parentView: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        screenTrack: ScreenTrack,
        error: Throwable,
        renderRemoteCodeInBody: Boolean
    ) {
        fillErrorContext(error, errorContext)
        screenFactory.showError(
            container = parentView,
            errorContext = errorContext,
            action = action,
            screenTrack = screenTrack,
            throwable = error,
            isPrimary = renderRemoteCodeInBody
        )
    }

    /**
     * Dynamic snack bar based on the incoming error.
     */
    @JvmStatic
    fun showSnackBarErrorWithAction(
        parentView: ViewGroup,
        error: Throwable,
        errorContext: ErrorContext,
        action: SnackBarAction?
    ) {
        // Must run before classify, which reads errorContext.statusCode; for a non-HTTP error
        // statusCode keeps whatever value it already had.
        fillErrorContext(error, errorContext)
        val context = parentView.context
        val reason = snackBarFactory.classifier.classify(
            context = context,
            error = error,
            code = errorContext.statusCode
        )
        // Text, duration, error code, action text and onAction all come from the factory based on
        // the classified reason.
        val props = snackBarFactory.createSnackBarProps(
            context = context,
            errorContext = errorContext,
            reason = reason,
            action = action
        )
        val view = AndesSnackbar(
            context,
            parentView,
            AndesSnackbarType.ERROR,
            props.text,
            props.duration,
        )

        // Only a ServerError carries a code; without one no code line is shown.
        props.errorCode?.let { view.setErrorCode(it) }

        // A null actionText means the factory supplied no button label for this reason and action.
        val btnText = props.actionText
        // Show button if: explicit action OR endless duration (for default retry fallback)
        if (btnText != null || props.duration == AndesSnackbarDuration.INFINITE) {
            val finalBtnText = btnText
                ?: context.getString(R.string.error_handler_core_retry_button)
            // Records the label shown and whether it is the fallback. For example, a null
            // actionText with INFINITE duration shows the localized retry text with isDefault =
            // true.
            snackBarFactory.retryButtonState = TextTrackData(finalBtnText, isDefault = btnText == null)
            view.setAction(
                AndesSnackbarAction(
                    finalBtnText,
                    View.OnClickListener { props.onAction?.invoke() }
                )
            )
        }
        // The callback gets the same reason and factory, so it works with the classification made
        // above.
        view.callback =
            SnackbarActionCallback(
                reason = reason,
                errorContext = errorContext,
                context = context,
                errorFactory = snackBarFactory
            )
        view.n()
    }

    /**
     * Shows a managed SnackBar using the ErrorSnackBarManager (Compose-based).
     *
     * @param context Android context
     * @param error The error that occurred
     * @param errorContext Error context with error code, team, etc.
     * @param action Optional action to trigger when the retry button is clicked
     *
     * @see ErrorSnackBarManager
     */
    fun showManagedSnackBar(
        context: Context,
        error: Throwable,
        errorContext: ErrorContext,
        action: SnackBarAction?
    ) {
        // Unlike showSnackBarErrorWithAction, this neither calls fillErrorContext nor passes a
        // status code, so classification sees only the Throwable and errorContext stays unchanged.
        val reason = snackBarFactory.classifier.classify(
            context = context,
            error = error,
            code = null
        )
        val snackBarProps = snackBarFactory.createSnackBarProps(
            context = context,
            errorContext = errorContext,
            reason = reason,
            action = action
        )
        // Tracking happens here only for ServerError (general tracker) and TooManyRequests (the
        // 429 trace source), both as SNACKBAR; other reasons are not tracked.
        when (reason) {
            ErrorReason.ServerError -> {
                ErrorTracker.trackError(
                    errorContext = errorContext,
                    visualType = ErrorVisualType.SNACKBAR,
                    context = context
                )
            }
            ErrorReason.TooManyRequests -> {
                ErrorHandlerProvider.getTraceSource().trackError429(
                    errorContext = errorContext,
                    errorVisualType = ErrorVisualType.SNACKBAR,
                    screenTackData = ScreenTrack()
                )
            }
            else -> {}
        }

        // dismissManagedSnackBar cancels the scope, and a cancelled scope cannot launch, so a new
        // MainScope replaces it before launching.
        if (!ErrorSnackBarManager.scope.isActive) {
            ErrorSnackBarManager.scope = MainScope()
        }
        // Cancelling the previous job restarts the timeline, so a second error during display does
        // not let the first error's 6-second hide cut the new one short.
        ErrorSnackBarManager.dismissJob?.cancel()
        // Timeline: hide, wait 300 ms, swap in the new props, show, wait 6000 ms, hide. A call
        // made at 0 ms shows its content from about 300 ms to 6300 ms. Hiding first makes the host
        // see a true-to-false change and then false-to-true, so onDismiss and onShow fire for the
        // replaced snackbar.
        ErrorSnackBarManager.dismissJob = ErrorSnackBarManager.scope.launch {
            ErrorSnackBarManager.setVisible(false)
            delay(300L)
            ErrorSnackBarManager.propsState.value = snackBarProps
            ErrorSnackBarManager.setVisible(true)
            delay(6000L)
            ErrorSnackBarManager.setVisible(false)
        }
    }

    /**
     * Dismisses the currently displayed managed SnackBar.
     */
    fun dismissManagedSnackBar() {
        // Cancels the timer job and the whole scope, clears the props and callbacks, and hides the
        // snackbar; the next showManagedSnackBar creates a new scope at the isActive check.
        ErrorSnackBarManager.dismissJob?.cancel()
        ErrorSnackBarManager.scope.cancel()
        ErrorSnackBarManager.propsState.value = null
        ErrorSnackBarManager.setVisible(false)
        ErrorSnackBarManager.onShow = null
        ErrorSnackBarManager.onDismiss = null
    }

    /**
     * For an HttpException the status code is always copied. Request path, request id and the
     * EXCEPTION source are set only while "error_handler_request_data_enabled" is on, so with the
     * flag off the source stays as it was. Any other Throwable only marks the source as BUILDER.
     */
    private fun fillErrorContext(error: Throwable, errorContext: ErrorContext) {
        when (error) {
            is HttpException -> {
                if (FeatureFlagChecker.isFeatureEnabled(
                        "error_handler_request_data_enabled",
                        false
                    )
                ) {
                    // Takes only the encoded path of the request URL, for example "/v1/items"
                    // without host or query; it is null when the response or its raw request is
                    // missing.
                    errorContext.requestPath = error.response()?.raw()?.request?.url?.encodedPath
                    // Reads the "x-request-id" response header; it is null when the header or the
                    // response is absent.
                    errorContext.requestId = error.response()?.headers()?.get("x-request-id")
                    errorContext.source = ErrorContextSource.ERROR_CONTEXT_SOURCE_EXCEPTION
                }
                errorContext.statusCode = error.code()
            }
            else -> {
                errorContext.source = ErrorContextSource.ERROR_CONTEXT_SOURCE_BUILDER
            }
        }
    }

    /**
     * @deprecated Use ErrorHandlerView.ErrorScreen instead
     */
    @ExcludeFromJacocoGeneratedReport
    @Suppress("DEPRECATION")
    @Deprecated(
        message = "Use ErrorHandlerView.ErrorScreen instead",
        replaceWith = ReplaceWith(
            expression = "ErrorHandlerView.ErrorScreen(error, errorContext, modifier, screenAction)",
            imports = ["com.quanerex.android.errorhandler.v2.core.ErrorHandlerView"]
        )
    )
    /**
     * Only forwards to the restyled ErrorScreenView, passing screenAction as its action parameter.
     */
    @Composable
    fun ErrorScreenView(
        error: Throwable,
        errorContext: ErrorContext,
        modifier: Modifier = Modifier,
        screenAction: ScreenAction? = null
    ) {
        // Delegates to the restyled implementation
        com.quanerex.android.errorhandler.v2.ui.restyledview.ErrorScreenView(
            error = error,
            errorContext = errorContext,
            modifier = modifier,
            action = screenAction
        )
    }

    /**
     * Compose host for the managed SnackBar displayed via Compose state.
     *
     * Observes [ErrorSnackBarManager] state and animates the snack bar visibility,
     * aligned to the bottom with navigation bar padding applied.
     *
     * @param bottomPadding Extra bottom padding (e.g. FAB offset). Defaults to 0.dp.
     */
    @ExcludeFromJacocoGeneratedReport
    @Composable
    fun ErrorSnackBarHost(
        bottomPadding: Dp = 0.dp
    ) {
        // Reading through these delegates makes the host recompose whenever showManagedSnackBar or
        // dismissManagedSnackBar changes the props or visibility.
        val propsState by ErrorSnackBarManager.propsState
        val visible by ErrorSnackBarManager.visibleState
        // Holds the visibility seen on the last effect run, so the effect below can tell a rising
        // edge from a falling one.
        val previousVisible = remember { mutableStateOf(false) }

        // Runs again each time visible changes. False to true invokes onShow, and true to false
        // invokes onDismiss and then clears both callbacks, so each fires at most once per shown
        // snackbar. On the first composition with visible false, nothing fires.
        LaunchedEffect(visible) {
            if (!previousVisible.value && visible) {
                ErrorSnackBarManager.onShow?.invoke()
            }
            if (previousVisible.value && !visible) {
                ErrorSnackBarManager.onDismiss?.invoke()
                ErrorSnackBarManager.onShow = null
                ErrorSnackBarManager.onDismiss = null
            }
            previousVisible.value = visible
        }

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            val currentProps = propsState
            // Shows content only when it is visible and has props. The show timeline keeps the
            // props after hiding, so the exit animation still has content to draw.
            AnimatedVisibility(
                visible = visible && currentProps != null,
                enter = slideInVertically() + fadeIn(),
                exit = slideOutVertically() + fadeOut(),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 8.dp,
                        bottom = 8.dp + WindowInsets.navigationBars
                            .asPaddingValues()
                            .calculateBottomPadding() + bottomPadding
                    )
            ) {
                // After dismissManagedSnackBar clears the props this renders nothing, even while
                // the exit animation runs.
                currentProps?.let {
                    RestyledSnackBar(props = it)
                }
            }
        }
    }
}
