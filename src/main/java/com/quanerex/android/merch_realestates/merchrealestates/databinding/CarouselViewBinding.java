/*
 * Wraps the card-rooted carousel container layout so callers reach the root card and the included
 * carousel's own binding without repeated lookups. inflate creates the layout with no parent and
 * hands it to bind. bind requires the included child and throws a NullPointerException naming the
 * missing ID if it is absent.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayoutIds;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesViewIds;

public final class CarouselViewBinding implements ViewBinding {
    public final CardView cardView;
    public final CarouselBinding carousel;
    public final CardView rootView;

    /**
     * bind passes the same root view for both CardView parameters, so rootView and cardView are
     * one object.
     */
    private CarouselViewBinding(CardView cardView, CarouselBinding carouselBinding, CardView cardView2) {
        this.rootView = cardView;
        this.carousel = carouselBinding;
        this.cardView = cardView2;
    }

    public static CarouselViewBinding bind(View view) {
        int i = MerchRealestatesViewIds.carousel_view_include;
        View include = ViewBindings.findChildViewById(view, i);
        if (include != null) {
            // The included view is bound by its own binding class, which runs its own checks on
            // that subtree.
            CarouselBinding carouselBinding = CarouselBinding.bind(include);
            // The cast assumes the bound view is itself a CardView; any other root type fails with
            // ClassCastException.
            CardView cardView = (CardView) view;
            return new CarouselViewBinding(cardView, carouselBinding, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CarouselViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and false gives the root no container layout params; the
        // caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(MerchRealestatesLayoutIds.container_carousel_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
