package com.quanerex.android.errorhandler.v2.core

import android.content.Context
import android.widget.FrameLayout
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData

/**
 * A function object that AndroidView calls to create the error view. Each call creates a fresh
 * FrameLayout and asks ErrorHandler to render a tracked error screen into it. The screen is tagged
 * as entered from Compose, with the remote code rendered in the body.
 */
internal class ErrorViewFactory(
    private val error: Throwable,
    private val errorContext: ErrorContext,
    private val action: ScreenAction?,
    private val type: Int
) : (Context) -> FrameLayout {

    override fun invoke(context: Context): FrameLayout {
        val container = FrameLayout(context)
        when (type) {
            0 -> ErrorHandler.showScreenErrorTracked(
                parentView = container,
                errorContext = errorContext,
                action = action,
                screenTrack = ScreenTrack(entryMethod = ScreenTrackData.ENTRY_METHOD_COMPOSE),
                error = error,
                renderRemoteCodeInBody = true
            )
            else -> ErrorHandler.showScreenErrorTracked(
                parentView = container,
                errorContext = errorContext,
                action = action,
                screenTrack = ScreenTrack(entryMethod = ScreenTrackData.ENTRY_METHOD_COMPOSE),
                error = error,
                renderRemoteCodeInBody = true
            )
        }
        // ErrorHandler fills the container as a side effect, so the returned container is the view
        // AndroidView hosts.
        return container
    }
}
