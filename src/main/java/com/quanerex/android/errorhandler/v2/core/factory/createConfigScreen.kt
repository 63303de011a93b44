/*
 * Builds the CONFIG error screen in two steps. First, the factory's screenResolver turns the
 * error, context, action, experience type, tracking data and optional action result into a
 * resolution. Then renderConfigScreen draws that resolution into root, with the factory's own
 * isRestyled flag. The action button and the track-modal tap call back into the factory's engine
 * handlers, which get the same root, error context, track and scope.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.experienceconfig.model.ExperienceType
import com.quanerex.android.errorhandler.v2.core.model.ActionWithResult
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import kotlinx.coroutines.CoroutineScope

/**
 * Creates and adds the CONFIG experience screen.
 */
internal suspend fun ErrorScreenFactory.createConfigScreen(
    root: ViewGroup,
    error: Throwable,
    errorContext: ErrorContext,
    screenAction: ScreenAction,
    experienceType: ExperienceType,
    screenTrack: ScreenTrack,
    actionWithResult: ActionWithResult?,
    scope: CoroutineScope
) {
    // The resolver works from the context of root, and root is also passed to it wrapped in a
    // ScreenContainer.
    val context = root.context

    // Resolve screen content using the resolver
    val resolution = screenResolver.resolveConfigScreen(
        context = context,
        error = error,
        errorContext = errorContext,
        screenAction = screenAction,
        experienceType = experienceType,
        screenTrack = screenTrack,
        actionWithResult = actionWithResult,
        screenContainer = ScreenContainer(root)
    )

    // Render the resolved screen
    renderConfigScreen(
        root = root,
        resolution = resolution,
        isRestyled = this.isRestyled,
        coroutineScope = scope,
        onActionButtonClick = { onActionFromEngine(root, errorContext, screenTrack, scope) },
        onTrackModalTaskClick = {
            onTrackViewFromEngine(
                root,
                errorContext,
                screenTrack,
                scope
            )
        }
    )
}
