/*
 * Starts the queued move animations for one batch of MoveInfo records. After claiming the batch
 * from the owner's pendingMoves list, it computes each holder's x and y offsets and prepares only
 * the axes that changed. It then records the holder in activeMoves and starts an animation with
 * the animator's move duration and a MoveListener given both offsets. The batch is emptied
 * afterwards.
 */
package com.quanerex.android.maps.filter.animatebar.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MoveAnimationRunnable implements Runnable {
    public final BarAnimator animator;
    public final BarItemAnimator owner;
    public final ArrayList<MoveInfo> items;

    public MoveAnimationRunnable(final AnimatorFlags animatorFlags, final BarItemAnimator barItemAnimator, final ArrayList<MoveInfo> arrayList, final BarAnimator barAnimator) {
        this.owner = barItemAnimator;
        this.items = arrayList;
        this.animator = barAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final ArrayList pendingMoves = this.owner.pending.pendingMoves;
        final ArrayList<MoveInfo> arrayList = this.items;
        boolean remove;
        // The batch only runs while it is still in the pending list
        remove = pendingMoves.remove(arrayList);
        if (remove) {
            for (final MoveInfo move : arrayList) {
                final RecyclerView.ViewHolder holder = move.holder;
                final View itemView = holder.itemView;
                final int deltaX = move.toX - move.fromX;
                final int deltaY = move.toY - move.fromY;
                // Only an axis that actually changes is set up: fromX 100, toX 100, fromY 0, toY
                // 50 give deltaX 0 and deltaY 50, so only n(0.0f) runs.
                if (deltaX != 0) {
                    ViewCompat.animate(itemView).m(0.0f);
                }
                if (deltaY != 0) {
                    ViewCompat.animate(itemView).n(0.0f);
                }
                this.owner.active.activeMoves.add(holder);
                // ViewCompat.animate returns the animator kept for this view, so the calls made
                // above feed into this chain.
                final ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(itemView);
                viewPropertyAnimatorCompat.f(this.animator.getMoveDuration());
                viewPropertyAnimatorCompat.h(new MoveListener(move, this.animator, deltaX, deltaY, viewPropertyAnimatorCompat, this.owner));
                viewPropertyAnimatorCompat.l();
            }
            arrayList.clear();
        }
    }
}
