/*
 * Starts the connection splash animation once the splash container has been laid out. It
 * unregisters itself on the first layout callback, then sets up the Lottie view, attaches
 * CongratsTitleListener for the animation's end and passes a callback that calls finishSplash on
 * the activity.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash

import android.view.View
import android.widget.ImageView
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation

class AnimationLayoutListener(val activity: ConnectionSplashActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v?.removeOnLayoutChangeListener(this)

        activity.binding.congratsAnimation.apply {
            scaleType(ImageView.ScaleType.CENTER_CROP)
            clearAnimation()
            addAnimatorListener(CongratsTitleListener(activity))
            playLottieAnimation(
                "ideal_splash_connection_animation",
                false,
                {
                    activity.finishSplash()
                })
        }
    }
}
