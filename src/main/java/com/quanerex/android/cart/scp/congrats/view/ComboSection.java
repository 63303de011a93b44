/*
 * Inflates the congrats combo section around a combo view. When the recommendation data and its
 * info are present, the combo gets the data and observes the owner's lifecycle if there is one. It
 * then binds and shows its recommendations, and a print event is tracked. Otherwise the combo's
 * children are removed and it is hidden.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.congrats.domain.ComboComponent;
import com.quanerex.android.cart.scp.congrats.utils.RecommendationsTracker;
import com.quanerex.android.rcm.components.carousel.mvp.views.Combo;

public class ComboSection extends LinearLayout {

    public final Combo combo;

    public ComboSection(Context context) {
        super(context);
        View.inflate(context, LayoutIds.cart_congrats_combo_section, this);
        combo = findViewById(CartViewIds.cart_congrats_combo);
    }

    public ComboSection(Context context, ComboComponent carouselComponent, LifecycleOwner lifecycleOwner) {
        super(context);
        View.inflate(context, LayoutIds.cart_congrats_combo_section, this);
        combo = findViewById(CartViewIds.cart_congrats_combo);
        if(carouselComponent.recommendationsData != null
                && carouselComponent.recommendationsData.getRecommendationInfo() != null) {
            // lifecycleOwner is only used in this branch, so it needs to be non-null only when the
            // data is valid.
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            combo.recommendationsData = carouselComponent.recommendationsData;
            // The combo observes the owner's lifecycle when one is available
            if (lifecycle != null) {
                combo.lifecycle = lifecycle;
                lifecycle.addObserver(combo);
            }
            // Binding comes after the data and the lifecycle are set, so the combo has both of
            // them when it binds.
            combo.bindRecommendations();
            combo.setVisibility(VISIBLE);
            RecommendationsTracker.trackRecommendations(carouselComponent.recommendationsData);
        } else {
            // The combo is left empty as well as hidden, not only hidden.
            combo.removeAllViews();
            combo.setVisibility(GONE);
        }
    }

}
