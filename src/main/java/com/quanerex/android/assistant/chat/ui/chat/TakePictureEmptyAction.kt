package com.quanerex.android.assistant.chat.ui.chat

/**
 * Empty action used by the take-picture launcher.
 */
internal object TakePictureEmptyAction : () -> Unit {
    /**
     * Does nothing, for callers that require a () -> Unit callback.
     */
    override fun invoke() = Unit
}
