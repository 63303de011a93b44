/*
 * Starts a batch of queued change animations on the owning CartItemAnimator. Each ChangeInfo can
 * animate two views: the old holder's view, given the offsets from its from position to its to
 * position and a ChangeOldAnimatorListener, and the new holder's view, given zero offsets and a
 * ChangeNewAnimatorListener. Both use getChangeDuration(), and each animated holder is added to
 * changeAnimations before its animator starts. Afterwards the batch is emptied and dropped from
 * changesList.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PendingChangesRunnable implements Runnable {
    public final ArrayList<CartItemAnimator.ChangeInfo> mChanges;

    public final CartItemAnimator owner;

    public PendingChangesRunnable(final CartItemAnimator owner, final ArrayList<CartItemAnimator.ChangeInfo> changes) {
        this.owner = owner;
        mChanges = changes;
    }

    @Override
    public void run() {
        for (final CartItemAnimator.ChangeInfo change : mChanges) {
            final RecyclerView.ViewHolder oldHolder = change.oldHolder;
            // A null holder skips its side, so a change with only an old or only a new holder
            // animates a single view.
            final View oldView = oldHolder == null ? null : oldHolder.itemView;
            final RecyclerView.ViewHolder newHolder = change.newHolder;
            final View newView = newHolder == null ? null : newHolder.itemView;
            if (oldView != null) {
                final ViewPropertyAnimatorCompat oldViewAnimation = ViewCompat.animate(oldView).f(owner.getChangeDuration());
                owner.changeAnimations.add(change.oldHolder);
                // Offsets are to minus from: fromX 10 and toX 40 give 30.
                oldViewAnimation.m(change.toX - change.fromX);
                oldViewAnimation.n(change.toY - change.fromY);
                oldViewAnimation.a(0).setListener(new ChangeOldAnimatorListener(owner, change, oldViewAnimation)).l();
            }
            if (newView != null) {
                final ViewPropertyAnimatorCompat newViewAnimation = ViewCompat.animate(newView);
                owner.changeAnimations.add(change.newHolder);
                newViewAnimation.m(0).n(0).f(owner.getChangeDuration()).a(1)
                        .setListener(new ChangeNewAnimatorListener(owner, change, newViewAnimation, newView)).l();
            }
        }
        mChanges.clear();
        owner.changesList.remove(mChanges);
    }
}
