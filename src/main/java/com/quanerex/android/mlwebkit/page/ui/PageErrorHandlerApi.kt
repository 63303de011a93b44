/*
 * Adapts the native error-handler API to the page UI by passing requests to the page UI modifier.
 * Both error-screen methods wrap their input in a WebkitPageErrorScreen variant inside a
 * PageUiState.ErrorUi and apply it as the page state. Snackbars go to showSnackbar as a
 * PageSnackbar.ErrorSnackbar. The enabled flag defaults to false and is only reported by
 * isEnabled; none of the show methods check it.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.mlwebkit.page.ui.snackbar.PageSnackbar
import com.quanerex.android.mlwebkit.pagenativeactions.api.ErrorHandlerNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageErrorScreenConfig
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageSnackbarConfig

/**
 * Provides APIs to show error screens and snackbars
 */
@Suppress("TooManyFunctions")
internal class PageErrorHandlerApi(
    private val pageUiModifier: WebkitPageUiModifier,
    private val enabled: Boolean = false,
) : ErrorHandlerNativeApi {

    /**
     * Returns the constructor flag unchanged.
     */
    override fun isEnabled() = enabled

    /**
     * The caller's config supplies the title, subtitle, action and custom options that
     * ConfigErrorScreen renders.
     */
    override fun showErrorScreen(errorContext: ErrorContext, pageErrorScreenConfig: PageErrorScreenConfig) {
        pageUiModifier.applyUiState(
            PageUiState.ErrorUi(
                error = WebkitPageErrorScreen.ConfigErrorScreen(
                    errorContext = errorContext,
                    pageErrorScreenConfig = pageErrorScreenConfig
                )
            )
        )
    }

    /**
     * A null retryListener leaves the resulting screen without an action button.
     */
    override fun showErrorWithAction(errorContext: ErrorContext, retryListener: (() -> Unit)?) {
        pageUiModifier.applyUiState(
            PageUiState.ErrorUi(
                error = WebkitPageErrorScreen.ContextErrorScreen(
                    errorContext = errorContext,
                    retryListener = retryListener
                )
            )
        )
    }

    /**
     * A snackbar is shown through its own call and is not applied as a page UI state.
     */
    override fun showSnackbar(errorContext: ErrorContext, pageErrorSnackbarConfig: PageSnackbarConfig) {
        pageUiModifier.showSnackbar(
            config = PageSnackbar.ErrorSnackbar(
                errorContext = errorContext,
                pageErrorSnackbarConfig = pageErrorSnackbarConfig
            )
        )
    }
}
