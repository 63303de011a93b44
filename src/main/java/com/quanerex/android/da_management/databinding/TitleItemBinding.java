/*
 * Binds a title item with a description text, a title text and a tooltip image under a
 * ConstraintLayout root, using plain TextView types for the texts. bind checks the three children
 * in a fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate creates the layout detached and passes
 * it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TitleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final TextView title;
    public final ImageView tooltipButton;

    /**
     * Private, so instances come only from bind, with every field non-null.
     */
    private TitleItemBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
        @NonNull TextView title, @NonNull ImageView tooltipButton) {
        this.root = root;
        this.description = description;
        this.title = title;
        this.tooltipButton = tooltipButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The order is description, title, tooltip button; if title and the tooltip button are both
     * missing, only title is named. Because the casts are to TextView, any TextView subclass in
     * the layout satisfies them.
     */
    public static TitleItemBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.da_title_item_description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = DaManagementIds.da_title_item_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = DaManagementIds.da_title_item_tooltip_button;
            ImageView tooltipButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipButton == null) {
                break missingId;
            }

            return new TitleItemBinding((ConstraintLayout) rootView, description, title,
                    tooltipButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() to a container.
        return bind(inflater.inflate(LayoutIds.da_management_title_item, null , false));
    }
}
