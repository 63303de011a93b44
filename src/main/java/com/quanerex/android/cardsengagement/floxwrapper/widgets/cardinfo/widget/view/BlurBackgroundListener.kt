/*
 * Once the view tree has been laid out, replaces a view with a blurred bitmap copy of itself,
 * shown together with an overlay, and then stops listening so the work runs once per registration.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.renderscript.RenderScript
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.quanerex.android.cardsengagement.commons.ViewBlurrer
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds

/**
 * After the first layout pass, shows a blurred snapshot of [blurredView] in [blurImage]
 * together with [overlay], hides the original view and unregisters itself.
 */
class BlurBackgroundListener(
    val cardInfoView: CardInfoView3,
    val blurredView: View,
    val blurImage: ImageView,
    val overlay: View,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val context: Context = cardInfoView.context
        val script: RenderScript = RenderScript.create(cardInfoView.context)
        val viewBlurrer = ViewBlurrer(context, 16, script)
        val bitmap: Bitmap? = viewBlurrer.blurView(blurredView)
        val container = cardInfoView.findViewById<View>(ViewIds.cardInfoContainer)
        // If blurring yields no bitmap, nothing is swapped and the original view stays visible,
        // but the listener is still removed below.
        if (bitmap != null) {
            val bitmapDrawable = BitmapDrawable(container.resources, bitmap)
            blurImage.setImageDrawable(bitmapDrawable)
            blurImage.visibility = View.VISIBLE
            overlay.visibility = View.VISIBLE
            blurredView.visibility = View.INVISIBLE
        }
        // Removing itself here stops later layout passes from creating a new RenderScript and
        // blurring again; it only works if the listener was registered on blurredView's observer.
        blurredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
