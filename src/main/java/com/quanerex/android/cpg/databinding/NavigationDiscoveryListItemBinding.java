/*
 * Binds the layout for one department entry, whose ConstraintLayout root holds a CanvasImageView
 * and an AndesTextView. inflate inflates the layout without a parent and passes it to bind. bind
 * resolves the image first and then the text, returning the binding or throwing a
 * NullPointerException that names the missing id.
 */
package com.quanerex.android.cpg.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cpg.CpgIds;
import com.quanerex.android.cpg.CpgLayoutIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class NavigationDiscoveryListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same object as root, because bind passes the cast root view for both arguments.
     */
    public final ConstraintLayout layout;
    public final CanvasImageView departmentImage;
    public final AndesTextView departmentText;

    private NavigationDiscoveryListItemBinding(ConstraintLayout root, ConstraintLayout layout, CanvasImageView departmentImage, AndesTextView departmentText) {
        this.root = root;
        this.layout = layout;
        this.departmentImage = departmentImage;
        this.departmentText = departmentText;
    }

    public static NavigationDiscoveryListItemBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // If both children are missing, the message names department_image, because the nested
        // check stops there and the text lookup is never reached.
        int id = CpgIds.department_image;
        CanvasImageView departmentImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (departmentImage != null) {
            id = CpgIds.department_text;
            AndesTextView departmentText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentText != null) {
                return new NavigationDiscoveryListItemBinding(layout, layout, departmentImage, departmentText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static NavigationDiscoveryListItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(CpgLayoutIds.cpg_ui_components_navigation_discovery_list_item, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
