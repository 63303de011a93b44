/*
 * Listener attached to one view holder's add animation in CartItemAnimator, as PendingAddsRunnable
 * sets it up. Callback a makes a ViewCompat call on the view, and c reports the add as starting.
 * Callback b detaches this listener, reports the add finished, drops the holder from the owner's
 * addAnimations and calls dispatchFinishedWhenDone.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class AddAnimatorListener extends CartItemAnimator.NoOpAnimatorListener {

    public final CartItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimatorCompat animator;

    public AddAnimatorListener(final CartItemAnimator owner, final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorCompat animator) {
        super(0);
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public void a(final View view) {
        ViewCompat.u0(view, 1);
    }

    @Override
    public void b(final View view) {
        animator.setListener(null);
        owner.dispatchAddFinished(holder);
        owner.addAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void c(final View view) {
        owner.dispatchAddStarting(holder);
    }
}
