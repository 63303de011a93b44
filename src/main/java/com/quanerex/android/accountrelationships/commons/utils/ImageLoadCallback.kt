/*
 * Handles canvas image load events for one ImageView: loading assigns a fade-in animation to the
 * view, an error passes a message naming the image to reportARError, and success does nothing.
 */
package com.quanerex.android.accountrelationships.commons.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.andesui.AnimationIds

class ImageLoadCallback(
    val imageView: ImageView,
    val context: Context,
    val imageName: String
) : CanvasImageLoadCallback {
    override fun onError(drawable: Drawable?) {
        reportARError(
            "Account Relationships: could not load $imageName" +
                    " into ImageView in ARODRUtils class"
        )
    }

    override fun onLoading(drawable: Drawable?) {
        // The context field is used only here, to load the animation resource.
        val animation = AnimationUtils.loadAnimation(
            context,
            AnimationIds.andes_tooltip_fade_in_anim
        )
        imageView.animation = animation
    }

    override fun onSuccess(result: Drawable) {}
}
