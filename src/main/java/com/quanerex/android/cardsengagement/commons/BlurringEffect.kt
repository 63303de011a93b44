package com.quanerex.android.cardsengagement.commons

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.RenderScript
import android.view.View
import android.widget.ImageView

/**
 * Blurs what a card view shows, for the frozen-card look: a [ViewBlurrer] with the given radius
 * on this context's RenderScript. Both calls give null while the view has no size yet.
 */
class BlurringEffect(context: Context, radius: Int) {

    private val blurrer = ViewBlurrer(context, radius, RenderScript.create(context))

    fun blur(view: View): Bitmap? = blurrer.blurView(view)

    fun blurImage(imageView: ImageView): Bitmap? = blurrer.blurView(imageView)
}
