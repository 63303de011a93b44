/*
 * Holds one inflated header tree: the root LinearLayout and two ImageViews, back_arrow and
 * help_icon. inflate builds the tree and hands it to bind. bind finds both ids in order and builds
 * the binding only if both exist; otherwise it throws, naming the first missing one.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_header_component, the way view binding generates it, with the views HeaderComponent reads.
 */
public final class HeaderComponentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView helpIcon;

    private HeaderComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow, @NonNull ImageView helpIcon) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.helpIcon = helpIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dami_ui_components_header_component, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderComponentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the labeled block knows
        // which view was absent.
        int id;
        missingId: {
        id = R.id.back_arrow;
        ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
        if (backArrow == null) {
            break missingId;
        }

        // Checked after back_arrow, so a layout missing both reports back_arrow; help_icon is
        // reported only when back_arrow was found.
        id = R.id.help_icon;
        ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
        if (helpIcon == null) {
            break missingId;
        }

        // This is the only path that returns a binding. The root must be a LinearLayout, or the
        // cast throws ClassCastException.
        return new HeaderComponentBinding((LinearLayout) rootView, backArrow, helpIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
