package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * A no-op implementation of [TextToolbar] that prevents any toolbar
 * (e.g., copy, paste, cut) from being displayed.
 */
class HiddenTextToolbar : TextToolbar {
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden

    override fun hide() {
        // No-op
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        // No-op
    }
}
