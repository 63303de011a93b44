/*
 * When the animation ends, the view restarts it as an endless loop over the replay frame range
 * from the OTA update resources. The other callbacks do nothing.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

import android.animation.Animator
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources.OTAResourcesProvider

class OTAUpdateAnimatorListener(
    private val view: CanvasAnimationView,
    private val resourcesProvider: OTAResourcesProvider
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.setLoopAnimation(true)
        // Looping and the frame range are set before playAnimation, so the restarted run uses them
        // instead of the full original range.
        view.setMinAndMaxFrame(resourcesProvider.getUpdateResources().lottieReplayStartFrame, resourcesProvider.getUpdateResources().lottieReplayEndFrame)
        view.playAnimation()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
