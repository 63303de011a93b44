/*
 * Hands an error and its context to the factory's configuration service, with callbacks that
 * dismiss or close the overlay and redraw the screen each time the service supplies a new one.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.model.ActionWithResult
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showFailureScreenWithResult(
    factory: FullExperienceFactory,
    root: ViewGroup,
    error: Throwable,
    errorContext: ErrorContext2,
    actionWithResult: ActionWithResult,
    screenTrack: ScreenTrack?
) {
    // The callbacks are only passed in here, not run. The service decides when to call them,
    // dismiss forwards the value it receives, and closeOverlay also carries screenTrack.
    factory.configurationService.handleErrorScreen(
        context = root.context,
        error = error,
        errorContext = errorContext,
        actionWithResult = actionWithResult,
        screenTrack = screenTrack,
        dismiss = { factory.dismissOverlay(root, errorContext, this, it) },
        closeOverlay = { factory.closeOverlay(root, errorContext, screenTrack) },
        onScreenUpdated = { screen -> showFailureScreen(factory, root, screen, this) },
        scope = this
    )
}
