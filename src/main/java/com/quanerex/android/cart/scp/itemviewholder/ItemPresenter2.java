/*
 * Presenter for a cart item row: it hides the row's progress bar when a request fails and opens
 * the item's detail screen. It holds the item and an expanded flag that SubtitleToggleListener
 * reads and updates.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.cart.scp.base.ItemsBasePresenter;
import com.quanerex.android.cart.scp.utils.UrlIntentLauncher;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.commons.utils.intent.SafeIntent;

import okhttp3.Request;

public class ItemPresenter2 extends ItemsBasePresenter {

    /**
     * SubtitleToggleListener reads subtitle labels from this field; openItemDetail uses the view
     * holder's own item instead.
     */
    public Item item;
    public boolean expanded = false;

    public ItemPresenter2(CartNetworkTag tag) {
        super(tag);
    }

    @Override
    public final void onPathFailure(final String tag, Request request, int endpointId, int statusCode) {
        if (!isViewAttached()) {
            return;
        }

        ((CartItemViewHolder) getView()).progressBar.setVisibility(View.GONE);
    }

    public final void openItemDetail() {
        if (!isViewAttached()) {
            return;
        }

        CartItemViewHolder view = (CartItemViewHolder) getView();
        if (!TextUtils.isEmpty(view.item.getPermalink())) {
            UrlIntentLauncher.openUrl(view.itemView.getContext(), view.item.getPermalink());
        } else {
            Context context = view.itemView.getContext();
            String itemId = view.item.getItemId();
            String variationId = view.item.getVariationId();
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("exampleapp").authority("item");
            builder.appendQueryParameter("id", itemId);
            if (!TextUtils.isEmpty(variationId)) {
                builder.appendQueryParameter("variation_id", variationId);
            }
            SafeIntent intent = new SafeIntent(context);
            intent.setData(builder.build());
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        }
    }
}
