/*
 * Binds a constraint-layout row that must hold an image view and a text view, and exposes both as
 * fields. bind looks the two up in a fixed order and stops at the first one that is absent.
 * inflate builds a fresh, detached tree and sends it through the same checks, so both paths give
 * the same guarantees.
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

public final class IconButtonViewHolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconButton;
    public final AndesTextView textAction;

    private IconButtonViewHolderBinding(ConstraintLayout rootView, ImageView iconButton, AndesTextView textAction) {
        this.rootView = rootView;
        this.iconButton = iconButton;
        this.textAction = textAction;
    }

    /**
     * The variable id always holds the id of the lookup in progress. When control breaks out of
     * the block, the exception therefore names exactly the view that was not found.
     */
    public static IconButtonViewHolderBinding bind(View view) {
        int id = DaManagementIds.icon_button;
        // The labelled block lets every failed lookup jump to the single throw below instead of
        // repeating it. The return inside is reached only when both views were found.
        missing: {
            ImageView iconButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconButton == null) {
                break missing;
            }
            // id is reassigned before the second lookup, so a failure here reports tv_text_action
            // rather than icon_button.
            id = DaManagementIds.tv_text_action;
            // A view that is found under this id but is not an AndesTextView throws
            // ClassCastException at this cast; it never reaches the null check.
            AndesTextView textAction = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (textAction == null) {
                break missing;
            }
            // The root cast is unchecked, so the layout's top view must be a ConstraintLayout or
            // this line throws.
            return new IconButtonViewHolderBinding((ConstraintLayout) view, iconButton, textAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IconButtonViewHolderBinding inflate(LayoutInflater inflater) {
        // The tree is inflated without a parent and is not attached, so a caller such as a list
        // adapter must place getRoot() into its container itself.
        return bind(inflater.inflate(LayoutIds.da_management_icon_button_view_holder, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
