package com.quanerex.android.errorhandler.v2.tracks.actions

/**
 * Work the SDK runs each time the app comes to the foreground.
 */
interface ActionExecutor {
    suspend fun execute()
}
