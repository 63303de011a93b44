/*
 * Builds a horizontal, centred row that owns four BrandView slots, shows only the slots whose
 * image loaded, and reveals them one after another. Each BrandView reports its load result back
 * here through the shared BrandCounter. Once enough results are in, layoutBrands rebuilds the
 * children and tells the promotion card's animation state that it is ready. showBrand then fades
 * children in from a given index, and each finished fade starts the next one through
 * BrandRevealListener.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.instore.home.sections.R;
import com.quanerex.android.instore.home.sections.promotioncard.view.ImpressionAware;
import com.quanerex.android.instore.home.sections.promotioncard.view.PromotionCardViewHolder;

public class BrandListLayout extends LinearLayout implements BrandListHost {

    public final ImpressionAware promotionView;

    public final BrandView[] brandViews;

    public final BrandCounter counter;

    public BrandListLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public BrandListLayout(Context context, ImpressionAware promotionView) {
        this(context, null, 0, promotionView);
    }

    public BrandListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public BrandListLayout(Context context, AttributeSet attrs, int defStyleAttr, ImpressionAware promotionView) {
        super(context, attrs, defStyleAttr);
        this.promotionView = promotionView;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // There are always exactly four slots, created up front with this row as host. None is
        // attached as a child until layoutBrands adds the loaded ones.
        brandViews = new BrandView[] { getBrandView(), getBrandView(), getBrandView(), getBrandView() };
        counter = new BrandCounter();
    }

    private BrandView getBrandView() {
        return new BrandView(getContext(), this);
    }

    public final void showBrand(int index) {
        // This bound ends the reveal chain: with three children, showBrand(3) does nothing.
        if (index < getChildCount()) {
            final View brand = (BrandView) getChildAt(index);
            brand.setVisibility(View.VISIBLE);
            final ObjectAnimator anim = ObjectAnimator.ofFloat(brand, View.ALPHA, 0f, 1f);
            anim.setDuration(550);
            anim.addListener(new BrandRevealListener(this, index));
            anim.start();
        }
    }

    public final void layoutBrands() {
        // Every slot is removed and only loaded ones are re-added, in array order, so the visible
        // row keeps the original slot order and skips failed slots.
        for (final BrandView brandView : brandViews) {
            removeView(brandView);
            if (brandView.loaded) {
                brandView.setVisibility(View.VISIBLE);
                addView(brandView);
            }
        }
        // A full row of brands needs no side padding
        if (getChildCount() >= 4) {
            setPadding(0, 0, 0, 0);
        } else {
            final int padding = (int) getContext().getResources().getDimension(R.dimen.ui_1m);
            setPadding(padding, 0, padding, 0);
        }
        // The card is marked ready only after the children and padding are final, so
        // updateVisibility sees the finished row.
        final PromotionCardViewHolder cardViewHolder = (PromotionCardViewHolder) promotionView;
        cardViewHolder.animationState.isReady = true;
        cardViewHolder.animationState.updateVisibility(cardViewHolder);
    }
}
