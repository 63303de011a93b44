/*
 * Reacts to the load result of a canvas animation. On failure it overlays the app logo on the
 * animation view and passes the error to the caller's handler; success and loading callbacks do
 * nothing.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import com.mercadopago.android.isp.point.mpoc.tte.TteDrawableIds

internal class AnimationLoadCallback(
    private val context: Context,
    lottieName: String,
    private val onErrorCallback: (Throwable) -> Unit,
    private val view: CanvasAnimationView
): CanvasAnimationLoadCallback {

    override fun onSuccess(animationRef: IAnimationRef) {}

    override fun onError(error: Throwable?) {
        // If the drawable cannot be resolved, getDrawable returns null and no view is added, but
        // the log and error callback below still run.
        val logoDrawable = ContextCompat.getDrawable(context, TteDrawableIds.tte_ic_mp_logo)

        // Use the ImageView for rendering the logo
        logoDrawable?.also { drawable ->
            val logoImageView = ImageView(context).apply {
                setImageDrawable(drawable)
                // MATCH_PARENT makes the logo fill the animation view. Every onError call adds
                // another ImageView child, so repeated errors stack logos.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            view.addView(logoImageView)
        }

        Log.c("TTE_LOG")
        // A null error is replaced with a generic Exception, so the handler always receives a
        // non-null Throwable.
        onErrorCallback(error ?: Exception("Unknown error"))
    }

    override fun onLoading() {}

}
