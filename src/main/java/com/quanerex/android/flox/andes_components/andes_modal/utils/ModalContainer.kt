/*
 * Provides a full-size FrameLayout on the activity's content to host a modal. getOrCreateContainer
 * reuses and empties a frame it finds by a fixed id. Otherwise it takes the frame built at
 * construction, sets a top margin from resources and adds it. A null activity yields null.
 */
package com.quanerex.android.flox.andes_components.andes_modal.utils

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.R

class ModalContainer(private val activity: AppCompatActivity?) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val container = if (activity != null) {
        FrameLayout(activity)
    } else {
        null
    }

    private val layoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    fun getOrCreateContainer(): FrameLayout? {
        // Reuse the container already attached to the activity, if there is one
        if (activity != null) {
            val frame = activity.findViewById<FrameLayout>(27394751)
            if (frame != null) {
                frame.removeAllViews()
                return frame
            }
        }
        val finalFrame = container?.apply {
            // Giving the frame this same id lets a later call find it and reuse it instead of
            // adding another.
            id = 27394751
            layoutParams = this@ModalContainer.layoutParams.apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.flox_top_margin_full_andes_modal)
            }
        }

        activity?.addContentView(finalFrame, finalFrame?.layoutParams)
        return finalFrame
    }
}
