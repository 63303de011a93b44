/*
 * Listener for the outgoing view of a change animation in CartItemAnimator, keyed by the oldHolder
 * of its ChangeInfo. Callback c reports the change as starting with true as the second argument.
 * Callback b detaches this listener, makes three ViewCompat calls on the callback's view, reports
 * the change finished, drops oldHolder from changeAnimations and calls dispatchFinishedWhenDone.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeOldAnimatorListener extends CartItemAnimator.NoOpAnimatorListener {

    public final CartItemAnimator owner;
    public final CartItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animator;

    public ChangeOldAnimatorListener(final CartItemAnimator owner, final CartItemAnimator.ChangeInfo changeInfo, final ViewPropertyAnimatorCompat animator) {
        super(0);
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
    }

    @Override
    public void b(final View view) {
        animator.setListener(null);
        ViewCompat.u0(view, 1);
        ViewCompat.N0(view, 0);
        ViewCompat.O0(view, 0);
        // True marks the old holder's side here, while the new holder's listener passes false.
        owner.dispatchChangeFinished(changeInfo.oldHolder, true);
        owner.changeAnimations.remove(changeInfo.oldHolder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void c(final View view) {
        owner.dispatchChangeStarting(changeInfo.oldHolder, true);
    }
}
