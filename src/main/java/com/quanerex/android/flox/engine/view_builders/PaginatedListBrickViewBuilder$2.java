/*
 * An append listener that adds a new page of bricks to the end of the paginated list's adapter,
 * holding the recycler view only weakly.
 */
package com.quanerex.android.flox.engine.view_builders;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class PaginatedListBrickViewBuilder$2 implements AppendListener {
    final PaginatedListBrickViewBuilder this$0;
    final WeakReference val$recyclerViewWeakReference;

    public PaginatedListBrickViewBuilder$2(PaginatedListBrickViewBuilder builder, WeakReference weakReference) {
        this.this$0 = builder;
        this.val$recyclerViewWeakReference = weakReference;
    }

    @Override
    public void onAppend(List<FloxBrick> newBricks) {
        RecyclerView rv = (RecyclerView) this.val$recyclerViewWeakReference.get();
        if (rv != null) {
            PaginatedListAdapter adapter = (PaginatedListAdapter) rv.getAdapter();
            // The count is read before the add, so the insert is announced from the old count; for
            // example, 10 bricks without a loading row give 10, and 5 new bricks are reported at
            // positions 10 to 14.
            int itemCount = adapter.getItemCount();
            ArrayList arrayList = adapter.bricks;
            arrayList.addAll(newBricks);
            // New types are registered before notifying, so their view types exist when rows are
            // created.
            adapter.addTypes(newBricks);
            adapter.notifyItemRangeInserted(itemCount, newBricks.size());
        }
    }
}
