/*
 * Binds a bottom sheet layout whose LinearLayout root holds an action button and a container for
 * tips. bind looks up both children by ID and then casts the root. inflate builds the tree from
 * its resource and passes it to bind, and getRoot returns that root.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class VanillaBottomSheetBinding implements ViewBinding {
    public final AndesButton bottomSheetAction;
    public final LinearLayout root;
    public final LinearLayout tipsContainer;

    private VanillaBottomSheetBinding(LinearLayout linearLayout, AndesButton andesButton, LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.bottomSheetAction = andesButton;
        this.tipsContainer = linearLayout2;
    }

    /**
     * Succeeds only if both children exist. Otherwise it throws a NullPointerException naming the
     * ID that failed.
     */
    public static VanillaBottomSheetBinding bind(View view) {
        int id = ViewIds.pv_bottom_sheet_action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            // id is overwritten before this lookup. If the button is missing, the message names
            // pv_bottom_sheet_action; if only the container is missing, it names
            // pv_tips_container.
            id = ViewIds.pv_tips_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The root cast happens last. A root of another class throws a ClassCastException
                // here rather than the NullPointerException below.
                return new VanillaBottomSheetBinding((LinearLayout) view, andesButton, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VanillaBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // The inflated tree has no parent and is not attached, so the caller adds getRoot() to its
        // own hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.pv_vanilla_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
