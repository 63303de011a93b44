/*
 * Displays the promotion card in the home sections and drives its load-then-reveal flow. The
 * constructor finds the views, inserts a BrandListLayout into the container and points the
 * skeleton stub at the shimmer layout. resetContent shows the shimmer, hides the container and
 * forgets the last response. bindContent fills titles, brand badges and the background only when
 * the response changed, then starts the image loads. The load callbacks set isOnScreen and ask
 * PromotionCardAnimator to reveal the content.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper;
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener;
import com.quanerex.android.instore.home.sections.DimensionIds;
import com.quanerex.android.instore.home.sections.LayoutIds;
import com.quanerex.android.instore.home.sections.SectionsResourceIds;
import com.quanerex.android.instore.home.sections.promotioncard.model.BrandResponse;
import com.quanerex.android.instore.home.sections.promotioncard.model.PromotionCardResponse;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandListLayout;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandCounter;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandView;
import com.quanerex.android.instore.home.sections.utils.DrawableUtils;
import com.quanerex.android.instore.home.sections.utils.StringUtils;
import com.quanerex.android.instore.home.sections.utils.odr.ResourceImageLoader;
import com.quanerex.android.instore.home.sections.utils.odr.ResourceLoadCallback;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;

import java.util.List;

public class PromotionCardViewHolder extends SectionViewHolder implements LoadableView, ImpressionAware, ResourceLoadCallback {
    /**
     * The inflated item layout; the click listener for the card's link is set on it.
     */
    public final View rootView;
    public final PromotionCardAnimator animationState;
    public final ActionableLinearLayout container;
    /**
     * Inflated only once, in the first resetContent, because a ViewStub cannot inflate a second
     * time.
     */
    public final ViewStub skeletonStub;
    public final BrandListLayout brandsView;
    public final ImageView backgroundImageView;
    public final TextView titleView;
    public final TextView footerView;
    /**
     * Null until the first resetContent inflates the skeleton; later resets reuse this instance.
     */
    public ShimmerFrameLayout shimmerLayout;

    /**
     * The given view must contain every looked-up id, since the fields are used without null
     * checks.
     */
    public PromotionCardViewHolder(View container) {
        super(container);
        this.rootView = container;
        this.container = this.rootView.findViewById(SectionsResourceIds.instore_home_sections_promotion_card_container);
        this.backgroundImageView = this.rootView.findViewById(SectionsResourceIds.instore_home_sections_background);
        this.titleView = this.container.findViewById(SectionsResourceIds.instore_home_sections_promotion_card_title);
        // The brand list is built in code, not inflated, and is given this holder.
        this.brandsView = new BrandListLayout(this.rootView.getContext(), this);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the bottom margin is the ui_1m
        // dimension converted to whole pixels.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, (int)container.getContext().getResources().getDimension(DimensionIds.ui_1m));
        // Index 1 puts the brand list right after the container's first child.
        this.container.addView(this.brandsView, 1, params);
        this.footerView = this.container.findViewById(SectionsResourceIds.instore_home_sections_promotion_card_deeplink);
        this.skeletonStub = container.findViewById(SectionsResourceIds.skeletonViewStub);
        // The layout resource must be set before inflate(), so it is set here, ahead of any
        // resetContent.
        this.skeletonStub.setLayoutResource(LayoutIds.instore_home_sections_promotion_shimmer);
        this.animationState = new PromotionCardAnimator();
    }

    @Override
    public final void resetContent() {
        PromotionCardAnimator localAnimationState = this.animationState;
        // The getClass() result is discarded; the call only makes a null animator throw.
        localAnimationState.getClass();
        this.rootView.setOnClickListener(null);
        // Reusing the cached shimmer avoids a second inflate of the stub, which would throw
        // IllegalStateException.
        if (this.shimmerLayout != null) {
            this.shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            this.shimmerLayout = (ShimmerFrameLayout)this.skeletonStub.inflate();
            this.shimmerLayout.setAutoStart(true);
        }

        this.container.setVisibility(View.GONE);
        // With no stored response, the next bindContent always rebinds, even for identical
        // content.
        localAnimationState.response = null;
    }

    /**
     * The view is made VISIBLE before the alpha animation starts, because animating alpha on an
     * INVISIBLE or GONE view shows nothing. Starting from alpha 0 avoids a flash. The listener is
     * optional.
     */
    public static void fadeIn(View view, long duration, ShowAnimationListener showAnimationListener) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F);
        animator.setDuration(duration);
        if (showAnimationListener != null) {
            animator.addListener(showAnimationListener);
        }

        animator.start();
    }

    @Override
    public final void bindContent(HomeContent homeContent) {
        PromotionCardResponse promotionCardResponse = (PromotionCardResponse)homeContent;
        String sectionId = this.getSectionId2();
        ActionableLinearLayout localContainer = this.container;
        localContainer.setSectionId(sectionId);
        localContainer.setComponentId(promotionCardResponse.getTypeOrDefault());
        PromotionCardAnimator localAnimationState = this.animationState;
        // Only rebind when the content actually changed.
        if (localAnimationState.response == null || !localAnimationState.response.equals(promotionCardResponse)) {
            // Clearing both flags makes the reveal wait for fresh callbacks from this bind's image
            // loads.
            localAnimationState.isReady = false;
            localAnimationState.isOnScreen = false;
            localContainer.setVisibility(View.VISIBLE);
            String cachedLink = promotionCardResponse.link;
            String defaultType = promotionCardResponse.getTypeOrDefault();
            // A null link installs a null listener, which removes any click handler left from a
            // previous bind.
            ButtonClickListener clickListener = cachedLink == null ? null : new ButtonClickListener(24, this, cachedLink, defaultType);
            this.rootView.setOnClickListener(clickListener);
            boolean nullOrEmpty = StringUtils.isNullOrEmpty(promotionCardResponse.headerTitle);
            TextView cachedTitleView;
            // An empty title is hidden with GONE, which updateVisibility's non-skeleton path
            // leaves hidden.
            if (nullOrEmpty) {
                cachedTitleView = this.titleView;
                cachedTitleView.setVisibility(View.GONE);
            } else {
                cachedTitleView = this.titleView;
                cachedTitleView.setText(promotionCardResponse.headerTitle);
            }

            nullOrEmpty = StringUtils.isNullOrEmpty(promotionCardResponse.footerTitle);
            if (nullOrEmpty) {
                cachedTitleView = this.footerView;
                cachedTitleView.setVisibility(View.GONE);
            } else {
                cachedTitleView = this.footerView;
                TextView cachedFooterView = cachedTitleView;
                cachedFooterView.setText(promotionCardResponse.footerTitle);
            }

            List cachedBrands = promotionCardResponse.brands;
            BrandListLayout cachedBrandsView = this.brandsView;
            BrandCounter brandCounter = cachedBrandsView.counter;
            // The getClass() result is discarded; the call only makes a null counter throw.
            brandCounter.getClass();
            BrandView[] brandViews = cachedBrandsView.brandViews;

            // Every slot is marked not loaded, including slots that this response will not use.
            for (BrandView cachedBrandView : brandViews) {
                cachedBrandView.setLoaded(false);
            }

            // The loaded count restarts at 0, and pendingCount below is how many brand slots this
            // bind fills.
            brandCounter.loadedCount = 0;
            if (cachedBrands != null && !cachedBrands.isEmpty()) {
                cachedBrandsView.setVisibility(0);
                // At most four brands are shown.
                brandCounter.pendingCount = cachedBrands.size() <= 4 ? cachedBrands.size() : 4;

                for(int i = 0; i < brandCounter.pendingCount; ++i) {
                    BrandResponse brand = (BrandResponse)cachedBrands.get(i);
                    BrandView brandView = cachedBrandsView.brandViews[i];
                    brandView.setVisibility(0);
                    brandView.loaded = false;
                    String borderColor = brand.borderColor;
                    String backgroundColor = brand.backgroundColor;
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the border is 1 dp rounded to
                    // pixels; at density 3.0 it is 3 px.
                    int borderSize = Math.round(TypedValue.applyDimension(1, (float)1, brandView.getContext().getResources().getDisplayMetrics()));
                    GradientDrawable drawable = ReflectionHelper.createGradientDrawable(1);
                    // Color.parseColor needs a valid color string such as "#RRGGBB"; a null or
                    // malformed backgroundColor throws. The border is drawn only when borderColor
                    // is non-null.
                    drawable.setColor(Color.parseColor(backgroundColor));
                    if (borderColor != null) {
                        drawable.setStroke(borderSize, Color.parseColor(borderColor));
                    }

                    brandView.logoView.setBackground(drawable);
                    // An icon found locally is shown right away. ResourceImageLoader.load is still
                    // called for every brand, with the BrandView passed in.
                    Object drawable1 = DrawableUtils.loadDynamicDrawable(brandView.getContext(), brand.icon);
                    if (drawable1 != null) {
                        brandView.logoView.setImageDrawable((Drawable)drawable1);
                    }

                    ResourceImageLoader.load(brand.icon, brandView, brandView.logoView);
                }
            } else {
                // With no brands the list is GONE, so the reveal logic in updateVisibility leaves
                // it hidden.
                cachedBrandsView.setVisibility(8);
                cachedBrandsView.layoutBrands();
            }

            String backgroundImage = promotionCardResponse.backgroundImage;
            // The background follows the same pattern: an immediate local drawable if one exists,
            // then a load with this holder as the callback. That load's onLoaded or onLoadFailed
            // is what sets isOnScreen.
            Object backgroundDrawable = DrawableUtils.loadDynamicDrawable(this.rootView.getContext(), backgroundImage);
            if (backgroundDrawable != null) {
                this.backgroundImageView.setImageDrawable((Drawable)backgroundDrawable);
            }

            ResourceImageLoader.load(backgroundImage, this, this.backgroundImageView);
        }

        // The response is stored even when unchanged, so later comparisons use the newest
        // instance.
        localAnimationState.response = promotionCardResponse;
    }


    @Override
    public final void onLoaded() {
        // Only isOnScreen is set here; the reveal still needs isReady to be true as well.
        PromotionCardAnimator animator = this.animationState;
        animator.isOnScreen = true;
        animator.updateVisibility(this);
    }

    @Override
    public final void onLoadFailed() {
        PromotionCardAnimator animator = this.animationState;
        animator.getClass();
        // The failed background is set INVISIBLE before the reveal attempt; it is not GONE, so
        // updateVisibility may still make it visible.
        this.backgroundImageView.setVisibility(4);
        animator.isOnScreen = true;
        animator.updateVisibility(this);
    }
}
