package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * A custom [TextToolbar] implementation that wraps the default toolbar.
 * This implementation allows triggering [onPasteDetected] whenever a paste action
 * is performed, ensuring that composable logic can respond accordingly.
 *
 * @param defaultToolbar The default platform-specific [TextToolbar] used for displaying the menu.
 * @param onPasteDetected Callback triggered when the paste action is requested via the toolbar.
 */
class PasteAwareTextToolbar(
    private val defaultToolbar: TextToolbar,
    private val onPasteDetected: () -> Unit,
) : TextToolbar {
    override val status: TextToolbarStatus
        get() = defaultToolbar.status

    override fun hide() {
        defaultToolbar.hide()
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        defaultToolbar.showMenu(
            rect = rect,
            onCopyRequested = onCopyRequested,
            onPasteRequested = {
                onPasteDetected()
                onPasteRequested?.invoke()
            },
            onCutRequested = onCutRequested,
            onSelectAllRequested = onSelectAllRequested,
        )
    }
}
