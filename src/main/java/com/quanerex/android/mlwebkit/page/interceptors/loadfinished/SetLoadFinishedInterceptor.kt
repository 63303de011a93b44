/*
 * Maps the outcome of a finished WebView load to a page UI state: no error gives ReadyUi, and an
 * error usually gives ErrorUi with a component error screen. The two HTTP error types are shown
 * only when they carry a response and are not error-ux responses; otherwise the UI state is left
 * unchanged here. showError decides whether the screen offers a retry.
 */
package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.component.errors.types.NetworkError
import com.quanerex.android.mlwebkit.component.errors.types.UrlValidationError
import com.quanerex.android.mlwebkit.page.ui.PageUiState
import com.quanerex.android.mlwebkit.page.ui.WebkitPageErrorScreen
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier

/**
 * This interceptor is called when the WebView load finishes.
 * If the load was successful, it changes de [PageUiState] to [PageUiState.ReadyUi]
 * If unsuccessful, it changes de [PageUiState] to [PageUiState.ErrorUi].
 * This interceptor does not handle the case when x-errorux response header is true along with a 400 <= Http status codes <= 599
 */
class SetLoadFinishedInterceptor(
    private val pageUiModifier: WebkitPageUiModifier,
    private val pageReloader: () -> Unit
) : WebkitComponentErrorHandler {
    override suspend fun handleError(url: String?, componentError: WebkitComponentError?) {
        if (componentError != null) {
            when (componentError) {
                is HttpError.WebViewLoadComponentError -> {
                    // An HTTP load error without a response leaves the UI state unchanged.
                    if (componentError.hasResponse) {
                        if (!isErrorUxResponse(componentError.statusCode, componentError.headers)) {
                            showError(componentError)
                        }
                    }
                }
                is HttpError.ResponseError -> {
                    if (componentError.hasResponse) {
                        // Headers come from the nested response here; a null response gives null
                        // headers, which makes isErrorUxResponse false.
                        if (!isErrorUxResponse(componentError.statusCode, componentError.response?.responseHeaders)) {
                            showError(componentError)
                        }
                    }
                }
                else -> {
                    showError(componentError)
                }
            }
        } else {
            pageUiModifier.applyUiState(PageUiState.ReadyUi)
        }
    }

    fun showError(componentError: WebkitComponentError) {
        // Network and URL-validation errors get a null reloader for their screen; every other
        // error gets pageReloader.
        val reloader = when (componentError) {
            is NetworkError, is UrlValidationError -> null
            else -> pageReloader
        }
        pageUiModifier.applyUiState(PageUiState.ErrorUi(WebkitPageErrorScreen.ComponentErrorScreen(componentError, reloader)))
    }

    companion object {
        private const val ERRORUX_KEY = "x-errorux"
        private const val ERRORUX_ENABLED = "true"

        fun isErrorUxResponse(statusCode: Int?, headers: Map<String, String>?): Boolean {
            // Both conditions must hold. For example, headers {"x-errorux"="true"} with status 503
            // give true, but with 302 give false. A null status code is never in the range, and
            // the header key and value must match exactly.
            return headers?.get(ERRORUX_KEY) == ERRORUX_ENABLED && statusCode in 400..599
        }
    }
}
