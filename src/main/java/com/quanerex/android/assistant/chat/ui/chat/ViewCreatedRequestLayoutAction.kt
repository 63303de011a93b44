package com.quanerex.android.assistant.chat.ui.chat

/**
 * Requests a new layout pass of the content container in the fragment's binding.
 */
internal class ViewCreatedRequestLayoutAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // Reads fragment.binding when invoked, not when constructed, so the current binding is
        // used.
        fragment.binding.contentContainer.requestLayout()
    }
}
