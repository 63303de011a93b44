/*
 * Listens to an item-removal animation in ItemChangeAnimator: it reports the removal start and
 * finish for the holder, resets the view's alpha and takes the holder out of pendingRemovals
 * before checking whether all animations are done.
 */
package com.quanerex.android.portable_widget.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class RemoveAnimatorListener(
    val owner: ItemChangeAnimator,
    val viewHolder: RecyclerView.ViewHolder,
    val propertyAnimator: ViewPropertyAnimator,
    val itemView: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        propertyAnimator.setListener(null)
        // Only alpha is reset here, while the change listeners also reset translation.
        itemView.alpha = 1f
        owner.dispatchRemoveFinished(viewHolder)
        owner.pendingRemovals.remove(viewHolder)
        // Checked after the removal, so this holder no longer counts as pending.
        if (!owner.isRunning()) {
            owner.dispatchAnimationsFinished()
        }
    }

    override fun onAnimationStart(animator: Animator) {
        owner.dispatchRemoveStarting(viewHolder)
    }
}
