/*
 * Listener for the incoming view of a change animation in CartItemAnimator, keyed by the newHolder
 * of its ChangeInfo. Callback c reports the change as starting with false as the second argument.
 * Callback b detaches this listener, makes three ViewCompat calls on the stored view, reports the
 * change finished, drops newHolder from changeAnimations and calls dispatchFinishedWhenDone.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeNewAnimatorListener extends CartItemAnimator.NoOpAnimatorListener {

    public final CartItemAnimator owner;
    public final CartItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animator;
    public final View view;

    public ChangeNewAnimatorListener(final CartItemAnimator owner, final CartItemAnimator.ChangeInfo changeInfo, final ViewPropertyAnimatorCompat animator, final View view) {
        super(0);
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }


    @Override
    public void b(final View view1) {
        animator.setListener(null);
        // These calls act on the view captured at construction, not on the callback argument
        // view1.
        ViewCompat.u0(view, 1);
        ViewCompat.N0(view, 0);
        ViewCompat.O0(view, 0);
        owner.dispatchChangeFinished(changeInfo.newHolder, false);
        owner.changeAnimations.remove(changeInfo.newHolder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void c(final View view1) {
        owner.dispatchChangeStarting(changeInfo.newHolder, false);
    }
}
