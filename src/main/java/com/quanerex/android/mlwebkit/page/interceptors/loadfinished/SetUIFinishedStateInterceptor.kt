package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.errors.RequestErrorDetailer
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.page.ui.PageUiState
import com.quanerex.android.mlwebkit.page.ui.WebkitPageErrorScreen
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier
import com.quanerex.android.mlwebkit.page.util.LoadPageErrorFactory

/**
 * Changes the UI state when the page finishes loading.
 *
 * This interceptor is called when the WebView load finishes.
 * If the load was successful, it changes [PageUiState] to [PageUiState.ReadyUi].
 * If unsuccessful, it changes [PageUiState] to [PageUiState.ErrorUi] with a
 * [WebkitPageErrorScreen.ComponentErrorScreen] built by the [requestErrorDetailer].
 * Errors with the x-errorux header set to true and an HTTP status code from 400 to 599 are left untouched.
 *
 * @property pageUiModifier modifier to change UI state
 * @property reloader A function responsible for reloading the page.
 * @param errorFactory not used.
 * @property requestErrorDetailer A detailer to convert LoadWebViewError to a component error.
 *
 */
@Deprecated("This will be removed in future versions.")
class SetUIFinishedStateInterceptor(
    private val pageUiModifier: WebkitPageUiModifier,
    private val reloader: () -> Unit,
    errorFactory: LoadPageErrorFactory,
    private val requestErrorDetailer: RequestErrorDetailer? = null
) : BridgeConnectedListener {

    override suspend fun onLoadFinished(
        url: String?,
        error: WebKitCoreError.LoadWebViewError?
    ) {
        pageUiModifier.apply {
            if (error == null) {
                applyUiState(PageUiState.ReadyUi)
            } else {
                // Error-ux responses (header "true", status 400 through 599) return without
                // touching the UI, keeping the current state.
                if (error.headers?.get(ERRORUX_KEY) == ERRORUX_ENABLED && error.statusCode in 400..599) return
                // With no requestErrorDetailer, or when it yields null, a failed load changes no
                // UI state. Every converted error gets the reloader, with no exception for network
                // or URL validation errors.
                requestErrorDetailer?.toComponentError(error)?.let {
                    applyUiState(
                        PageUiState.ErrorUi(WebkitPageErrorScreen.ComponentErrorScreen(it, reloader))
                    )
                }
            }
        }
    }

    companion object {
        private const val ERRORUX_KEY = "x-errorux"
        private const val ERRORUX_ENABLED = "true"
    }
}
