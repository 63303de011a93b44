/*
 * Binds the single-description cell layout. bind requires one AndesTextView child with the
 * da_card_cell_description_item ID and stores it with the root ConstraintLayout. Otherwise it
 * throws a NullPointerException naming that ID. inflate creates the layout without a parent and
 * calls bind.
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

public final class CardCellDescriptionItemBinding implements ViewBinding {
    public final AndesTextView description;
    public final ConstraintLayout rootView;

    private CardCellDescriptionItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.description = andesTextView;
    }

    public static CardCellDescriptionItemBinding bind(View view) {
        int id = DaManagementIds.da_card_cell_description_item;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            // The root is cast only after the child is found, so a missing description is reported
            // before any ClassCastException.
            return new CardCellDescriptionItemBinding((ConstraintLayout) view, andesTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardCellDescriptionItemBinding inflate(LayoutInflater layoutInflater) {
        // The inflated view is not attached to any parent. The caller must add getRoot() to a
        // hierarchy itself.
        View view = layoutInflater.inflate(LayoutIds.da_management_card_cell_description_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
