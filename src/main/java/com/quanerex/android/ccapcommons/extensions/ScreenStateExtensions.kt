package com.quanerex.android.ccapcommons.extensions

import android.app.Activity
import android.content.Context
import com.quanerex.android.ccapcommons.model.error.ErrorContext
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.mp3.components.view.FujiViewState

/**
 * The platform a screen's screenshots are filed under (the app's platform).
 */
internal fun screenshotData(context: Context): Platform = context.getPlatform()

/**
 * An app rating prompt needs a screen in front of the user: the context's activity must exist and
 * be neither finishing nor destroyed.
 */
fun canRequestAppRating(context: Context): Boolean {
    val activity = context.findActivity() ?: return false
    return !activity.isFinishing && !activity.isDestroyed
}

/**
 * Hands a screen's final state over before the screen closes: an error state is reported as a
 * handled error with its code and detail (the CFS team's context); other states carry nothing to
 * report.
 */
fun showState(activity: Activity, state: FujiViewState<*>) {
    if (state is FujiViewState.Error<*>) {
        val throwable = (state.source as? FujiViewState.Error.Source.Error)?.throwable
            ?: IllegalStateException(state.data.detail ?: "Error state")
        activity.trackError(
            throwable,
            ErrorContext(
                team = "CFS",
                number = state.data.code,
                detail = state.data.detail,
                customData = state.data.customData,
                applicationId = state.data.applicationId,
                statusCode = state.data.statusCode
            )
        )
    }
}
