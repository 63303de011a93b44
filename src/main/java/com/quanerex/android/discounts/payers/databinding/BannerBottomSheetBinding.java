/*
 * Wraps an inflated banner bottom sheet layout, holding its LinearLayout root plus a divider, a
 * RecyclerView list and a BannerBottomSheetTitleView header as final fields. inflate creates the
 * layout with no parent and hands it to bind. bind looks up each child by its PayersViewIds id in
 * a fixed order and builds the binding only once all three are found. A missing child stops the
 * chain with a NullPointerException naming that id's resource, so every field of a built instance
 * is non-null.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.title.BannerBottomSheetTitleView;

/**
 * Binding class for banner bottom sheet view.
 */
public final class BannerBottomSheetBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BannerBottomSheetTitleView titleView;

    /**
     * Only bind calls this, and it passes the same root view for both rootView and rootLayout.
     */
    private BannerBottomSheetBinding(@NonNull final LinearLayout rootView,
                                     @NonNull final LinearLayout rootLayout,
                                     @NonNull final View dividerView,
                                     @NonNull final RecyclerView recyclerView,
                                     @NonNull final BannerBottomSheetTitleView titleView) {
        this.root = rootView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static BannerBottomSheetBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when every child is present.
        LinearLayout root = (LinearLayout) rootView;

        // id is reused for each lookup so that, when one fails, it still holds the id that was not
        // found; the error message below relies on this.
        int id = PayersViewIds.discounts_payers_banner_bottom_sheet_divider;
        View dividerView = ViewBindings.findChildViewById(rootView, id);

        if (dividerView != null) {

            id = PayersViewIds.discounts_payers_banner_bottom_sheet_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (recyclerView != null) {

                id = PayersViewIds.discounts_payers_banner_bottom_sheet_title_container;
                BannerBottomSheetTitleView titleView = (BannerBottomSheetTitleView) ViewBindings.findChildViewById(rootView, id);

                if (titleView != null) {
                    return new BannerBottomSheetBinding(root, root, dividerView, recyclerView, titleView);
                }
            }
        }

        // Reached only when a lookup returned null; for example, a missing recycler view leaves
        // its id here and the title lookup never runs, so the message names the recycler view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the view comes back detached and the caller must
        // add it to a hierarchy itself.
        View rootView = inflater.inflate(R.layout.discounts_payers_banner_bottom_sheet_container, null, false);
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
