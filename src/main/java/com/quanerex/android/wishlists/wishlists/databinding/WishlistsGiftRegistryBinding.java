/*
 * Gives typed access to a layout whose root is a FrameLayout containing a WebView. inflate builds
 * the tree without attaching it and passes it to bind, which finds the WebView by id and throws a
 * NullPointerException naming the id if it is absent. Otherwise bind wraps the cast root, and
 * callers attach getRoot() themselves.
 */
package com.quanerex.android.wishlists.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wishlists.wishlists.WishlistsLayoutIds;
import com.quanerex.android.wishlists.wishlists.WishlistsViewIds;

public final class WishlistsGiftRegistryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final WebView webkitContainer;

    private WishlistsGiftRegistryBinding(@NonNull FrameLayout rootView, @NonNull WebView webkitContainer, @NonNull FrameLayout root) {
        this.root = rootView;
        this.webkitContainer = webkitContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WishlistsGiftRegistryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(WishlistsLayoutIds.wh_gift_registry_activity, null, false));
    }

    @NonNull
    public static WishlistsGiftRegistryBinding bind(@NonNull View rootView) {
        int id;
        id = WishlistsViewIds.webkit_container;
        // findChildViewById searches the views below rootView for the id; a null result means the
        // inflated layout lacks it.
        WebView webkitContainer = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webkitContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the layout's root is not a FrameLayout.
        FrameLayout root = (FrameLayout) rootView;

        return new WishlistsGiftRegistryBinding((FrameLayout) rootView, webkitContainer, root);
    }
}
