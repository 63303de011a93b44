/*
 * Gives callers typed references to the root and three child views of one inflated layout, so they
 * can reach the views without repeated id lookups. inflate builds the view tree with no parent and
 * passes it to bind. bind looks up each child by id in a fixed order, then either calls the
 * private constructor or throws with the name of the first id it could not find. Every field is
 * final and is set once, so a binding always points at the same views.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_avatar layout. */
public final class AvatarBinding implements ViewBinding {
    /**
     * Same object that bind received, returned by getRoot; this is the view a caller attaches to a
     * screen.
     */
    public final ConstraintLayout rootView;

    public final ImageView iconBadge;

    public final CanvasImageView iconView;

    public final TextView initialsText;

    private AvatarBinding(
        ConstraintLayout rootView,
        ImageView iconBadge,
        CanvasImageView iconView,
        TextView initialsText
    ) {
        this.rootView = rootView;
        this.iconBadge = iconBadge;
        this.iconView = iconView;
        this.initialsText = initialsText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: view must be a ConstraintLayout whose descendants include all three ids. The
     * cast runs only after every lookup succeeds, so a missing child shows up as a
     * NullPointerException before a wrong root type could raise ClassCastException.
     */
    public static AvatarBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.icon_badge;
            ImageView iconBadge = ViewBindings.findChildViewById(view, id);
            if (iconBadge == null) {
                break missingId;
            }

            id = ViewIds.icon_view;
            CanvasImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.initials_text;
            TextView initialsText = ViewBindings.findChildViewById(view, id);
            if (initialsText == null) {
                break missingId;
            }

            return new AvatarBinding((ConstraintLayout) view, iconBadge, iconView, initialsText);
        }
        // Example: icon_badge and icon_view are found but initials_text is not, so id still holds
        // ViewIds.initials_text here and the message gives that resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AvatarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_avatar, null, false));
    }
}
