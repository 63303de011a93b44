/*
 * Function object that turns a Context into a configured CanvasAnimationView. The constructor
 * holds the scale type, the listeners, the animation name and the flags. Each invoke builds a new
 * view, sets its scale type and attaches the animator listener. It also attaches an update
 * listener built around the stored G0 value. It then hands the view and the loop, placeholder,
 * error and play settings to OdrAnimationLoader.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.animation

import android.animation.Animator
import android.content.Context
import android.widget.ImageView

import androidx.compose.runtime.G0
import androidx.core.view.N

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.isp.point.softpos.commons.odr.OdrAnimationLoader

internal class CanvasAnimationViewFactory(
    private val scaleType: ImageView.ScaleType,
    private val animationListener: Animator.AnimatorListener,
    private val odrAnimation: String,
    private val loopAnimation: Boolean,
    private val showPlaceholderOnError: Boolean,
    private val onError: ((Throwable) -> Unit),
    private val playAnimation: Boolean,
    private val currentOnProgressUpdateDelegate: G0,
) : Function1<Context, CanvasAnimationView> {

    /**
     * The view is returned only after the load call, so the caller gets a view whose loading has
     * already been requested.
     */
    override fun invoke(context: Context): CanvasAnimationView {
        val view = CanvasAnimationView(context)
        val currentScaleType = scaleType
        val currentAnimationListener = animationListener
        val currentOdrAnimation = odrAnimation
        val currentLoopAnimation = loopAnimation
        val currentShowPlaceholderOnError = showPlaceholderOnError
        val currentOnError = onError
        val currentPlayAnimation = playAnimation
        val progressUpdateDelegate = currentOnProgressUpdateDelegate
        view.scaleType(currentScaleType)
        view.addAnimatorListener(currentAnimationListener)
        // A new update listener is built from this view, the stored delegate and a fixed integer
        // on every invoke, so views never share one.
        view.addAnimatorUpdateListener(N(view, progressUpdateDelegate, 18))
        // Made after both listeners are attached, so any animator events raised once loading
        // starts can reach them. The two integer arguments are fixed constants.
        OdrAnimationLoader.loadLottieFromOdr(view, currentOdrAnimation, currentLoopAnimation, currentShowPlaceholderOnError, currentOnError, 0, currentPlayAnimation, 176)
        return view
    }
}
