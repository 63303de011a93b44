/*
 * Watches one RecyclerView's horizontal scrolling and, after any scroll event that leaves it at
 * either edge, posts a runnable to that same view's message queue.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view;

import androidx.camera.camera2.internal.o;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.fluxclient.mvvm.adapters.decorations.ScrollOrNotifyRunnable;

public class CrossSellingScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView recyclerView;
    public final int lastIndex;

    public CrossSellingScrollListener(final CrossSellingWidgetView crossSellingWidgetView, final RecyclerView rv, final int index) {
        this.recyclerView = rv;
        lastIndex = index;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // canScrollHorizontally(-1) returning false means the list is at its start. When all the
        // content fits, this check and the end check both pass, so both runnables are posted.
        if (!this.recyclerView.canScrollHorizontally(-1)) {
            this.recyclerView.post(new ScrollOrNotifyRunnable(this.recyclerView, 2));
        }
        if (!this.recyclerView.canScrollHorizontally(+1)) {
            this.recyclerView.post(new o(this.recyclerView, lastIndex, 11));
        }
    }

}
