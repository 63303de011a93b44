/*
 * Starts a batch of queued add animations on the owning CartItemAnimator. For each holder it
 * registers the holder in addAnimations, then starts an animator built with getAddDuration() and
 * an AddAnimatorListener. It then empties the batch and removes it from the owner's additionsList.
 */
package com.quanerex.android.cart.scp.cart;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PendingAddsRunnable implements Runnable {
    public final ArrayList<RecyclerView.ViewHolder> mAdditions;

    public final CartItemAnimator owner;

    public PendingAddsRunnable(final CartItemAnimator owner, final ArrayList<RecyclerView.ViewHolder> additions) {
        super();
        this.owner = owner;
        mAdditions = additions;
    }

    @Override
    public void run() {
        for (final RecyclerView.ViewHolder holder : mAdditions) {
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
            owner.addAnimations.add(holder);
            animation.a(1).f(owner.getAddDuration()).setListener(new AddAnimatorListener(owner, holder, animation)).l();
        }
        // The constructor stores the caller's list itself, so clearing it here also empties the
        // list the owner passed in.
        mAdditions.clear();
        owner.additionsList.remove(mAdditions);
    }
}
