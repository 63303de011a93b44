/*
 * Binds the brand item layout, a CardView root holding a LinearLayout of components and a photo
 * ImageView. bind needs three ids in order: containerComponentsLinearLayout, a CardView under
 * itemPhotoFrameLayout, then itemPhotoImageView. It throws naming the first one it cannot find.
 * inflate creates the layout detached and binds it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;

public final class ItemBrandBinding implements ViewBinding {
    public final CardView rootView;
    public final LinearLayout containerComponentsLinearLayout;
    public final ImageView itemPhotoImageView;

    /**
     * The first CardView parameter is the root and the second is the inner card found in bind.
     * Only the root, the LinearLayout and the ImageView are stored.
     */
    private ItemBrandBinding(CardView cardView, LinearLayout linearLayout, CardView cardView2, ImageView imageView) {
        this.rootView = cardView;
        this.containerComponentsLinearLayout = linearLayout;
        this.itemPhotoImageView = imageView;
    }

    public static ItemBrandBinding bind(View view) {
        int i = ResourceIds.containerComponentsLinearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The view under itemPhotoFrameLayout must be a CardView. Any other class fails this
            // cast with ClassCastException.
            i = ResourceIds.itemPhotoFrameLayout;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = ResourceIds.itemPhotoImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast to CardView only here, after all three children have been
                    // found.
                    return new ItemBrandBinding((CardView) view, linearLayout, cardView, imageView);
                }
            }
        }
        // i still holds the id whose lookup returned null. Example: a missing itemPhotoImageView
        // leaves i at that id, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBrandBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_item_brand, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
