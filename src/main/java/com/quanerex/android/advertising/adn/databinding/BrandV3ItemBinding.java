/*
 * Wraps an ad item layout with a ConstraintLayout root and holds direct references to its price
 * amount, photo and pill views, so callers avoid repeated lookups. inflate builds the layout with
 * no parent and passes it to bind, and callers that already have the view can call bind directly.
 * bind looks up each required child in a fixed order. It returns only when every lookup succeeds,
 * so a returned binding never has a null field; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class BrandV3ItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout only after all children are found; a root
     * of another type makes bind throw ClassCastException.
     */
    public final ConstraintLayout root;

    public final AndesMoneyAmount priceAmount;

    public final ImageView itemPhoto;

    public final LinearLayout pillContainer;

    public final ImageView pillIcon;

    public final AndesTextView pillText;

    private BrandV3ItemBinding(ConstraintLayout rootView,
                               AndesMoneyAmount priceAmount,
                               ImageView itemPhoto,
                               LinearLayout pillContainer, ImageView pillIcon,
                               AndesTextView pillText) {
        this.root = rootView;
        this.priceAmount = priceAmount;
        this.itemPhoto = itemPhoto;
        this.pillContainer = pillContainer;
        this.pillIcon = pillIcon;
        this.pillText = pillText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BrandV3ItemBinding bind(View view) {
        // id is overwritten before each lookup, so when a lookup returns null the fall-through
        // below reports exactly that id; for example, if the price and photo exist but
        // pillContainer does not, the message names pillContainer.
        int id = ResourceIds.brand_v3_price_amount;
        AndesMoneyAmount priceAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (priceAmount != null) {
            id = ResourceIds.itemPhotoImageView;
            ImageView itemPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
            if (itemPhoto != null) {
                id = ResourceIds.pillContainer;
                LinearLayout pillContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (pillContainer != null) {
                    id = ResourceIds.pillIconImageView;
                    ImageView pillIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (pillIcon != null) {
                        id = ResourceIds.pillTextView;
                        AndesTextView pillText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (pillText != null) {
                            return new BrandV3ItemBinding((ConstraintLayout) view, priceAmount,
                                    itemPhoto, pillContainer, pillIcon, pillText);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BrandV3ItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // getRoot() to a container itself.
        return bind(inflater.inflate(LayoutIds.advertising_adn_lib_component_item_brand_v3, null, false));
    }
}
