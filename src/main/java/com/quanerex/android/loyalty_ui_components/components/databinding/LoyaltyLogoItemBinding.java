/*
 * Binds the logo item layout, whose root is itself a CardView holding one CanvasImageView logo.
 * bind casts the root and requires the logo child, and inflate builds the layout without a parent
 * and then binds it.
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

public final class LoyaltyLogoItemBinding implements ViewBinding {
    /**
     * rootView and cardView are the same CardView object, because bind passes the cast root for
     * both.
     */
    public final CardView rootView;
    public final CardView cardView;
    public final CanvasImageView logo;

    private LoyaltyLogoItemBinding(CardView rootView, CardView cardView, CanvasImageView logo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.logo = logo;
    }

    public static LoyaltyLogoItemBinding bind(View rootView) {
        // Throws ClassCastException before any lookup if the root is not a CardView.
        CardView cardView = (CardView) rootView;
        int id = ResourceIds.loy_flying_card_logo;
        CanvasImageView logo = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            return new LoyaltyLogoItemBinding(cardView, cardView, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoyaltyLogoItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the inflated root detached, so the
        // caller must add getRoot to a parent itself.
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_logo_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
