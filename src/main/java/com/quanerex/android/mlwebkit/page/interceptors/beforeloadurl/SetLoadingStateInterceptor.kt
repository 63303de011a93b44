/*
 * Switches the page UI to its loading or ready state before each load, based on the loading_mode
 * query parameter. It leaves the request unchanged.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.ui.PageUiState
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier

internal class SetLoadingStateInterceptor(
    private val queryParamsProvider: QueryParamsProvider,
    private val webkitPageUiModifier: WebkitPageUiModifier
) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        val uri = queryParamsProvider.uri
        // Without a loading mode the spinner is shown.
        val isLoadingSpinnerMode = uri?.getQueryParameter("loading_mode")?.let { it == "spinner" } ?: true

        if (isLoadingSpinnerMode) {
            webkitPageUiModifier.applyUiState(PageUiState.LoadingUi)
        } else {
            webkitPageUiModifier.applyUiState(PageUiState.ReadyUi)
        }

        return request
    }
}
