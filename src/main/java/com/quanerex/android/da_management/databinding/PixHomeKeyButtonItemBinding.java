/*
 * Wraps a key button item whose only bound child is an ImageView exposed as the action button,
 * under a ConstraintLayout root. inflate builds the item with no parent, and bind resolves
 * action_button once, throwing if it is missing.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeKeyButtonItemBinding implements ViewBinding {
    /**
     * actionButton is typed as ImageView, so only ImageView methods are reachable through it
     * without a further cast.
     */
    public final ImageView actionButton;
    public final ConstraintLayout root;

    private PixHomeKeyButtonItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.root = constraintLayout;
        this.actionButton = imageView;
    }

    /**
     * A missing action_button child produces a NullPointerException naming that id; the root cast
     * can throw ClassCastException first if the root is not a ConstraintLayout.
     */
    public static PixHomeKeyButtonItemBinding bind(View view) {
        int i = DaManagementIds.action_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new PixHomeKeyButtonItemBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PixHomeKeyButtonItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_pix_home_key_buttom_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
