/*
 * Runs the callback when an animation ends, but only while the fragment is still added and has a
 * context. Start and repeat events are ignored.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.view.animation.Animation

class AnimationEndListener(
    val fragment: PortableWidgetBottomSheetFragment,
    val onEnd: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (fragment.isAdded && fragment.context != null) {
            onEnd()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
