/*
 * Animates RecyclerView rows that are added by sliding them down from above while fading in, and
 * rows that are removed by sliding them up while fading out; moves and changes are reported
 * finished at once. animateAdd and animateRemove only build animations into the pending maps, and
 * runPendingAnimations starts them and moves them into the running maps. SummaryAnimatorAction
 * listeners take each holder out of a running map and dispatch its finish, so isRunning stays true
 * until every started animation has reported back.
 */
package com.mercadopago.android.px.internal.view.topsheet.summary

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mercadopago.android.px.core.presentation.ui.CallbackAnimatorListener

class SummaryItemAnimator : SimpleItemAnimator() {

    /**
     * Pending maps hold animations that are built but not yet started; each runPendingAnimations
     * call empties them.
     */
    val pendingAdditions = mutableMapOf<RecyclerView.ViewHolder, ViewPropertyAnimator>()
    val pendingRemovals = mutableMapOf<RecyclerView.ViewHolder, ViewPropertyAnimator>()
    /**
     * Running maps are read by isRunning and the end methods, and SummaryAnimatorAction removes
     * entries from them one holder at a time.
     */
    val addAnimations = mutableMapOf<RecyclerView.ViewHolder, ViewPropertyAnimator>()
    val removeAnimations = mutableMapOf<RecyclerView.ViewHolder, ViewPropertyAnimator>()

    init {
        // Turning change animations off lets RecyclerView reuse the same holder when an item's
        // content changes.
        supportsChangeAnimations = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val target = holder.itemView
        // The row starts one full row height above its slot. For example, a 120 px row starts at
        // translationY -120 and alpha 0, then reaches 0 and 1 over 250 ms.
        val position = -target.height.toFloat()
        target.translationY = position
        target.alpha = 0f

        pendingAdditions[holder] = target.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(ADD_DURATION)
                .setListener(
                        CallbackAnimatorListener(
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_ADD_STARTING),
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_ADD_END),
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_ADD_FINISH)
                        )
                )
        // Returning true tells RecyclerView to call runPendingAnimations, which starts the stored
        // animation.
        return true
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        // Not used. We don't have change animations
        dispatchChangeFinished(oldHolder, true)
        dispatchChangeFinished(newHolder, false)
        // Both holders are reported finished right away, and false means no pending work was
        // queued.
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        // Not used.
        dispatchMoveFinished(holder)
        // Moved rows jump straight to their new position without animating.
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val target = holder.itemView

        pendingRemovals[holder] = target.animate()
                .alpha(0f)
                .translationY(-target.height.toFloat())
                .setDuration(REMOVE_DURATION)
                .setListener(
                        CallbackAnimatorListener(
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_REMOVE_STARTING),
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_REMOVE_END),
                                SummaryAnimatorAction(this, holder, SummaryAnimatorAction.ACTION_REMOVE_FINISH)
                        )
                )
        return true
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        addAnimations[item]?.cancel()
        removeAnimations[item]?.cancel()
    }

    override fun endAnimations() {
        addAnimations.entries.forEach {
            it.value.cancel()
        }
        removeAnimations.entries.forEach {
            it.value.cancel()
        }
    }

    override fun isRunning(): Boolean {
        return addAnimations.isNotEmpty()
                || removeAnimations.isNotEmpty()
    }

    override fun runPendingAnimations() {
        pendingAdditions.entries.forEach {
            it.value.start()
        }
        pendingRemovals.entries.forEach {
            it.value.start()
        }

        addAnimations.putAll(pendingAdditions)
        removeAnimations.putAll(pendingRemovals)

        pendingAdditions.clear()
        pendingRemovals.clear()
    }

    companion object {
        const val ADD_DURATION = 250L
        const val REMOVE_DURATION = 250L
    }
}
