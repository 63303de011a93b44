/*
 * Starts a batch of queued move animations on the owning CartItemAnimator. For each MoveInfo it
 * computes the x and y distances and makes per-axis calls on the view's animator only for axes
 * that changed. It then registers the holder in moveAnimations and starts an animator whose
 * MoveAnimatorListener receives those distances. The batch is then emptied and removed from
 * movesList.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PendingMovesRunnable implements Runnable {

    public final ArrayList<CartItemAnimator.MoveInfo> mMoves;
    public final CartItemAnimator owner;

    public PendingMovesRunnable(final CartItemAnimator owner, final ArrayList<CartItemAnimator.MoveInfo> moves) {
        this.owner = owner;
        mMoves = moves;
    }

    @Override
    public void run() {
        for (final CartItemAnimator.MoveInfo moveInfo : mMoves) {
            final RecyclerView.ViewHolder holder = moveInfo.holder;
            final View view = holder.itemView;
            // For example, fromX 0, toX 0, fromY 100 and toY 40 give deltaX 0 and deltaY -60, so
            // only the n(0) call below runs.
            final int deltaX = moveInfo.toX - moveInfo.fromX;
            final int deltaY = moveInfo.toY - moveInfo.fromY;
            if (deltaX != 0) {
                ViewCompat.animate(view).m(0);
            }
            if (deltaY != 0) {
                ViewCompat.animate(view).n(0);
            }
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            owner.moveAnimations.add(holder);
            // Moves always run for a fixed 250 ms
            animation.f(250L).setListener(new MoveAnimatorListener(owner, holder, deltaX, deltaY, animation)).l();
        }
        mMoves.clear();
        owner.movesList.remove(mMoves);
    }
}
