/*
 * Once the enter transition ends, the activity's image-and-loader group and its transition label
 * fade to full opacity over 100 ms. The other transition callbacks do nothing.
 */
package com.quanerex.android.portable_widget.ui.transition

import android.transition.Transition

internal class TransitionAnimationListener(private val activity: PortableWidgetTransitionActivity) :
    Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) {
        activity.binding.imageAndLoaderGroup.animate().alpha(1f).setDuration(100L)
        activity.binding.transitionLabel.animate().alpha(1f).setDuration(100L)

        // Detaching itself here means the fade runs only on this end, not on later ends of the
        // same transition.
        transition.removeListener(this)
    }

    override fun onTransitionResume(transition: Transition?) { /* no-op */
    }

    override fun onTransitionPause(transition: Transition?) { /* no-op */
    }

    override fun onTransitionCancel(transition: Transition?) { /* no-op */
    }

    override fun onTransitionStart(transition: Transition?) { /* no-op */
    }
}
