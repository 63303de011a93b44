/*
 * Builds a ClipboardBottomSheetModule once, on first access, and wires its redirect, clipboard
 * read and clipboard clear callbacks to extension calls on the given Context. The lambdas capture
 * that context, so the module holds it for as long as the module lives.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel

import android.content.Context
import com.quanerex.android.transfers_components.clipboard_ui.presentation.di.ClipboardBottomSheetModule
import com.quanerex.android.transfers_components.commons.extensions.clearClipboard
import com.quanerex.android.transfers_components.commons.extensions.getTextFromClipboard
import com.quanerex.android.transfers_components.commons.extensions.openDeeplink

internal class ClipboardBottomSheetViewModelFactory(context: Context) {

    private val module by lazy {
        ClipboardBottomSheetModule(
            onRedirectDeeplink = { deepLink -> context.openDeeplink(deepLink) },
            onClipboardGetText = { context.getTextFromClipboard() },
            onClipboardClear = { context.clearClipboard() }
        )
    }
}
