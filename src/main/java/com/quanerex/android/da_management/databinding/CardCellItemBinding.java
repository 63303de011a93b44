/*
 * Binds the card cell layout, which holds an action image, a shapeable icon, a title and a nested
 * RecyclerView. bind checks the four children in that order and stops at the first absent one,
 * throwing with its resource name. Only when all four exist is the root cast and stored. The root
 * ConstraintLayout ends up in both rootView and root, so either field reaches the same view.
 * inflate builds the layout with no parent and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardCellItemBinding implements ViewBinding {
    public final ImageView action;
    public final ShapeableImageView icon;
    public final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final AndesTextView title;

    private CardCellItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeableImageView, RecyclerView recyclerView, AndesTextView andesTextView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.action = imageView;
        this.icon = shapeableImageView;
        this.recycler = recyclerView;
        this.title = andesTextView;
        this.root = constraintLayout2;
    }

    /**
     * id is overwritten before every lookup. If the icon is missing, the message names
     * da_card_cell_item_icon and the recycler and title lookups never run.
     */
    public static CardCellItemBinding bind(View view) {
        int id = DaManagementIds.da_card_cell_item_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = DaManagementIds.da_card_cell_item_icon;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                id = DaManagementIds.da_card_cell_item_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = DaManagementIds.da_card_cell_item_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // One cast value fills both the first and last constructor arguments,
                        // which is why rootView and root are the same object.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new CardCellItemBinding(constraintLayout, imageView, shapeableImageView, recyclerView, andesTextView, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardCellItemBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent and false for attachment returns the layout's own root without
        // adding it anywhere.
        View view = layoutInflater.inflate(LayoutIds.da_management_card_cell_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
