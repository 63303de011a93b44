/*
 * Gives typed access to a layout whose root is a RelativeLayout holding a bottom sheet. inflate
 * builds the view tree without attaching it and passes it to bind, which finds the sheet by id,
 * throws if it is missing and casts the root; callers then add getRoot() to their own container.
 */
package com.quanerex.android.wishlists.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.wishlists.wishlists.WishlistsLayoutIds;
import com.quanerex.android.wishlists.wishlists.WishlistsViewIds;

public final class WishlistsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AndesBottomSheet bottomSheet;

    private WishlistsBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull AndesBottomSheet bottomSheet) {
        this.root = rootView;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WishlistsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is added nowhere, so the caller must
        // attach getRoot().
        return bind(inflater.inflate(WishlistsLayoutIds.wh_wishlists_bs_activity, null, false));
    }

    @NonNull
    public static WishlistsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        id = WishlistsViewIds.wh_webview_andes_bs;
        AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
            // The resource name, not the raw int, goes into the message so that the missing view
            // can be identified.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WishlistsBottomSheetBinding((RelativeLayout) rootView, bottomSheet);
    }
}
