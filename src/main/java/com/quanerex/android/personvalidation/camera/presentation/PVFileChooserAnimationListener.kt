/*
 * Restores the file chooser when an animation ends: it shows the given text, hides the upload
 * progress, shows the cancel button again and re-enables the action button, while start and repeat
 * events are ignored.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.View
import android.view.animation.Animation

internal class PVFileChooserAnimationListener(
    private val fileChooser: PVFileChooserView,
    private val text: String
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        fileChooser.binding.apply {
            uploadingDescription.text = text
            uploadingProgress.visibility = View.GONE
            cancelButton.visibility = View.VISIBLE

            actionButton.isEnabled = true
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // not implemented
    }

    override fun onAnimationStart(animation: Animation) {
        // not implemented
    }
}
