/*
 * Starts the queued add animations for one batch of view holders. The batch also sits in the
 * owner's pendingAdds list, and run claims it by removing it from there. For each holder it then
 * starts an animation on the item view, using the host adapter's add duration and an AddListener,
 * and records the holder in an active list. Finally it empties the batch.
 */
package com.quanerex.android.maps.filter.animatebar.animator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.filter.animatebar.AnimatorHost;
import com.quanerex.android.maps.filter.animatebar.adapter.listeners.AddListener;

import java.util.ArrayList;

public class AddAnimationRunnable implements Runnable {
    public final BarAnimator animator;
    public final BarItemAnimator owner;
    public final ArrayList<RecyclerView.ViewHolder> items;

    public AddAnimationRunnable(final AnimatorFlags animatorFlags, final BarItemAnimator barItemAnimator, final ArrayList<RecyclerView.ViewHolder> arrayList, final BarAnimator barAnimator) {
        this.owner = barItemAnimator;
        this.items = arrayList;
        this.animator = barAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final ArrayList pendingAdds = this.owner.pending.pendingAdds;
        final ArrayList<RecyclerView.ViewHolder> arrayList = this.items;
        boolean remove;
        // The batch only runs while it is still in the pending list
        remove = pendingAdds.remove(arrayList);
        // remove(Object) compares lists element by element and returns false when the batch is no
        // longer pending, so a batch that was already claimed is not animated twice.
        if (remove) {
            for (final RecyclerView.ViewHolder holder : arrayList) {
                final BarAnimator barAnimator = animator;
                final AnimatorHost animatorHost = (AnimatorHost) barAnimator.host;
                // getClass() on a null host throws NullPointerException, so a missing host fails
                // here before any animation for this holder starts.
                animatorHost.getClass();
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(holder.itemView);
                viewPropertyAnimatorCompat = viewPropertyAnimatorCompat.d(1.0f);
                viewPropertyAnimatorCompat = viewPropertyAnimatorCompat.e(1.0f);
                viewPropertyAnimatorCompat = viewPropertyAnimatorCompat.f(animatorHost.adapter.getAddDuration());
                final ViewPropertyAnimatorCompat f = viewPropertyAnimatorCompat;
                f.h(new AddListener(holder, animatorHost.adapter, animatorHost.adapter.config)).l();
                // The holder is tracked in activeHolders of barAnimator.itemAnimator, not in the
                // lists of owner.
                barAnimator.itemAnimator.active.activeHolders.add(holder);
            }
            // Emptying the batch drops its holders once every animation in it has been started.
            arrayList.clear();
        }
    }
}
