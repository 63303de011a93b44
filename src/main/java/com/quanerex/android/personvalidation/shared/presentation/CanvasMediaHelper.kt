/*
 * Wraps the canvas library so callers pass a plain URL string: one method plays an animation in a
 * CanvasAnimationView, the other loads an image into an ImageView. The object holds no state.
 */
package com.quanerex.android.personvalidation.shared.presentation

import android.widget.ImageView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

object CanvasMediaHelper {

    /**
     * Sets the source and loop flag before calling playAnimation, so playback starts with the new
     * URL and looping choice.
     */
    fun playUrlAnimation(source: String, animationView: CanvasAnimationView, loop: Boolean) {
        animationView.animationSource = CanvasResource.Url(source)
        animationView.loopAnimation = loop
        animationView.playAnimation()
    }

    /**
     * Takes the Context from the target ImageView, so callers pass only the view and the source.
     */
    fun loadImage(imageView: ImageView, source: String) {
        CanvasManager.instance.loadImage(imageView.context, source, imageView)
    }
}
