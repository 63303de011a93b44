package com.quanerex.android.assistant.chat.ui.chat

/**
 * Empty action used when opening the camera.
 */
internal object OpenCameraEmptyAction : () -> Unit {
    /**
     * Does nothing, for callers that require a () -> Unit callback.
     */
    override fun invoke() = Unit
}
