/*
 * Shows the empty-cart state when a child view attaches to the items list while the fragment holds
 * no items. It picks the landscape variant when the screen is in landscape orientation.
 */
package com.quanerex.android.cart.scp.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener;

public class ItemsAttachStateListener implements OnChildAttachStateChangeListener {
    public final ItemsBaseFragment fragment;

    public ItemsAttachStateListener(ItemsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        ItemsBaseFragment itemsFragment = this.fragment;
        // items must already be non-null here, because isEmpty is called on it directly.
        if (itemsFragment.items.isEmpty()) {
            // 2 is the landscape orientation
            if (itemsFragment.getActivity().getResources().getConfiguration().orientation == 2) {
                CartItemsPresenter presenter = (CartItemsPresenter) itemsFragment.getPresenter();
                // The view check keeps these calls away from a detached fragment.
                if (presenter.isViewAttached()) {
                    ((ItemsView) presenter.getView()).showEmptyCartLandscape();
                }
            } else {
                CartItemsPresenter presenter = (CartItemsPresenter) itemsFragment.getPresenter();
                if (presenter.isViewAttached()) {
                    ((ItemsView) presenter.getView()).showEmptyCart();
                }
            }
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
