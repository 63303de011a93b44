package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.os.Handler
import android.os.HandlerThread

/**
 * Gives the handler PixelCopy reports its results on. All instances share one background thread,
 * started on first use, since a manager (and with it a handler) is created for each capture.
 */
class PixelCopyHandler {

    /**
     * The handler of the shared copy thread, passed to PixelCopy.request.
     */
    val handler: Handler
        get() = sharedHandler

    private companion object {
        private const val THREAD_NAME = "screenshot-pixel-copy"

        val sharedHandler: Handler by lazy {
            val thread = HandlerThread(THREAD_NAME).apply { start() }
            Handler(thread.looper)
        }
    }
}
