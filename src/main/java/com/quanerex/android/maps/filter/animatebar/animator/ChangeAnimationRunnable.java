/*
 * Starts the queued change animations for one batch of ChangeInfo records. It first claims the
 * batch by removing it from the owner's pendingChanges list. Each record may carry an old holder
 * (state) and a new holder (newState), and whichever is present gets its own animation with the
 * animator's change duration. The old view gets a ChangeOldListener and the new view a
 * ChangeNewListener. Both holders are recorded in activeAdds, and the batch is emptied at the end.
 */
package com.quanerex.android.maps.filter.animatebar.animator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ChangeAnimationRunnable implements Runnable {
    public final BarAnimator animator;
    public final BarItemAnimator owner;
    public final ArrayList<ChangeInfo> items;

    public ChangeAnimationRunnable(final AnimatorFlags animatorFlags, final BarItemAnimator barItemAnimator, final ArrayList<ChangeInfo> arrayList, final BarAnimator barAnimator) {
        this.owner = barItemAnimator;
        this.items = arrayList;
        this.animator = barAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view2;
        View view;
        final ArrayList pendingChanges = this.owner.pending.pendingChanges;
        final ArrayList<ChangeInfo> arrayList = this.items;
        boolean remove;
        // The batch only runs while it is still in the pending list
        remove = pendingChanges.remove(arrayList);
        if (remove) {
            for (final ChangeInfo change : arrayList) {
                final RecyclerView.ViewHolder state = change.state;
                // Either holder may be null; a null side is skipped below, so a record with only
                // one view animates just that view.
                if (state == null) {
                    view2 = null;
                } else {
                    view2 = state.itemView;
                }
                final RecyclerView.ViewHolder newState = change.newState;
                if (newState == null) {
                    view = null;
                } else {
                    view = newState.itemView;
                }
                final BarAnimator barAnimator = this.animator;
                if (view2 != null) {
                    this.owner.active.activeAdds.add(change.state);
                    final long changeDuration = barAnimator.getChangeDuration();
                    final ViewPropertyAnimatorCompat f = ViewCompat.animate(view2).f(changeDuration);
                    // Passes the offset from start to end, e.g. fromX 10 and toX 40 give 30.0.
                    f.m((float)(change.toX - change.fromX));
                    f.n((float)(change.toY - change.fromY));
                    f.a(0.0f).h(new ChangeOldListener(change, barAnimator, f, this.owner)).l();
                }
                if (view != null) {
                    this.owner.active.activeAdds.add(change.newState);
                    final ViewPropertyAnimatorCompat h = ViewCompat.animate(view);
                    // The new view's chain passes 0.0 for both offsets and 1.0 to a(), where the
                    // old view's chain passed the computed offsets and 0.0.
                    h.m(0.0f).n(0.0f).f(barAnimator.getChangeDuration()).a(1.0f).h(new ChangeNewListener(change, barAnimator, h, view, this.owner)).l();
                }
            }
            arrayList.clear();
        }
    }
}
