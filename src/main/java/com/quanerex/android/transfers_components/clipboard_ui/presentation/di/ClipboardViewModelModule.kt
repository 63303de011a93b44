package com.quanerex.android.transfers_components.clipboard_ui.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ManageClipboardUseCase
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Dependency injection module for ClipboardViewModel.
 *
 * This module provides dependency injection for ClipboardViewModel and its dependencies.
 *
 * @property onRedirectDeeplink A lambda to handle deeplink redirection.
 * @property onClipboardGetText A lambda to retrieve the clipboard content.
 * @property onClipboardCleanText A lambda to clear the clipboard content.
 */
class ClipboardViewModelModule(
    private val onRedirectDeeplink: (String) -> Unit,
    private val onClipboardGetText: () -> String,
    private val onClipboardCleanText: () -> Unit,
) : DependencyModule() {
    /**
     * The clipboard-clearing lambda goes to the use case, whose coroutine context is
     * Dispatchers.IO, not to the view model.
     */
    private val manageClipboardUseCase = factory {
        ManageClipboardUseCase(
            coroutineContext = Dispatchers.IO,
            onClipboardCleanText = onClipboardCleanText,
        )
    }

    /**
     * The view model receives the read and redirect lambdas directly, plus the use case resolved
     * from the factory above.
     */
    val viewModel = viewModel {
        ClipboardViewModel(
            manageClipboardUseCase = manageClipboardUseCase.resolve(),
            onRedirectDeeplink = onRedirectDeeplink,
            onClipboardGetText = onClipboardGetText,
        )
    }
}
