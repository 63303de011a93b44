package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard

import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers.BuildVersionProvider
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers.ClipDataProvider
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers.ClipboardAccessor

/**
 * Base of the clipboard native actions (read, write, clear): each reaches the system clipboard
 * through the same [clipboardAccessor].
 */
abstract class ClipboardAction(
    protected val clipboardAccessor: ClipboardAccessor = ClipboardAccessor(ClipDataProvider(), BuildVersionProvider()),
)
