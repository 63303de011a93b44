/*
 * Adds a failure component to root. It prefers an ODR image downloaded from the config's URL and
 * falls back to the robot animation otherwise. The download runs on the factory's
 * backgroundDispatcher, and every view change switches to Dispatchers.Main. With an image,
 * ErrorScreenBuilder2 builds the view. If that build throws, if there is no image, or if any step
 * fails, addComponent gets a config whose odrImage is the fallback drawable.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceType
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ErrorScreenFactory.loadODRAndCreateComponent(
    screenConfig: com.quanerex.android.errorhandler.v2.core.model.ScreenConfig,
    root: ViewGroup,
    errorContext: com.quanerex.android.errorhandler.v2.core.model.ErrorContext,
    screenTrack: com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
) {
    try {
        val remoteResourceUseCase = RemoteResourceUseCase()

        // Download ODR image from URL on background thread if needed
        val odrImage = withContext(backgroundDispatcher) {
            // A null URL skips the download and yields null, which sends control to the
            // robot-animation branch below.
            screenConfig.odrImageUrl?.let { url ->
                remoteResourceUseCase.fetchResource(
                    RemoteResourceType.IMAGE,
                    url,
                    root.context
                )
            }
        }

        if (odrImage != null) {
            // Switch to main thread for view operations
            withContext(Dispatchers.Main) {
                // ODR image loaded successfully
                val updatedConfig =
                    screenConfig.copy(odrImage = odrImage)

                // Build the failure view with the ODR image
                val failureViewParams = com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenParams(
                    context = root.context,
                    errorContext = errorContext,
                    screenConfig = updatedConfig,
                    screenTrack = screenTrack
                )
                try {
                    val failureView = com.quanerex.android.errorhandler.v2.ui.ErrorScreenBuilder2.buildFailureView(
                        root.context,
                        failureViewParams,
                        false
                    )
                    root.addView(failureView)
                } catch (e: Exception) {
                    // Fallback: add direct component with robot animation
                    val robotAnimation = loadRobotAnimationIfNoCustomImage(screenConfig, root.context)
                    val finalConfig = screenConfig.copy(odrImage = robotAnimation)
                    addComponent(root, errorContext, finalConfig, screenTrack)
                }
            }
        } else {
            // No ODR image, add component with default robot animation
            val robotAnimation = loadRobotAnimationIfNoCustomImage(screenConfig, root.context)
            withContext(Dispatchers.Main) {
                val finalConfig = screenConfig.copy(odrImage = robotAnimation)
                addComponent(root, errorContext, finalConfig, screenTrack)
            }
        }
    } catch (e: Exception) {
        // ODR exception, add component with default robot animation on main thread
        val robotAnimation = loadRobotAnimationIfNoCustomImage(screenConfig, root.context)
        withContext(Dispatchers.Main) {
            val finalConfig = screenConfig.copy(odrImage = robotAnimation)
            addComponent(root, errorContext, finalConfig, screenTrack)
        }
    }
}
