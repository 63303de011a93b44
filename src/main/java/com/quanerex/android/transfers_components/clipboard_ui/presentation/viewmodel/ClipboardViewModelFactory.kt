package com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import com.quanerex.android.transfers_components.clipboard_ui.presentation.di.ClipboardViewModelModule
import com.quanerex.android.transfers_components.clipboard_ui.presentation.listeners.ClipboardListener
import com.quanerex.android.transfers_components.commons.extensions.clearClipboard
import com.quanerex.android.transfers_components.commons.extensions.getTextFromClipboard
import com.quanerex.android.transfers_components.commons.extensions.openDeeplink

/**
 * Factories to create the view model and inject the listener to [ClipboardViewModel]
 * [createViewModel] return a [ClipboardViewModel]
 * @property noMatchListener Listener passed to [ClipboardViewModel] to be notified when the clipboard text has no matches
 */
class ClipboardViewModelFactory(
    context: Context,
    val noMatchListener: ClipboardListener? = null
) {
    /**
     * Built on the first createViewModel call and then reused by later calls on this factory; the
     * context is captured by the method references.
     */
    private val moduleLazy: Lazy<ClipboardViewModelModule> = lazy {
        ClipboardViewModelModule(
            context::openDeeplink,
            context::getTextFromClipboard,
            context::clearClipboard
        )
    }

    fun createViewModel(fragment: Fragment): ClipboardViewModel {
        val module = moduleLazy.value
        val viewModel = module.viewModel.get(fragment)
        // Set on every call, replacing any listener set before; a null listener clears it.
        viewModel.setNoMatchListener(noMatchListener)
        return viewModel
    }
}
