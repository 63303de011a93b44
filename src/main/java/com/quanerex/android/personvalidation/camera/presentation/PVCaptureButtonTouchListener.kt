/*
 * Gives the capture button press feedback: touch down scales it to 90%, and release or cancel
 * scales it back to full size.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

internal class PVCaptureButtonTouchListener(private val activity: PVCameraActivity) : OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> with(activity) {
                animateScale(binding.pvCameraCaptureButton, resources, 1f, 0.9f)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> with(activity) {
                animateScale(binding.pvCameraCaptureButton, resources, 0.9f, 1f)
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }

    // Scales the view on both axes over the platform's short animation time
    private fun animateScale(view: View, resources: Resources, from: Float, to: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to)
        val scale = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }
        // The scale set is wrapped in a second AnimatorSet that plays its single child
        // sequentially, so starting the outer set runs the scale as configured.
        AnimatorSet().apply {
            playSequentially(scale)
            start()
        }
    }
}
