/*
 * Binds the dropdown item layout, a ConstraintLayout root holding an icon, a subtitle and a title,
 * into public fields. inflate creates the layout detached, and bind checks each child in turn,
 * throwing for the first one absent.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class DropdownItemBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so instances come only from bind, after all three children have been found.
     */
    private DropdownItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    public static DropdownItemBinding bind(View view) {
        // Unlike the bottom-sheet binding, the root is cast before any lookup, so a root of
        // another type fails with ClassCastException even when all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = CashoutViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = CashoutViewIds.subtitle;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = CashoutViewIds.title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    return new DropdownItemBinding(constraintLayout, constraintLayout, imageView, andesTextView, andesTextView2);
                }
            }
        }
        // Reached when any lookup returns null; id still holds the id of that lookup, so a missing
        // title reports CashoutViewIds.title, not icon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DropdownItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the returned root is unattached and the caller places it.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_express_custom_view_dropdown_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
