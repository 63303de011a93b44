/*
 * A reload listener for a paginated list. It holds the recycler, scroll and refresh views only
 * weakly, so it does not keep a discarded screen alive. On reload it replaces the adapter's bricks
 * with the captured brick's current children, sets hasMore from the flag fixed at creation, and
 * refreshes the whole list.
 */
package com.quanerex.android.flox.engine.view_builders;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class PaginatedListBrickViewBuilder$1 implements ReloadListener {
    final PaginatedListBrickViewBuilder this$0;
    final WeakReference val$recyclerViewWeakReference;
    final WeakReference val$nestedScrollViewWeakReference;
    final WeakReference val$swipeRefreshLayoutWeakReference;
    final FloxBrick val$brick;
    final boolean val$hasToLoadMore;

    public PaginatedListBrickViewBuilder$1(PaginatedListBrickViewBuilder builder, WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, FloxBrick floxBrick, boolean z) {
        this.this$0 = builder;
        this.val$recyclerViewWeakReference = weakReference;
        this.val$nestedScrollViewWeakReference = weakReference2;
        this.val$swipeRefreshLayoutWeakReference = weakReference3;
        this.val$brick = floxBrick;
        this.val$hasToLoadMore = z;
    }

    @Override
    public void onReload(FloxBrick newBrick) {
        RecyclerView rv = (RecyclerView) this.val$recyclerViewWeakReference.get();
        NestedScrollView ns = (NestedScrollView) this.val$nestedScrollViewWeakReference.get();
        SwipeRefreshLayout sr = (SwipeRefreshLayout) this.val$swipeRefreshLayoutWeakReference.get();
        // If any of the three views has been collected, the reload is dropped.
        if (rv == null || ns == null || sr == null) {
            return;
        }
        // Reads the children of the brick captured at creation; the brick passed to onReload is
        // not consulted.
        List<FloxBrick> newBricks = this.val$brick.getBricks();
        PaginatedListAdapter adapter = (PaginatedListAdapter) rv.getAdapter();
        if (adapter != null) {
            boolean hasPaginationEvent = this.val$hasToLoadMore;
            ArrayList arrayList = adapter.bricks;
            // The list is cleared before the null check, so a brick with no children empties the
            // list and leaves hasMore as it was.
            arrayList.clear();
            if (newBricks != null) {
                adapter.hasMore = hasPaginationEvent;
                arrayList.addAll(newBricks);
                // Types are registered before the notify, so every view type the adapter reports
                // has an entry in types.
                adapter.addTypes(arrayList);
            }
            // Uses a full refresh, because every position may have changed.
            adapter.notifyDataSetChanged();
        }
    }
}
