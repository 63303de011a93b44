/*
 * Models the error screens a webkit page can show. Each variant turns its input into a
 * PageWebkitErrorScreenInfo, held in info, and draws it into a FrameLayout through ErrorHandler
 * when showError is called. ComponentErrorScreen builds an ErrorContext from a
 * WebkitComponentError and, based on WebkitErrorConfig, shows either a developer-mode feedback
 * layout or the standard screen. ContextErrorScreen wraps an existing ErrorContext and retry
 * listener. ConfigErrorScreen adds a caller-supplied title, subtitle, action and custom options.
 * Every showError draws nothing when info has no errorContext.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.error.PageWebkitErrorScreenInfo
import com.quanerex.android.mlwebkit.page.error.adapter.WebkitPageErrorComponent
import com.quanerex.android.mlwebkit.page.ui.error.ErrorScreenContainer
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageErrorScreenConfig
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The type of Feedback Screen layout that shows ErrorHandler screen errors
 */
sealed class WebkitPageErrorScreen(
    internal val info: PageWebkitErrorScreenInfo,
) {
    /**
     * Shows the feedback screen
     */
    abstract fun showError(
        errorContainer: FrameLayout,
        webkitErrorConfig: WebkitErrorConfig,
    )

    /**
     * info is built once, at construction, from the component error, and backAction becomes the
     * screen's button action.
     */
    class ComponentErrorScreen(
        componentError: WebkitComponentError,
        backAction: (() -> Unit)? = null,
    ) : WebkitPageErrorScreen(
        info = convertErrorToPageWebkitErrorScreenInfo(componentError, backAction)
    ) {

        // Wraps the page error in a WebkitPageErrorComponent with no URL and the given code; a
        // null message becomes an empty description.
        @Deprecated("This constructor will be removed on future releases.")
        constructor(
            error: WebkitPageError,
            message: String? = null,
            code: Int? = null,
            backAction: (() -> Unit)? = null,
        ) : this(
            WebkitPageErrorComponent(error, url = null, errorCode = code, errorDescription = message.orEmpty()),
            backAction,
        )

        override fun showError(
            errorContainer: FrameLayout,
            webkitErrorConfig: WebkitErrorConfig,
        ) {
            // Developer mode shows the feedback layout with a titled ErrorHandler screen and a
            // note; otherwise the standard ErrorHandler screen is shown.
            if (webkitErrorConfig.isDeveloperModeActive) {
                showDFWFeedback(errorContainer)
            } else {
                showErrorScreenView(errorContainer)
            }
        }

        private fun showDFWFeedback(
            errorContainer: FrameLayout,
        ) {
            val errorScreenContainer = ErrorScreenContainer(
                errorContainer = errorContainer,
                pageWebkitErrorInfo = info,
            )
            val pageWebkitErrorInfo = errorScreenContainer.pageWebkitErrorInfo
            // When errorContext is null, nothing is inflated.
            pageWebkitErrorInfo.errorContext?.let { errorContext ->
                val container = errorScreenContainer.errorContainer
                // Because a root is given and attachToRoot defaults to true, the layout is
                // attached to the container and inflate returns the container itself, so the
                // lookups below search the whole container.
                val view = LayoutInflater.from(container.context)
                    .inflate(LayoutResources.view_error_feedback_webkit_page, container)!!
                val errorInfoContainer: FrameLayout? =
                    view.findViewById(ViewIdResources.webkit_error_info_container)
                val feedbackNote: TextView? =
                    view.findViewById(ViewIdResources.webkit_feedback_screen_note)
                // If the info container is missing, the ErrorHandler screen is skipped, but the
                // developer note is still set.
                if (errorInfoContainer != null) {
                    // The title is the error type, else the title string resource, else empty.
                    var title = pageWebkitErrorInfo.screenTitle
                        ?: container.context?.getString(pageWebkitErrorInfo.titleResId)
                        ?: ""
                    // Prefix the status code unless the title already refers to HTTP
                    pageWebkitErrorInfo.errorContext?.statusCode?.let { statusCode ->
                        if (!title.contains("HTTP")) {
                            // For example, status 404 with the title "NotFound" becomes "404 -
                            // NotFound".
                            title = "$statusCode - $title"
                        }
                    }
                    // The subtitle falls back in the same order as the title, then its first
                    // character is uppercased, so "timeout" becomes "Timeout"; an empty string
                    // stays empty.
                    val description = (
                        pageWebkitErrorInfo.screenSubtitle
                            ?: container.context?.getString(pageWebkitErrorInfo.subtitleResId)
                            ?: ""
                        ).replaceFirstChar { it.uppercase() }
                    // The action is set only when info has a button action.
                    val screenConfigBuilder = ScreenConfigBuilder(title, description)
                    pageWebkitErrorInfo.buttonAction?.let { action ->
                        ScreenAction(action = action)
                    }?.let { screenAction ->
                        screenConfigBuilder.setAction(screenAction)
                    }
                    // Renders into the inner info container, not into errorContainer itself.
                    ErrorHandler.showScreenError(
                        parentView = errorInfoContainer,
                        errorContext = errorContext,
                        screenConfig = screenConfigBuilder.build()
                    )
                }
                feedbackNote?.text = view.context.getString(R.string.webkit_error_developer_mode_info)
            }
        }

        // Only the throwable, the context and an optional action are passed; the title and
        // subtitle held in info are not used on this path.
        private fun showErrorScreenView(errorContainer: FrameLayout) {
            info.errorContext?.let { errorContext ->
                ErrorHandler.showScreenErrorFor(
                    parentView = errorContainer,
                    error = info.throwable,
                    errorContext = errorContext,
                    action = info.buttonAction?.let {
                        ScreenAction(action = it)
                    }
                )
            }
        }

        companion object {
            /**
             * The builder takes the literal "DFW", the error code, and the URL or an empty string.
             * Then detail, status and custom data are added, and the result is packed together
             * with the exception, action, type, description and debug info.
             */
            @Suppress("LongMethod")
            private fun convertErrorToPageWebkitErrorScreenInfo(
                error: WebkitComponentError,
                buttonAction: (() -> Unit)?
            ) =
                ErrorContextBuilder(
                    "DFW",
                    error.code,
                    error.url.orEmpty(),
                ).apply {
                    // The detail has the form "type: description".
                    withDetail("${error.type}: ${error.description}")
                    (error as? ComponentError)?.statusCode?.takeIf {
                        // Only a ComponentError's status code greater than 4 is recorded, so 400
                        // passes and 0 does not.
                        it > 4
                    }?.let { status ->
                        withStatusCode(status)
                        // For 400 only, the extra data is added as "response_headers" in a list
                        // form; for example, the entries a to 1 and b to 2 give "[a=1, b=2]".
                        if (status == 400) {
                            error.includeExtraData?.let {
                                withCustomData(
                                    "response_headers",
                                    it.map { entry ->
                                        "${entry.key}=${entry.value}"
                                    }.toString()
                                )
                            }
                        }
                    }
                    // Each entry from getErrorDetails is added as custom data after the status and
                    // headers.
                    error.getErrorDetails().forEach {
                        withCustomData(it.key, it.value)
                    }
                }.build().let { errorContext ->
                    PageWebkitErrorScreenInfo(
                        errorContext = errorContext,
                        throwable = error.getException(),
                        buttonAction = buttonAction,
                        screenTitle = error.type,
                        screenSubtitle = error.description,
                        extraInfo = error.debugInfo
                    )
                }

            /**
             * The value is non-null only when the flag is on (an unset flag counts as on), the
             * error is a WebViewLoadComponentError, and its extraData is not empty.
             */
            private val WebkitComponentError.includeExtraData: Map<*, *>?
                get() {
                    PageFeatureFlagChecker()
                    return if (
                        FeatureFlagChecker.isFeatureEnabled(
                            "is_webkit_extra_data_error_400_enabled",
                            true
                        )
                    ) {
                        (this as? HttpError.WebViewLoadComponentError)?.extraData
                            ?.takeIf { it.isNotEmpty() }
                    } else {
                        // With the flag off, no response headers are attached, even for status
                        // 400.
                        null
                    }
                }
        }
    }

    /**
     * The type of Feedback Screen layout that shows ErrorHandler screen errors for a given [ErrorContext]
     */
    class ContextErrorScreen(
        errorContext: ErrorContext?,
        retryListener: (() -> Unit)?,
    ) : WebkitPageErrorScreen(
        info = PageWebkitErrorScreenInfo(
            errorContext = errorContext,
            buttonAction = retryListener,
        ),
    ) {
        /**
         * The retry listener, when given, becomes the screen action; no title or subtitle is
         * passed.
         */
        override fun showError(
            errorContainer: FrameLayout,
            webkitErrorConfig: WebkitErrorConfig,
        ) {
            info.errorContext?.let { errorContext ->
                ErrorHandler.showScreenErrorFor(
                    parentView = errorContainer,
                    error = info.throwable,
                    errorContext = errorContext,
                    action = info.buttonAction?.let {
                        ScreenAction(action = it)
                    }
                )
            }
        }
    }

    /**
     * The type of Feedback Screen layout that shows ErrorHandler screen errors with a custom configuration
     *
     * @property title the title displayed by the error screen
     * @property description the description text displayed by the error screen
     * @property actionText the text of the action button displayed by the error screen
     */
    class ConfigErrorScreen(
        errorContext: ErrorContext?,
        pageErrorScreenConfig: PageErrorScreenConfig,
    ) : WebkitPageErrorScreen(
        info = PageWebkitErrorScreenInfo(
            errorContext = errorContext,
            buttonAction = pageErrorScreenConfig.retryListener,
            errorCustom = pageErrorScreenConfig.errorCustom,
            actionName = pageErrorScreenConfig.actionName,
        ),
    ) {

        /**
         * Title, description and action text are read from the config once, at construction.
         */
        val title: String = pageErrorScreenConfig.title
        val description: String = pageErrorScreenConfig.subtitle
        val actionText: String? = pageErrorScreenConfig.actionName

        override fun showError(
            errorContainer: FrameLayout,
            webkitErrorConfig: WebkitErrorConfig,
        ) {
            info.errorContext?.let { errorContext ->
                val errorScreenConfigBuilder = ScreenConfigBuilder(title, description)
                    .apply {
                        // With action text, a primary button with that label calls the listener if
                        // one exists, so a null listener gives a button that does nothing. Without
                        // text, a listener alone is set with setActionOnly, and no listener means
                        // no action.
                        if (actionText != null) {
                            setPrimaryAction(actionText) { info.buttonAction?.invoke() }
                        } else {
                            info.buttonAction?.let { action ->
                                setActionOnly { action() }
                            }
                        }

                        // Custom image and contact-support info are applied only when set, while
                        // copyCode is always passed whenever errorCustom is present.
                        info.errorCustom?.let { errorCustomConfig ->
                            errorCustomConfig.errorImageType?.let {
                                setCustomImage(it)
                            }
                            errorCustomConfig.infoContactSupport?.let {
                                setInfoContactSupport(it)
                            }
                            setCopyCode(errorCustomConfig.copyCode)
                        }
                    }
                // Shows the built config in errorContainer for the given context.
                ErrorHandler.showScreenError(
                    parentView = errorContainer,
                    errorContext = errorContext,
                    screenConfig = errorScreenConfigBuilder.build()
                )
            }
        }
    }
}
