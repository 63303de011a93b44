/*
 * Gives typed access to a detail layout: a primary and a secondary action button, a title text, an
 * icon and a RecyclerView. inflate builds the layout from resources with no parent and passes the
 * result to bind, which must find all five children before it returns a binding; a missing child
 * ends in an exception that names it.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class EntryBottomSheetDetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesButton andesButtonAction;

    public final AndesButton andesSecondaryButtonAction;

    public final AndesTextView atvTitle;

    public final ImageView imgIcon;

    public final RecyclerView rvStepsContainer;

    private EntryBottomSheetDetailBinding(ConstraintLayout root, AndesButton andesButtonAction, AndesButton andesSecondaryButtonAction, AndesTextView atvTitle, ImageView imgIcon, RecyclerView rvStepsContainer) {
        this.root = root;
        this.andesButtonAction = andesButtonAction;
        this.andesSecondaryButtonAction = andesSecondaryButtonAction;
        this.atvTitle = atvTitle;
        this.imgIcon = imgIcon;
        this.rvStepsContainer = rvStepsContainer;
    }

    /**
     * Looks up the children in a fixed order (primary button, secondary button, title, icon, then
     * the RecyclerView), reassigning id before each search so a failure can report the right one.
     */
    public static EntryBottomSheetDetailBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.andes_button_action;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.andes_secondary_button_action;
            AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = com.quanerex.android.cash_rails.map.MapResourceIds.atv_title;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = com.quanerex.android.cash_rails.map.MapResourceIds.img_icon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = com.quanerex.android.cash_rails.map.MapResourceIds.rv_steps_container;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The root is cast to ConstraintLayout only at this point, so a root
                            // of another type raises ClassCastException even when every child is
                            // present.
                            return new EntryBottomSheetDetailBinding((ConstraintLayout) view, andesButton, secondaryButton, andesTextView, imageView, recyclerView);
                        }
                    }
                }
            }
        }
        // Only the first missing child is named; e.g. if both the icon and the RecyclerView are
        // absent, the message names the icon because the search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EntryBottomSheetDetailBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent; callers must attach getRoot() themselves.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_entry_bottom_sheet_detail, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
