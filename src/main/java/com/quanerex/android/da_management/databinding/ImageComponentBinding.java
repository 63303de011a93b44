/*
 * Binds a layout whose single required child is an image view, found under the
 * pix_qr_item_image_view id and exposed as icon. bind throws a NullPointerException naming that id
 * when the child is absent. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class ImageComponentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    private ImageComponentBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With only one lookup, any failure message names pix_qr_item_image_view. A child of another
     * type fails the cast with ClassCastException instead.
     */
    public static ImageComponentBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.pix_qr_item_image_view;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ImageComponentBinding((ConstraintLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(LayoutIds.da_management_image_component, null , false));
    }
}
