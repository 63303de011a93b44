/*
 * Immutable pairing of a BarAnimator and a BarItemAnimator, letting both be passed around as one
 * value.
 */
package com.quanerex.android.maps.filter.animatebar.delegates;

import com.quanerex.android.maps.filter.animatebar.animator.BarAnimator;
import com.quanerex.android.maps.filter.animatebar.animator.BarItemAnimator;

public final class AnimatorPair {
    public final BarAnimator animator;
    public final BarItemAnimator owner;

    public AnimatorPair(final BarAnimator animator, final BarItemAnimator owner) {
        this.animator = animator;
        this.owner = owner;
    }
}
