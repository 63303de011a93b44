/*
 * Inflates and binds a store card layout whose root is a ConstraintLayout holding an image
 * container frame, an image view, a thumbnail, and title and subtitle text views. inflate creates
 * the view tree from the layout resource and passes it to bind, which casts the root and resolves
 * the five children in order. The resulting binding exposes the typed root and children through
 * final fields, and a missing child ends binding with an exception naming its ID.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class StoreCardBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than View, and getRoot returns this same object.
     */
    public final ConstraintLayout root;
    public final FrameLayout storeCardContainerImage;
    public final ImageContainerView storeCardImage;
    public final TextView storeCardSubTitle;
    public final AndesThumbnail storeCardThumbnail;
    public final TextView storeCardTitle;

    private StoreCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageContainerView imageContainerView, TextView textView, AndesThumbnail andesThumbnail, TextView textView2) {
        this.root = constraintLayout;
        this.storeCardContainerImage = frameLayout;
        this.storeCardImage = imageContainerView;
        this.storeCardSubTitle = textView;
        this.storeCardThumbnail = andesThumbnail;
        this.storeCardTitle = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static StoreCardBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a hierarchy itself; with no parent, no layout parameters are
        // generated for the root at inflation.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_store_card_layout, null, false));
    }

    public static StoreCardBinding bind(View view) {
        // The root is cast before any child lookup, so a view that is not a ConstraintLayout fails
        // here with a ClassCastException rather than with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ComponentIds.store_card_container_image;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ComponentIds.store_card_image;
            ImageContainerView imageContainerView = (ImageContainerView) ViewBindings.findChildViewById(view, i);
            if (imageContainerView != null) {
                i = ComponentIds.store_card_sub_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ComponentIds.store_card_thumbnail;
                    AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                    if (andesThumbnail != null) {
                        i = ComponentIds.store_card_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new StoreCardBinding(constraintLayout, constraintLayout, frameLayout, imageContainerView, textView, andesThumbnail, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
