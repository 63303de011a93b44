/*
 * Shows a remote image in an ImageView, or falls back to a local drawable without starting a load
 * when the link is null or empty. Each method hands the load either to the canvas extension or to
 * CanvasManager. The CanvasManager path passes a callback object built from the caller's function
 * or error drawable.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables

object CanvasImageLoader {

    fun loadImage(view: ImageView, context: Context, link: String?) {
        if (link.isNullOrEmpty()) {
            view.setImageResource(PrepaidDrawables.prepaid_no_connection_satellite)
        } else {
            view.canvasLoadImage(link, {})
        }
    }

    /**
     * An empty link shows the satellite drawable and never runs method; otherwise method is
     * wrapped in a callback for the manager's load.
     */
    fun loadImageWithCallback(view: ImageView, link: String, method: () -> Unit, context: Context) {
        if (link.isEmpty()) {
            view.setImageResource(PrepaidDrawables.prepaid_no_connection_satellite)
        } else {
            val calltoAction = ImageErrorCallback(method)
            CanvasManager.instance.loadImage(context, link, view, calltoAction)
        }
    }

    fun loadImageWithErrorDrawable(view: ImageView, link: String?, errorDrawable: Drawable, context: Context) {
        if (link.isNullOrEmpty()) {
            view.setImageDrawable(errorDrawable)
        } else {
            val calltoAction = ErrorDrawableCallback(view, errorDrawable)
            CanvasManager.instance.loadImage(context, link, view, calltoAction)
        }
    }

}
