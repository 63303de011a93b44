/*
 * Loads an animation asset for the card button within a five-second limit. It skips loading when
 * the ready state is already stored, and it records the last loaded file and the ready flag so
 * that repeated calls do not restart the same animation.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.view.View
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun CardButtonSection.waitAntimation(
    animationView: CanvasAnimationView,
    animationIcon: String,
    ready: Boolean,
    saveState: Boolean?
) {
    try {
        // The timeout stops the work at whatever step it has reached, and the catch below absorbs
        // the timeout.
        withTimeout(5000) {
            // Ready gives a count of 0 with no looping, while not ready gives -1, which makes
            // looping true.
            val loadCount = if (ready) 0 else -1
            val looping = loadCount == -1
            // Initialized is set to false after every pass through the other branch, so later
            // ready calls skip loading once the flag is stored.
            if (ready && getStatusFlag("last_card_status") && initialized != true) {
                // The ready state is already stored, so the current animation is kept
            } else {
                animationView.imageAssetsFolder = "images"
                val imageName = "card_widget_" + animationIcon + ".json"
                val allDrawableNames =
                    parentImagesView.context.resources.assets.list("")!!
                val canLoad = allDrawableNames.asList().contains(imageName)
                // If two calls use the same icon, the second finds lastState equal to the file
                // name and does not reload it.
                if (canLoad && imageName != lastState) {
                    animationView.visibility = View.VISIBLE
                    animationView.load(
                        CanvasResource.LocalFile(imageName),
                        null,
                        CanvasAnimationOptions()
                            .withLoopAnimation(looping)
                            .withAnimationCount(loadCount)
                    )
                    lastState = imageName
                }
                // The stored value is ready, not saveState, and it is stored only while the view
                // is shown.
                if (saveState != null && animationView.isShown) {
                    saveStatusFlag("last_card_status", ready)
                }
                initialized = false
            }
        }
    } catch (e: TimeoutCancellationException) {
        Log.c("Base Button")
    }
}
