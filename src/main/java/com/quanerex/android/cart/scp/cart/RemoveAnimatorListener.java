/*
 * Listener for one holder's remove animation in CartItemAnimator. Callback c reports the removal
 * starting. Callback b detaches this listener, makes two ViewCompat calls on the view, reports the
 * removal finished, removes the holder from removeAnimations and calls dispatchFinishedWhenDone.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimatorListener extends CartItemAnimator.NoOpAnimatorListener {

    public final CartItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimatorCompat animator;

    public RemoveAnimatorListener(final CartItemAnimator owner, final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorCompat animator) {
        super(0);
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public void b(final View view) {
        animator.setListener(null);
        // Unlike the change listeners, only u0 and N0 are called here, not O0.
        ViewCompat.u0(view, 1);
        ViewCompat.N0(view, 0);
        owner.dispatchRemoveFinished(holder);
        owner.removeAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void c(final View view) {
        owner.dispatchRemoveStarting(holder);
    }
}
