/*
 * Fragment showing the cart's saved-for-later items on top of ItemsBaseFragment's shared recycler,
 * empty view and adapter. createPresenter builds a SavedItemsPresenter, which reports results by
 * calling back into this view through hideProgress, setDisclaimer and updateItems. Item actions
 * arrive as SavedItemsEvent objects and are routed to the presenter or the tracker. The inherited
 * summary and progress views are hidden, and several base callbacks have empty bodies.
 */
package com.quanerex.android.cart.scp.saveditems;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.StringResourceIds;
import com.quanerex.android.cart.scp.activeitems.ItemDividerDecoration;
import com.quanerex.android.cart.scp.base.ItemsBaseFragment;
import com.quanerex.android.cart.scp.base.events.SavedItemsEvent;
import com.quanerex.android.cart.scp.itemviewholder.saveditem.SavedItemViewHolderFactory;
import com.quanerex.android.cart.scp.utils.CartTracker;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.ArrayList;
import java.util.Map;

public class SavedItemsFragment
    extends ItemsBaseFragment<SavedItemsView, SavedItemsPresenter>
    implements SavedItemsView {

    @Override
    public final MvpPresenter createPresenter() {
        // Stays null unless the hosting activity, its intent and the intent's data URI all exist;
        // otherwise the flow_info query parameter is read, and that value may itself be null.
        String flowInfo = null;
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getData() != null) {
            flowInfo = getActivity().getIntent().getData().getQueryParameter("flow_info");
        }
        return new SavedItemsPresenter(CartServiceManager.getInstance(), flowInfo);
    }

    @Override
    public void onEvent(final Bundle args) {
        // Nothing to do.
    }

    @Override
    public final void updateSummary() {
        // do nothing
    }

    @Override
    public final void setupRecycler() {
        // Vertical, non-reversed list; the divider height comes from a dimension resource that
        // getDimension returns in pixels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
            RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
            new ItemDividerDecoration(getContext().getResources().getDimension(DimenIds.cart_list_divider_height)));
        recyclerView.setPadding(0, 0, 0, 0);
        // The adapter field is set before it is handed to the recycler, so later calls such as
        // hideProgress and showEmptyCart reach the same instance.
        adapter = new SavedItemViewHolderFactory();
        recyclerView.setAdapter((SavedItemViewHolderFactory) adapter);
        // Nested scrolling is turned off, and the inherited summary and progress views are hidden
        // because updateSummary and showProgress do nothing here.
        recyclerView.setNestedScrollingEnabled(false);
        summaryContainer.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final boolean isInCart() {
        return true;
    }

    @Override
    public final void showProgress() {
        // Nothing to do.
    }

    @Override
    public final void hideProgress() {
        // The saved-items presenter calls this when the section has no disclaimer, so clearing the
        // adapter's disclaimer is the only work done here.
        adapter.removeDisclaimer();
    }

    @Override
    public final void showEmptyCart() {
        // A null list or a non-empty one is replaced by a fresh empty list; a list that is already
        // empty is kept.
        if (items == null || items.size() > 0) {
            items = new ArrayList<>();
        }

        emptyView.setVisibility(View.VISIBLE);
        // With no disclaimer the list is hidden entirely; with one, the list wraps its content so
        // the disclaimer row can still show alongside the empty view.
        if (adapter.disclaimer == null) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((TextView) emptyView.findViewById(CartViewIds.cart_empty_items_view_title)).setText(StringResourceIds.cart_no_saved_items_title);
        TextView description = (TextView) emptyView.findViewById(CartViewIds.cart_empty_items_view_description);
        description.setText(StringResourceIds.cart_no_saved_items_description);
        description.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyCartLandscape() {
        // Nothing to do.
    }

    @Override
    public final void showItems() {
        super.showItems();
        // Restores full-size layout params after showEmptyCart may have switched the list to wrap
        // its content.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    public void onEvent(final SavedItemsEvent event)
    {
        final Item item = event.getItem();
        final SavedItemsPresenter presenter = getPresenter();

        // MOVE_ITEM tracks the add-to-cart event and then moves the item to the active cart;
        // QUANTITY opens the quantity dialog for the item and its element; VARIATION only tracks
        // an action; any other type is ignored.
        switch (event.getEventType()) {
            case MOVE_ITEM: {
                final Context context = getContext();
                final Map<String, Object> addToCart = item.getTrackingInfo().getAddToCart();
                new SitePreferences(context).getSiteId();
                AuthenticationFacade.getUserId();
                CartTracker.trackEvent("/add_to_cart", addToCart, Boolean.TRUE);
                presenter.moveItem(item.getId(), "active");
            }
            break;
            case DELETE:
                presenter.addItem(item);
                break;
            case QUANTITY:
                presenter.showQuantityDialog(item.getId(), item.getElementId());
                break;
            case VARIATION:
                CartTracker.trackAction(getContext(), "/cart/my_cart/variations", Boolean.FALSE,
                    item.getTrackingInfo().getAction());
                break;
            default:
                break;
        }
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
