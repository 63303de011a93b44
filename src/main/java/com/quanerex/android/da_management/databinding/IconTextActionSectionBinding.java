/*
 * Binds a section made of an icon and a text under a ConstraintLayout root. bind requires both
 * children, checking icon before text, and throws a NullPointerException naming the first one that
 * is absent. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class IconTextActionSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final AndesTextView text;

    private IconTextActionSectionBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
        @NonNull AndesTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * If both children are missing, only icon is reported, because the search stops at the first
     * failure. A text child that is not an AndesTextView throws ClassCastException.
     */
    public static IconTextActionSectionBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = DaManagementIds.text;
            AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children have been found.
            return new IconTextActionSectionBinding((ConstraintLayout) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextActionSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent, so the caller must attach getRoot() to a container.
        return bind(inflater.inflate(LayoutIds.da_management_icon_text_action_section, null , false));
    }
}
