/*
 * Binds a constraint-layout component that must contain one title text view, and exposes it as a
 * field. bind looks up the title beneath the root and throws, naming the id, if it is missing.
 * inflate builds a detached tree and binds it through the same check.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TitleComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView pixQrItemTitle;

    private TitleComponentBinding(ConstraintLayout rootView, AndesTextView pixQrItemTitle) {
        this.rootView = rootView;
        this.pixQrItemTitle = pixQrItemTitle;
    }

    public static TitleComponentBinding bind(View view) {
        // The id pix_qr_item_title matches the field name, and it is searched only among the
        // root's descendants.
        int id = DaManagementIds.pix_qr_item_title;
        AndesTextView pixQrItemTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
        // As the only required child, its absence is reported here directly, without the labelled
        // block used for several views.
        if (pixQrItemTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast unchecked, so a layout with another top view type throws
        // ClassCastException here.
        return new TitleComponentBinding((ConstraintLayout) view, pixQrItemTitle);
    }

    public static TitleComponentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must attach getRoot() before the
        // root takes any layout params.
        return bind(inflater.inflate(LayoutIds.da_management_title_component, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
