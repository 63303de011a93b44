/*
 * A RecyclerView that shows a separate empty view while its adapter has no items, and that holds
 * back the restored scroll state until an adapter is attached. setAdapter registers the shared
 * adapterObserver on each new adapter, and that observer's callbacks re-run updateEmptyView
 * whenever the data changes. onSaveInstanceState packs the normal state and the layout manager
 * state into one Bundle. onRestoreInstanceState unpacks it, passes the normal state up and keeps
 * the layout state in pendingLayoutState, which the next setAdapter call applies once and then
 * clears.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Optional view shown only while an attached adapter reports zero items; while it is null, all
     * empty-view handling is skipped.
     */
    private View emptyView;
    /**
     * Layout manager state from onRestoreInstanceState, held until an adapter exists so the
     * restored position refers to real items; restoreLayoutState applies it and sets it back to
     * null.
     */
    private Parcelable pendingLayoutState;

    /**
     * A single observer instance is reused across adapters, so setAdapter can unregister exactly
     * the instance it registered on the previous adapter.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        // The overrides named b and c also just refresh the empty view and ignore their position
        // and count arguments.
        @Override
        public void b(final int positionStart, final int itemCount) {
            updateEmptyView();
        }

        @Override
        public void c(final int positionStart, final int itemCount) {
            updateEmptyView();
        }
    };

    public CustomRecyclerView(final Context context) {
        super(context);
        configure(context);
    }

    public CustomRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public CustomRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        configure(context);
    }

    private void configure(final Context context) {
        // Every constructor installs a vertical LinearLayoutManager, which onSaveInstanceState and
        // restoreLayoutState then read without a null check.
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context));
        setMotionEventSplittingEnabled(false);
    }

    private void updateEmptyView() {
        // Nothing happens until both an empty view and an adapter exist; an item count of 0 makes
        // the empty view VISIBLE, and a count of 3 makes it GONE.
        if (emptyView != null && getAdapter() != null) {
            emptyView.setVisibility(!(getAdapter().getItemCount() > 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setAdapter(final RecyclerView.Adapter newAdapter) {
        // The old adapter has to be read before super.setAdapter replaces it; otherwise the
        // observer would stay registered on it and keep toggling the empty view for data no longer
        // shown.
        final RecyclerView.Adapter adapter = getAdapter();

        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }

        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(adapterObserver);
        }

        // Registering an observer does not notify it about the current contents, so the empty view
        // is synced once directly.
        updateEmptyView();

        // The saved layout state is applied only after the new adapter is attached; a restore that
        // arrives before any adapter waits in pendingLayoutState for this call.
        restoreLayoutState();
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // Hiding the list also hides the empty view, so neither is shown; any other visibility
        // recomputes the empty view from the item count.
        if (emptyView != null && (visibility == GONE || visibility == INVISIBLE)) {
            emptyView.setVisibility(GONE);
        } else {
            updateEmptyView();
        }
    }

    public void setEmptyView(final View view) {
        emptyView = view;
        updateEmptyView();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("super-state", super.onSaveInstanceState());
        bundle.putParcelable("layout-manager-state", getLayoutManager().onSaveInstanceState());

        return bundle;
    }


    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        Parcelable superState = state;
        // A state that is not a Bundle is passed up unchanged and leaves pendingLayoutState as it
        // was.
        if (superState instanceof Bundle) {
            Bundle bundle = ((Bundle) superState);
            pendingLayoutState = bundle.getParcelable("layout-manager-state");
            superState = bundle.getParcelable("super-state");
        }
        super.onRestoreInstanceState(superState);
    }

    private void restoreLayoutState() {
        if (pendingLayoutState != null) {
            //noinspection ConstantConditions
            getLayoutManager().onRestoreInstanceState(pendingLayoutState);
            pendingLayoutState = null;
        }
    }

}
