/*
 * Loads a named image into an ImageView through a canvas context from the injected factory,
 * reporting an error instead of loading when context creation fails.
 */
package com.quanerex.android.accountrelationships.commons.utils

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.loadCanvasImage

class CanvasImageLoader(
    private val canvasContextFactory: AccountRelationshipsUtils = DefaultCanvasContextFactory()
) {

    fun loadImage(view: ImageView, applicationContext: Context, imageName: String) {
        val canvasContextCreationResult = canvasContextFactory.createCanvasContext("ODRUtils")
        // getOrThrow cannot throw inside this branch; the empty lambda and an ImageLoadCallback
        // for this view and image go along with the context.
        if (canvasContextCreationResult.isSuccess) view.loadCanvasImage(
            imageName,
            canvasContextCreationResult.getOrThrow(),
            {},
            ImageLoadCallback(view, applicationContext, imageName)
        )
        // Only a failed result holds an exception, so exactly one of the two branches runs per
        // call.
        canvasContextCreationResult.exceptionOrNull()?.let {
            reportARError("Account Relationships: Error creating CanvasContext for $imageName: ${it.message}")
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
