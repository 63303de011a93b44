package com.quanerex.android.errorhandler.v2.core

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.factory.ErrorResolution
import com.quanerex.android.errorhandler.v2.core.factory.ScreenCallbacks
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData

/**
 * Custom screen resolution.
 *
 * @param context The context.
 * @param errorContext The error context.
 * @param screenConfig The screen configuration.
 * @return The error resolution.
 */
fun customScreen(context: Context, errorContext: ErrorContext2, screenConfig: ScreenConfig): ErrorResolution {
    // Custom screens are tracked with the compose entry method and no error on the track, unlike
    // errorScreen; callbacks use ScreenCallbacks defaults.
    return ErrorViewState.screenResolver.resolveCustomScreen(context, errorContext, screenConfig,
        track = ScreenTrack(
            trackType = ScreenTrackData.ENTRY_METHOD_COMPOSE
        ),
        callbacks = ScreenCallbacks())
}
