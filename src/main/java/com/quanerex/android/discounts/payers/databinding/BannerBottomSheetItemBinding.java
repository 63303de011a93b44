/*
 * Holds the views of one banner bottom sheet item row: a LinearLayout root with a CanvasImageView
 * icon and a TextView title. inflate builds the item layout without a parent and passes it to
 * bind. bind looks up the icon and then the title, and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Binding class for banner bottom sheet item view.
 */
public final class BannerBottomSheetItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CanvasImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * bind passes the same root view as both rootView and rootLayout.
     */
    private BannerBottomSheetItemBinding(@NonNull final LinearLayout rootView,
                                         @NonNull final LinearLayout rootLayout,
                                         @NonNull final CanvasImageView iconView,
                                         @NonNull final TextView titleView) {
        this.root = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static BannerBottomSheetItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
        // before any missing child is reported.
        LinearLayout root = (LinearLayout) rootView;

        // The icon is checked first; if it is missing, the title is never looked up and the error
        // names the icon id.
        int id = PayersViewIds.discounts_payers_banner_bottom_sheet_item_icon;
        CanvasImageView iconView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);

        if (iconView != null) {

            id = PayersViewIds.discounts_payers_banner_bottom_sheet_item_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (titleView != null) {
                return new BannerBottomSheetItemBinding(root, root, iconView, titleView);
            }
        }

        // id still holds whichever lookup returned null, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the returned root.
        View rootView = inflater.inflate(R.layout.discounts_payers_banner_bottom_sheet_item, null, false);
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
