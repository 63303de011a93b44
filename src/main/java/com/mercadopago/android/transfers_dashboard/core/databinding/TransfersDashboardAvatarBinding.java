/*
 * Binds the avatar layout by requiring a badge image, an icon view and an initials text under the
 * root, in that order. A missing child raises a NullPointerException naming it, and inflate
 * creates the layout without a parent before handing it to bind. Only the icon and the initials
 * text are kept as fields alongside the root.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class TransfersDashboardAvatarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CanvasImageView iconView;
    public final TextView initialsText;

    /**
     * The ImageView parameter receives the badge image but is not assigned to any field.
     */
    private TransfersDashboardAvatarBinding(ConstraintLayout constraintLayout, ImageView imageView, CanvasImageView canvasImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.iconView = canvasImageView;
        this.initialsText = textView;
    }

    public static TransfersDashboardAvatarBinding bind(View view) {
        // id is updated before each lookup, so the throw below names whichever id came back null.
        int id = TransfersViewIds.icon_badge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = TransfersViewIds.icon_view;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (canvasImageView != null) {
                id = TransfersViewIds.initials_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast to ConstraintLayout only once all three children are found;
                    // any other root type fails here with ClassCastException.
                    return new TransfersDashboardAvatarBinding((ConstraintLayout) view, imageView, canvasImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersDashboardAvatarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_avatar, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
