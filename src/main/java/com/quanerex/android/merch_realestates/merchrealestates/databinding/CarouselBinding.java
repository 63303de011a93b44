/*
 * Binds the carousel layout to its ConstraintLayout root and a single required AndesCarousel
 * child. inflate creates the tree unattached and hands it to bind, which throws if the carousel is
 * absent.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds;

public final class CarouselBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesCarousel carousel;

    /**
     * With a null parent and no attach, the caller is responsible for adding the root to a
     * container.
     */
    public static CarouselBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.carousel_view, null, false));
    }

    /**
     * Only one child is required, so a single null check decides between building the binding and
     * throwing.
     */
    public static CarouselBinding bind(View view) {
        int id = MerchRealestatesResourceIds.carousel;
        AndesCarousel andesCarousel = (AndesCarousel) ViewBindings.findChildViewById(view, id);
        if (andesCarousel != null) {
            return new CarouselBinding((ConstraintLayout) view, andesCarousel);
        }
        // Names the carousel id in the message when that child is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    private CarouselBinding(ConstraintLayout root, AndesCarousel carousel) {
        this.root = root;
        this.carousel = carousel;
    }
}
