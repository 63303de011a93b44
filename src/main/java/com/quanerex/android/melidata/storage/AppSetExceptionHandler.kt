package com.quanerex.android.melidata.storage

/**
 * Catches a failure of the app set refresh thread and still reports the fetch as finished, so the
 * listener can fall back to another id.
 */
internal class AppSetExceptionHandler(
    private val appSetManager: AppSetManager,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        throwable.message
        appSetManager.notifyFetchFinished()
    }
}
