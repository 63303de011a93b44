/*
 * Inflates a container with a refresh layout, a nested scroll view and a vertical RecyclerView,
 * then binds a paginated-list brick onto it. build must run before bind, because bind and
 * toggleLoadingItem cast the RecyclerView's adapter to the PaginatedListAdapter that build
 * installs. bind fills the adapter's bricks list, reuses or adds one separator decoration, and
 * sets up pull-to-refresh, scrollbars and overscroll. It also installs the scroll, reload, append
 * and live-data listeners. The adapter's bricks list and hasMore flag are shared between bind,
 * toggleLoadingItem and those listeners.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.LayoutIds;
import com.quanerex.android.flox.engine.ResourceIds;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.flox_models.BackgroundColored;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.flox_models.PaginatedListBrickData;
import com.quanerex.android.flox.engine.flox_models.Scrolling;
import com.quanerex.android.flox.engine.flox_models.Separator;
import com.quanerex.android.flox.engine.widgets.item_decorators.SeparatorItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaginatedListBrickViewBuilder implements BrickViewBuilder {
    @Override
    public final View build(Flox flox) {
        Context context = flox.getCurrentContext();
        // No parent is passed, so the root's layout params are not resolved against a container
        // here.
        View paginatedListContainer = LayoutInflater.from(context).inflate(LayoutIds.flox_paginated_list_container, null);

        RecyclerView recyclerView = paginatedListContainer.findViewById(ResourceIds.flox_paginated_list_recycler_view);
        // Scrolling is left to the enclosing NestedScrollView, which is where bind attaches the
        // pagination scroll listener.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new PaginatedListAdapter(flox));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Children are recycled into the pool when the RecyclerView is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);

        return paginatedListContainer;
    }

    /**
     * Convenience method to toggle loading item.
     *
     * @param flox The Flox object that is operating.
     * @param flag Boolean indicating a loading state.
     */
    public static void toggleLoadingItem(final Flox flox, boolean flag) {
        // Looks up the first view with this id in the activity's whole hierarchy, so it reaches
        // only one list; if none is attached the call does nothing.
        RecyclerView recyclerView =
                flox.getActivity().findViewById(ResourceIds.flox_paginated_list_recycler_view);

        if (recyclerView != null) {
            PaginatedListAdapter paginatedListAdapter = (PaginatedListAdapter) recyclerView.getAdapter();
            int totalCount = paginatedListAdapter.getItemCount();

            // Dropping from hasMore to false removes the last position: with 11 items, position 10
            // is removed. Every other case stores the flag first, then reports an insertion at the
            // old count, e.g. position 10 for a count of 10.
            if (paginatedListAdapter.hasMore && !flag) {
                totalCount -= 1;
                paginatedListAdapter.notifyItemRemoved(totalCount);
            } else {
                paginatedListAdapter.hasMore = flag;
                paginatedListAdapter.notifyItemInserted(totalCount);
            }

            paginatedListAdapter.hasMore = flag;
        }
    }

    @Override
    public final void bind(final Flox flox, View view, FloxBrick brick) {
        // The brick data must be both BackgroundColored and PaginatedListBrickData, or a
        // ClassCastException is thrown.
        ViewBackgroundHelper.applyBackground(view, (BackgroundColored) brick.getData());

        RecyclerView recyclerView = view.findViewById(ResourceIds.flox_paginated_list_recycler_view);
        NestedScrollView nestedScrollView = view.findViewById(ResourceIds.flox_paginated_list_nested_scroll);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(ResourceIds.flox_paginated_list_refresh_layout);
        Context context = flox.getCurrentContext();

        PaginatedListBrickData brickData = (PaginatedListBrickData) brick.getData();

        Separator separator = brickData.getSeparator();

        // Looks for a separator decoration left by an earlier bind of this recycled view, so that
        // rebinding does not stack decorations. Only an exact class match counts.
        int sepIndex = -1;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            Class classDecor = recyclerView.getItemDecorationAt(i).getClass();
            if (classDecor.equals(SeparatorItemDecoration.class)) {
                sepIndex = i;
                break;
            }
        }

        boolean hasSeparator = sepIndex != -1;

        // Reuses the existing decoration by swapping in the new separator. The decoration reads
        // that field on every pass, so a disabled separator then yields zero offsets and no
        // drawing.
        if (hasSeparator) {
            Class<SeparatorItemDecoration> clazz = SeparatorItemDecoration.class;

            int index = -1;

            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                Class classDecor = recyclerView.getItemDecorationAt(i).getClass();
                if (classDecor.equals(SeparatorItemDecoration.class)) {
                    index = i;
                    break;
                }
            }
            RecyclerView.ItemDecoration itemDecoration = null;
            if (index != -1) {
                itemDecoration = recyclerView.getItemDecorationAt(index);
            }
            SeparatorItemDecoration separatorItemDecoration = clazz.cast(itemDecoration);
            separatorItemDecoration.separator = separator;
        } else if (separator == null || !separator.isDisabled()) {
            recyclerView.addItemDecoration(new SeparatorItemDecoration(context, separator));
        }

        PaginatedListAdapter paginatedListAdapter = ((PaginatedListAdapter) recyclerView.getAdapter());
        FloxEvent<RequestEventData> paginationEvent = brickData.getPaginationEvent();
        // More pages are assumed only when a pagination event is present.
        boolean hasMore = paginationEvent != null;

        List<FloxBrick> items = brick.getBricks();
        // The list is always cleared, so null items leave the list empty and keep the previous
        // hasMore value.
        paginatedListAdapter.bricks.clear();

        if (items != null) {
            paginatedListAdapter.hasMore = hasMore;
            paginatedListAdapter.bricks.addAll(items);
            paginatedListAdapter.addTypes(paginatedListAdapter.bricks);
        }

        paginatedListAdapter.notifyDataSetChanged();

        // Each bind creates a fresh state, which is shared by the request and the scroll listener
        // so that both see the same progress.
        PaginationState paginationState = new PaginationState();
        paginationState.request = new PaginationRequest(this, paginationEvent, paginationState, flox);

        nestedScrollView.setOnScrollChangeListener(new PaginationScrollListener(this, paginationState, hasMore));

        FloxEvent<RequestEventData> reloadEvent = ((PaginatedListBrickData) brick.getData()).getReloadEvent();

        if (reloadEvent == null) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            AppCompatActivity activity = flox.getActivity();

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            // With resolveRefs true, resourceId points at the dimension resource. The spinner then
            // comes to rest one action-bar height down, below the bar.
            theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true);

            int actionBarHeight = activity.getResources().getDimensionPixelSize(typedValue.resourceId);
            swipeRefreshLayout.setProgressViewOffset(false, 0, actionBarHeight);
            // A pull performs the reload event; the spinner stops once the event completes.
            swipeRefreshLayout.setOnRefreshListener(() ->
                flox.performEvent(reloadEvent, () -> swipeRefreshLayout.setRefreshing(false)));
        }

        Scrolling scrolling = brickData.getScrolling();

        // Without a scrolling config the scrollbar is hidden and nested scrolling keeps its
        // current setting.
        if (scrolling == null) {
            nestedScrollView.setVerticalScrollBarEnabled(false);
        } else {
            nestedScrollView.setVerticalScrollBarEnabled(scrolling.isVisible());
            nestedScrollView.setNestedScrollingEnabled(scrolling.isEnabled());

            // Overscroll is only ever switched off here and is never restored on a later bind.
            if (!scrolling.hasOverscroll()) {
                nestedScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }

        // Weak references let the listeners stored on the brick outlive these views without
        // keeping them in memory.
        final WeakReference<RecyclerView> refList = new WeakReference<>(recyclerView);
        final WeakReference<NestedScrollView> refScroll = new WeakReference<>(nestedScrollView);
        final WeakReference<SwipeRefreshLayout> refSwipeRefreshLayout = new WeakReference<>(swipeRefreshLayout);
        brick.setChildrenReloadListener(new PaginatedListBrickViewBuilder$1(this, refList, refScroll, refSwipeRefreshLayout, brick, hasMore));

        brick.setAppendListener(new PaginatedListBrickViewBuilder$2(this, refList));

        LiveData liveData = brick.getLiveData();
        if (liveData != null) {
            PaginationChangeObserver obs =
                    new PaginationChangeObserver(this, refScroll, brick, flox);
            // The activity is the lifecycle owner, so the observer is removed when the activity is
            // destroyed.
            liveData.observe(flox.getActivity(), obs);
        }
    }

    @Override
    public final View build(Flox flox, FloxBrick brick) {
        return build(flox);
    }
}
