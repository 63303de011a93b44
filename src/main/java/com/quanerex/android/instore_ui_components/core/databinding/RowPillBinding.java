/*
 * Binds a pill row whose root is a MaterialCardView holding a text, a left icon and a linear
 * container. inflate creates the layout detached and calls bind, which requires all three
 * children. The binding exposes the text, the icon and the root, with the root available through
 * both rootView and rootCard.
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

public final class RowPillBinding implements ViewBinding {
    public final CanvasImageView icon;
    public final MaterialCardView rootCard;
    public final MaterialCardView rootView;
    public final TextView text;

    private RowPillBinding(MaterialCardView rootView, MaterialCardView rootCard, TextView text, CanvasImageView icon, LinearLayout viewContainer) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.text = text;
        this.icon = icon;
    }

    public static RowPillBinding bind(View view) {
        // The cast runs before the lookups, so a root of another type throws ClassCastException
        // before any child is checked.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = ResourceIds.chip_view_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ResourceIds.discounts_payers_pill_left_icon;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (canvasImageView != null) {
                // The linear container is the last required child. If it is absent, bind throws
                // with this ID even when the text and icon were found.
                id = ResourceIds.view_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    return new RowPillBinding(materialCardView, materialCardView, textView, canvasImageView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowPillBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_row_pill_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
