/*
 * Listens to the animator for the old holder of an item change in ItemChangeAnimator. It reports
 * start and finish with the old-item flag set to true, restores the view's alpha and translation,
 * and drops the holder from pendingChanges.
 */
package com.quanerex.android.portable_widget.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class OldChangeAnimatorListener(
    val owner: ItemChangeAnimator,
    val changeInfo: ItemChangeAnimator.ChangeInfo,
    val propertyAnimator: ViewPropertyAnimator,
    val itemView: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // Detaching first stops this listener from firing again if the view's animator is reused
        // for a later animation.
        propertyAnimator.setListener(null)
        itemView.alpha = 1f
        itemView.translationX = 0f
        itemView.translationY = 0f
        owner.dispatchChangeFinished(changeInfo.oldHolder, true)
        owner.pendingChanges.remove(changeInfo.oldHolder)
        // isRunning is checked only after the removal above, so this holder's own entry is already
        // gone when it is consulted.
        if (!owner.isRunning()) {
            owner.dispatchAnimationsFinished()
        }

    }

    override fun onAnimationStart(animator: Animator) {
        owner.dispatchChangeStarting(changeInfo.oldHolder, true)
    }
}
