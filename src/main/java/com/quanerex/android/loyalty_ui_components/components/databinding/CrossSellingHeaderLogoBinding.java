/*
 * Binds the cross-selling header logo layout, whose root is a CardView holding one required
 * CanvasImageView. inflate builds the tree with no parent and passes it to bind. bind finds the
 * logo below the root and throws a NullPointerException naming the ID if it is absent.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class CrossSellingHeaderLogoBinding implements ViewBinding {

    public final CardView rootView;

    public final CanvasImageView logoImage;

    private CrossSellingHeaderLogoBinding(
        CardView rootView,
        CanvasImageView logoImage,
        CardView rootCard) {
        this.rootView = rootView;
        this.logoImage = logoImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CrossSellingHeaderLogoBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the card detached, so the
        // caller must attach getRoot() itself.
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_cross_selling_header_logo, null, false));
    }

    public static CrossSellingHeaderLogoBinding bind(View rootView) {
        int id;
        missingId: {
            // With only one lookup, a failure here always reports this logo ID.
            id = ResourceIds.loy_cardview_logo;
            // A view of another class under this ID throws ClassCastException at the cast instead
            // of the NullPointerException below.
            CanvasImageView logoImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // The root cast runs after the logo is found, and a root that is not a CardView throws
            // ClassCastException.
            CardView rootCard = (CardView) rootView;
            return new CrossSellingHeaderLogoBinding(rootCard, logoImage, rootCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
