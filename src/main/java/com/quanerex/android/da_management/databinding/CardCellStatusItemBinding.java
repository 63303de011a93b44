/*
 * Wraps the status-cell layout so callers reach its icon and title views through fields instead of
 * repeated lookups. inflate builds the view tree and passes it to bind, which resolves each
 * required child by ID and either returns a filled binding or throws; getRoot then hands back the
 * top layout for placing in a parent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardCellStatusItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final AndesTextView title;

    private CardCellStatusItemBinding(ConstraintLayout rootView, ImageView imageView, AndesTextView andesTextView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = andesTextView;
    }

    /**
     * Lookups run icon first, then title. id is reassigned before each lookup so that, on failure,
     * it still holds the ID that was not found.
     */
    public static CardCellStatusItemBinding bind(View rootView) {
        int id = DaManagementIds.da_card_cell_status_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = DaManagementIds.da_card_cell_status_title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (andesTextView != null) {
                return new CardCellStatusItemBinding((ConstraintLayout) rootView, imageView, andesTextView);
            }
        }
        // Reached only when a lookup returned null. Example: icon found but title missing leaves
        // id at the title ID, so the message names the title resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardCellStatusItemBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned tree is detached and
        // the caller must add it to a container.
        return bind(inflater.inflate(LayoutIds.da_management_card_cell_status_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
