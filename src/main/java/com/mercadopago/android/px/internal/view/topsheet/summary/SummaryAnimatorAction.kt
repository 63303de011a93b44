/*
 * Routes animator events for one view holder back into SummaryItemAnimator. Starting codes
 * dispatch the start notice. End and finish codes take the holder out of the running add or remove
 * map and then dispatch the finished notice. One instance is built per code, and three are passed
 * together to each listener, so all instances share the two running maps owned by the animator.
 */
package com.mercadopago.android.px.internal.view.topsheet.summary

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

class SummaryAnimatorAction(
        private val animator: SummaryItemAnimator,
        private val holder: RecyclerView.ViewHolder,
        private val type: Int) : Function1<Animator, Unit> {

    override fun invoke(animation: Animator) {
        // Any code not matched above, including ACTION_REMOVE_FINISH, takes the remove-finished
        // branch.
        when (type) {
            ACTION_ADD_STARTING -> animator.dispatchAddStarting(holder)
            ACTION_ADD_END -> {
                animator.addAnimations.remove(holder)
                animator.dispatchAddFinished(holder)
            }
            ACTION_ADD_FINISH -> {
                animator.addAnimations.remove(holder)
                animator.dispatchAddFinished(holder)
            }
            ACTION_REMOVE_STARTING -> animator.dispatchRemoveStarting(holder)
            ACTION_REMOVE_END -> {
                animator.removeAnimations.remove(holder)
                animator.dispatchRemoveFinished(holder)
            }
            else -> {
                animator.removeAnimations.remove(holder)
                animator.dispatchRemoveFinished(holder)
            }
        }
    }

    companion object {
        const val ACTION_ADD_STARTING = 0
        const val ACTION_ADD_FINISH = 2
        const val ACTION_ADD_END = 1
        const val ACTION_REMOVE_STARTING = 3
        const val ACTION_REMOVE_END = 4
        const val ACTION_REMOVE_FINISH = 5
    }
}
