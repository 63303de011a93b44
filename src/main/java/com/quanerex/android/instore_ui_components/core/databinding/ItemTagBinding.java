/*
 * Binds a tag item laid out as a MaterialCardView that holds an icon, a LinearLayout and a text
 * view. inflate creates the layout detached and passes it to bind, which casts the root first and
 * then resolves the three children in order.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class ItemTagBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * Holds the same object as root: bind passes the cast rootView for one and the local root
     * variable, also rootView, for the other.
     */
    public final MaterialCardView cardView;
    public final CanvasImageView icon;
    public final LinearLayout linearLayout;
    public final TextView text;

    private ItemTagBinding(
        MaterialCardView root,
        MaterialCardView cardView,
        CanvasImageView icon,
        LinearLayout linearLayout,
        TextView text
    ) {
        this.root = root;
        this.cardView = cardView;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates detached, so the caller attaches getRoot() to its parent.
     */
    public static ItemTagBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_item_tag_view, null, false));
    }

    public static ItemTagBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when every child would be found.
        MaterialCardView root = (MaterialCardView) rootView;
        id = ResourceIds.item_tag_icon;
        CanvasImageView icon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.item_tag_linear;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = ResourceIds.item_tag_text;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new ItemTagBinding((MaterialCardView) rootView, root, icon, linearLayout, text);
                }
            }
        }
        // Reached with id set to the first id whose lookup returned null. For example, it names
        // item_tag_linear when the icon exists but the layout does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
