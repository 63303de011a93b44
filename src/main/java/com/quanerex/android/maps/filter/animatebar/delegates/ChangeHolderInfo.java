/*
 * Immutable bundle of one view holder together with a BarAnimator and a BarItemAnimator; all three
 * references are final and set once in the constructor.
 */
package com.quanerex.android.maps.filter.animatebar.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.filter.animatebar.animator.BarAnimator;
import com.quanerex.android.maps.filter.animatebar.animator.BarItemAnimator;

public final class ChangeHolderInfo {
    public final BarAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final BarItemAnimator owner;

    public ChangeHolderInfo(final RecyclerView.ViewHolder holder, final BarAnimator animator, final BarItemAnimator owner) {
        this.holder = holder;
        this.animator = animator;
        this.owner = owner;
    }
}
