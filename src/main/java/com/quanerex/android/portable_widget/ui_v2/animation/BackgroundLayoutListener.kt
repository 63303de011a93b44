/*
 * One-shot layout listener that removes itself on the first layout change. Then, if the activity
 * is still active, it starts the background animation on the activity's background view.
 */
package com.quanerex.android.portable_widget.ui_v2.animation

import android.view.View

internal class BackgroundLayoutListener(private val activity: SwitchTransitionActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view?.removeOnLayoutChangeListener(this)
        if (activity.isActivityActive()) {
            SwitchTransitionActivity.startBackgroundAnimation(activity, activity.binding.portableWidgetBackground)
        }
    }
}
