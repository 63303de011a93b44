/*
 * Owns the pending, active and removal list groups that the animation runnables read and update.
 * It also offers a helper that acts on the animators of a list of holders.
 */
package com.quanerex.android.maps.filter.animatebar.animator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.filter.animatebar.delegates.ActiveLists;
import com.quanerex.android.maps.filter.animatebar.delegates.PendingLists;
import com.quanerex.android.maps.filter.animatebar.delegates.RemovalLists;

import java.util.List;

public class BarItemAnimator {
    public final ActiveLists active;
    public final PendingLists pending;
    public final RemovalLists removals;

    public BarItemAnimator() {
        this.removals = new RemovalLists();
        this.active = new ActiveLists();
        this.pending = new PendingLists();
    }

    /**
     * Walks from the last index down to 0 and calls b() on each item view's animator; an empty
     * list gives a start index of -1, so the loop never runs.
     */
    public static void endAnimations(final List<RecyclerView.ViewHolder> list) {
        int i = list.size() - 1;
        while (i >= 0) {
            ViewCompat.animate(((RecyclerView.ViewHolder) list.get(i)).itemView).b();
            i--;
        }
    }
}
