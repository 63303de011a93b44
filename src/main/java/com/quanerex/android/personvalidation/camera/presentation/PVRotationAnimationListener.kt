/*
 * Flips the upload animation view between 0 and 180 degrees each time the animation repeats, and
 * any rotation other than exactly 180 becomes 180.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.animation.Animation

internal class PVRotationAnimationListener(private val activity: PVCameraActivity) :
    Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        if (activity.binding.uploadAnimation.rotation == 180F) {
            activity.binding.uploadAnimation.rotation = 0F
        } else {
            activity.binding.uploadAnimation.rotation = 180F
        }
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }
}
