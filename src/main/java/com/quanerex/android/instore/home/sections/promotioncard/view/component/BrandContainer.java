/*
 * Lays out a horizontal row of brand views for a promotion card. The constructor builds a fixed
 * array of four brand views. refreshBrands rebuilds the row's children from that array, keeping
 * only the loaded ones, adjusts the side padding, and then flags the card's brands as ready so its
 * state can update. fadeInBrand animates a child already in the row, chosen by its position.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.instore.home.sections.SectionDimens;
import com.quanerex.android.instore.home.sections.promotioncard.view.PromotionCallback;
import com.quanerex.android.instore.home.sections.promotioncard.view.PromotionState;
import com.quanerex.android.instore.home.sections.promotioncard.view.PromotionView;

public class BrandContainer extends LinearLayout implements BrandHost {

    public final BrandView[] brandViews;
    public final LocalStorageDataSource brandCounter;
    public final PromotionCallback promotionCallback;

    public BrandContainer(Context context) {
        this(context, (AttributeSet) null);
    }

    private BrandView getBrandView() {
        return new BrandView(getContext(), this);
    }

    public final void fadeInBrand(int index) {
        // The index counts current children, not the brand array. After a refresh that dropped
        // unloaded brands, it refers to the compacted row. Indexes past the end are ignored.
        if (index < getChildCount()) {
            BrandView brandView = (BrandView) getChildAt(index);
            brandView.setVisibility(View.VISIBLE);
            // Alpha goes from fully transparent to opaque over 550 ms, and the listener is given
            // the same index.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(brandView, View.ALPHA, new float[]{0.0f, 1.0f});
            fadeIn.setDuration(550L);
            fadeIn.addListener(new BrandFadeInListener(this, index));
            fadeIn.start();
        }
    }

    public final void refreshBrands() {
        // Only brands whose image has loaded are shown again.
        BrandView[] views = this.brandViews;
        int count = views.length;
        // Every view is removed before the loaded ones are re-added, so the children follow array
        // order. For example, with brands 0 and 2 loaded, they become children 0 and 1.
        for (int i = 0; i < count; i++) {
            BrandView brandView = views[i];
            removeView(brandView);
            if (brandView.loaded) {
                brandView.setVisibility(View.VISIBLE);
                addView(brandView);
            }
        }
        // Only a row of four or more children drops the padding. Fewer brands get the ui_1m
        // dimension on both sides.
        if (getChildCount() >= 4) {
            setPadding(0, 0, 0, 0);
        } else {
            int dim = (int) getContext().getResources().getDimension(SectionDimens.ui_1m);
            setPadding(dim, 0, dim, 0);
        }
        // Expects the callback to be a PromotionView, whose shared state is flagged and then
        // updated.
        PromotionView promotionView = (PromotionView) this.promotionCallback;
        PromotionState state = promotionView.promotionState;
        state.brandsReady = true;
        state.update(promotionView);
    }

    public BrandContainer(Context context, PromotionCallback callback) {
        this(context, null, 0, callback);
    }

    public BrandContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, (PromotionCallback) null);
    }

    public BrandContainer(Context context, AttributeSet attrs, int defStyleAttr, PromotionCallback callback) {
        super(context, attrs, defStyleAttr);
        this.promotionCallback = callback;
        setOrientation(HORIZONTAL);
        setGravity(17);
        // The array always holds four brand views, and its order is the display order that
        // refreshBrands uses.
        this.brandViews = new BrandView[]{getBrandView(), getBrandView(), getBrandView(), getBrandView()};
        this.brandCounter = new LocalStorageDataSource();
    }
}
