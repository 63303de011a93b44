/*
 * Wraps an inflated tag container made of a FrameLayout for the icon and a LinearLayout for pills.
 * bind resolves both by id and builds a holder only when both exist.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class ItemTagContainerBinding implements ViewBinding {
    public final View root;
    public final FrameLayout iconContainer;
    public final LinearLayout pillContainer;

    private ItemTagContainerBinding(View root, FrameLayout iconContainer, LinearLayout pillContainer) {
        this.root = root;
        this.iconContainer = iconContainer;
        this.pillContainer = pillContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The icon container is looked up first, so when both are missing the error names
     * item_tag_container_icon. The root is kept as a plain View with no cast, so any root type is
     * accepted.
     */
    public static ItemTagContainerBinding bind(View rootView) {
        int id;
        id = ResourceIds.item_tag_container_icon;
        FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (iconContainer != null) {
            id = ResourceIds.item_tag_container_pill;
            LinearLayout pillContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pillContainer != null) {
                return new ItemTagContainerBinding(rootView, iconContainer, pillContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
