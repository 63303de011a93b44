/*
 * Inflates the congrats carousel section and finds its carousel. When the recommendation data and
 * its info are both present, the component constructor gives the data to the carousel, shows it
 * and tracks a print; otherwise the carousel is hidden.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.congrats.domain.CarouselComponent;
import com.quanerex.android.cart.scp.congrats.utils.RecommendationsTracker;
import com.quanerex.android.rcm.components.carousel.mvp.views.Carousel;

public class CarouselSection  extends LinearLayout {

    public final Carousel carousel;

    /**
     * Builds the section without data and leaves the carousel as the layout inflated it.
     */
    public CarouselSection(Context context) {
        super(context);
        View.inflate(context, LayoutIds.cart_congrats_carousel_section, this);
        carousel = findViewById(CartViewIds.cart_congrats_carousel_content_container);
    }

    public CarouselSection(Context context, CarouselComponent carouselComponent) {
        super(context);
        View.inflate(context, LayoutIds.cart_congrats_carousel_section, this);
        carousel = findViewById(CartViewIds.cart_congrats_carousel_content_container);
        // carouselComponent itself must not be null. Tracking happens inside the constructor, so
        // each section built with valid data sends one print event.
        if(carouselComponent.recommendationsData != null
                && carouselComponent.recommendationsData.getRecommendationInfo() != null) {
            carousel.recommendationsData = carouselComponent.recommendationsData;
            carousel.setVisibility(VISIBLE);
            RecommendationsTracker.trackRecommendations(carouselComponent.recommendationsData);
        } else {
            carousel.setVisibility(GONE);
        }
    }
}
