/*
 * Binds one row of the dropdown list: an icon, a title and a subtitle under a ConstraintLayout
 * root. Each inflate call yields a new detached row and its own binding. bind checks the three
 * children in order and throws, naming the first missing one.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;

public final class CustomViewDropdownItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextView subtitle;

    @NonNull
    public final AndesTextView title;

    /**
     * dropdownElementLayout is accepted but not stored; it is the same object as root.
     */
    private CustomViewDropdownItemBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ConstraintLayout dropdownElementLayout,
            @NonNull final ImageView icon,
            @NonNull final AndesTextView subtitle,
            @NonNull final AndesTextView title) {
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CustomViewDropdownItemBinding bind(@NonNull View rootView) {

        int id;

        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when children are also missing.
        final ConstraintLayout dropdownElementLayout = (ConstraintLayout) rootView;

        missingId:
        {
            // Order decides the error: with icon and title both absent, the message names icon.
            id = ResourceIds.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            // rootView fills both the root and the dropdownElementLayout arguments.
            return new CustomViewDropdownItemBinding((ConstraintLayout) rootView,
                    dropdownElementLayout, icon, subtitle, title);
        }

        // id holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomViewDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the returned root.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_custom_view_dropdown_item, null, false);
            return CustomViewDropdownItemBinding.bind(view);
    }
}
