/*
 * Builds the FAILURE error screen. The factory's screenResolver resolves the content from the
 * error, context, action and tracking data, and showFailureScreen puts the result into root.
 * Unlike the config path, the styling flag comes in as a parameter instead of from the factory. No
 * experience type, action result or click callbacks are involved.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import kotlinx.coroutines.CoroutineScope

/**
 * Creates and adds the FAILURE experience screen.
 */
internal suspend fun ErrorScreenFactory.createFailureScreen(
    root: ViewGroup,
    error: Throwable,
    errorContext: ErrorContext,
    screenAction: ScreenAction,
    screenTrack: ScreenTrack,
    isRestyled: Boolean,
    scope: CoroutineScope
) {
    val context = root.context

    // Resolve screen content using the resolver
    val resolution = screenResolver.resolveFailureScreen(
        context = context,
        error = error,
        errorContext = errorContext,
        screenAction = screenAction,
        screenTrack = screenTrack,
        screenContainer = ScreenContainer(root)
    )

    // Show the resolved failure screen
    showFailureScreen(
        root = root,
        resolution = resolution,
        isRestyled = isRestyled,
        coroutineScope = scope
    )
}
