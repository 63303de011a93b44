/*
 * Wraps an already inflated view and looks up its required carousel child once, so callers get
 * typed access to that carousel and to the root through the ViewBinding contract.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class CarouselBinding implements ViewBinding {

    public final View root;
    public final AndesCarousel carousel;

    private CarouselBinding(View root, AndesCarousel carousel) {
        this.root = root;
        this.carousel = carousel;
    }

    /**
     * Fails fast: a missing child throws NullPointerException with a message naming the id's
     * resource, and a child of another class throws ClassCastException at the cast.
     */
    public static CarouselBinding bind(View view) {
        int id = PayersViewIds.andes_carousel;
        AndesCarousel carousel = (AndesCarousel) ViewBindings.findChildViewById(view, id);
        if (carousel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new CarouselBinding(view, carousel);
    }

    @Override
    public View getRoot() { return root; }
}
