package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.ui.emptystate.EmptyStateContent

/**
 * The basic UI State representations of the Page
 */
sealed class PageUiState {

    /**
     * The webview is loading the page url and a Loading layout should be shown to the user
     */
    object LoadingUi : PageUiState()

    /**
     * The webview finished loading the page and the webview should be displayed
     */
    object ReadyUi : PageUiState()

    /**
     * An error screen should be shown to the user
     */
    class ErrorUi(val error: WebkitPageErrorScreen) : PageUiState()

    /**
     * Display the component in Empty State mode
     */
    class EmptyStateUi(val emptyState: EmptyStateContent) : PageUiState()
}
