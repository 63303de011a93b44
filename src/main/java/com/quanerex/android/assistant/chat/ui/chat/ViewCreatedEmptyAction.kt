package com.quanerex.android.assistant.chat.ui.chat

/**
 * Empty action used in [ChatFragment.onViewCreated].
 */
internal object ViewCreatedEmptyAction : () -> Unit {
    /**
     * Does nothing, for callers that require a () -> Unit callback.
     */
    override fun invoke() = Unit
}
