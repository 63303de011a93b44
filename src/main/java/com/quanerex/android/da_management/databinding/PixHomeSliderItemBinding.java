/*
 * Binds a slider item made of a CardView with an icon, a title and a description inside a
 * ConstraintLayout root. bind looks up the four children in order and builds the binding only when
 * every one is found, otherwise throwing with the missing ID's resource name. inflate produces a
 * parentless tree and passes it to bind, and getRoot exposes the root for placing in a parent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeSliderItemBinding implements ViewBinding {
    /**
     * A child of the root found by ID, not the root itself; the root stays the ConstraintLayout.
     */
    public final CardView card;
    public final TextView description;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    private PixHomeSliderItemBinding(ConstraintLayout rootView, CardView cardView, TextView textView, ImageView imageView, TextView textView2) {
        this.root = rootView;
        this.card = cardView;
        this.description = textView;
        this.icon = imageView;
        this.title = textView2;
    }

    /**
     * Order is card, description, icon, title; each lookup runs only after the previous one
     * succeeded.
     */
    public static PixHomeSliderItemBinding bind(View rootView) {
        int id = DaManagementIds.pix_home_slider_item_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = DaManagementIds.pix_home_slider_item_card_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = DaManagementIds.pix_home_slider_item_card_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = DaManagementIds.pix_home_slider_item_card_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // The root is cast only here, after all four children are found, so a root
                        // of the wrong type fails last with ClassCastException.
                        return new PixHomeSliderItemBinding((ConstraintLayout) rootView, cardView, textView, imageView, textView2);
                    }
                }
            }
        }
        // Example: card and description found but icon missing leaves id at the icon ID, so that
        // name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PixHomeSliderItemBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the returned view.
        return bind(inflater.inflate(LayoutIds.da_management_pix_home_slider_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
