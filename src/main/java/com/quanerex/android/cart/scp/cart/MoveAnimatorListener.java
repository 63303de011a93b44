/*
 * Listener for one holder's move animation in CartItemAnimator, holding the x and y distances of
 * that move. Callback c reports the move starting. Callback b detaches this listener, reports the
 * move finished, removes the holder from moveAnimations and calls dispatchFinishedWhenDone.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MoveAnimatorListener extends CartItemAnimator.NoOpAnimatorListener {

    public final CartItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewPropertyAnimatorCompat animator;

    public MoveAnimatorListener(final CartItemAnimator owner, final RecyclerView.ViewHolder holder, final int deltaX, final int deltaY, final ViewPropertyAnimatorCompat animator) {
        super(0);
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void a(final View view) {
        // Only axes that actually moved get a call: with deltaX 0 and deltaY 30, only the O0 call
        // runs.
        if (deltaX != 0) {
            ViewCompat.N0(view, 0);
        }
        if (deltaY != 0) {
            ViewCompat.O0(view, 0);
        }
    }

    @Override
    public void b(final View view) {
        animator.setListener(null);
        owner.dispatchMoveFinished(holder);
        owner.moveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void c(final View view) {
        owner.dispatchMoveStarting(holder);
    }
}
