/*
 * Binds a dropdown bottom sheet: a drag indicator, a title, a subtitle, a description and a
 * RecyclerView list inside a LinearLayout root. bind finds the five children by id and treats the
 * root itself as the plain-content container. It throws, naming the first missing id, if any
 * lookup fails. inflate builds the layout with no parent and delegates to bind.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;

public final class CustomViewDropdownBottomSheetBinding implements ViewBinding {
    /**
     * Plain View with no cast at lookup, so any view class under the drag indicator id satisfies
     * bind.
     */
    @NonNull
    public final View andesBottomSheetDragIndicator;

    @NonNull
    public final AndesTextView description;

    /**
     * The list view for the options; this binding only locates it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AndesTextView subtitle;

    @NonNull
    public final AndesTextView title;

    /**
     * andesBottomSheetPlainContent is received but not kept; the same object stays reachable as
     * root.
     */
    private CustomViewDropdownBottomSheetBinding(
            @NonNull final LinearLayout root,
            @NonNull final View andesBottomSheetDragIndicator,
            @NonNull final LinearLayout andesBottomSheetPlainContent,
            @NonNull final AndesTextView description,
            @NonNull final RecyclerView list,
            @NonNull final AndesTextView subtitle,
            @NonNull final AndesTextView title) {
        this.root = root;
        this.andesBottomSheetDragIndicator = andesBottomSheetDragIndicator;
        this.description = description;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CustomViewDropdownBottomSheetBinding bind(@NonNull View rootView) {

        // Holds the id of the current lookup, for the error message if it fails.
        int id;

        missingId:
        {
            // A missing drag indicator is reported before the root is ever cast.
            id = ResourceIds.andes_bottom_sheet_drag_indicator;
            View andesBottomSheetDragIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (andesBottomSheetDragIndicator == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A root that is not a LinearLayout throws
            // ClassCastException here, before description, list, subtitle or title are checked.
            final LinearLayout andesBottomSheetPlainContent = (LinearLayout) rootView;

            id = ResourceIds.description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.subtitle;
            AndesTextView subtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.title;
            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView goes in twice: as root and as the plain-content container.
            return new CustomViewDropdownBottomSheetBinding((LinearLayout) rootView,
                    andesBottomSheetDragIndicator, andesBottomSheetPlainContent, description, list,
                    subtitle, title);
        }

        // id names the first view in lookup order that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomViewDropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached; the caller must add it to a parent.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_custom_view_dropdown_bottom_sheet, null, false);
            return CustomViewDropdownBottomSheetBinding.bind(view);
    }
}
