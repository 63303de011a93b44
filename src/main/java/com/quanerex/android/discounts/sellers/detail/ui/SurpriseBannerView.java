/*
 * Horizontal banner showing a title, an optional icon and an optional colored edge over a tinted
 * background. The constructor inflates its layout into the view itself and sets the background
 * drawable. setSurprise then fills the text and tints the background. It also shows or hides the
 * edge and the icon depending on the data.
 */
package com.quanerex.android.discounts.sellers.detail.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.discounts.sellers.SellersResources;
import com.quanerex.android.discounts.sellers.detail.model.SurpriseBanner;
import com.quanerex.android.discounts.sellers.utils.DrawableResolver;
import com.quanerex.android.discounts.sellers.utils.image.ImageLoader;

public final class SurpriseBannerView extends LinearLayout {

    private final TextView titleView;
    private final ImageView iconView;
    private final View edgeView;

    public SurpriseBannerView(final Context context) {
        this(context, null);
    }

    public SurpriseBannerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SurpriseBannerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must come before the lookups below, which find the inflated
        // children.
        inflate(context, SellersResources.SellersLayouts.discounts_sellers_surprise_banner_view, this);

        titleView = findViewById(SellersResources.SellersIds.text);
        iconView = findViewById(SellersResources.SellersIds.icon);
        edgeView = findViewById(SellersResources.SellersIds.edge);

        setOrientation(HORIZONTAL);
        setBackgroundResource(SellersResources.SellersDrawables.discounts_sellers_detail_information_background);
    }

    public void setSurprise(final SurpriseBanner surprise) {
        titleView.setText(surprise.getTitle());
        titleView.setTextColor(surprise.getTitleColor());

        // Tints the background drawable set in the constructor with the banner's color.
        applyTint(this, surprise.getBackgroundColor());

        bindEdge(surprise);
        bindIcon(surprise);
    }

    private void bindIcon(final SurpriseBanner surprise) {
        // A null or empty icon hides the icon view. Otherwise the view is shown before its image
        // is set.
        if (TextUtils.isEmpty(surprise.getIcon())) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            setIcon(surprise.getIcon());
        }
    }

    // Prefers a bundled drawable; falls back to loading the icon remotely.
    private void setIcon(final String iconUrl) {
        Drawable drawable = DrawableResolver.resolve(getContext(), iconUrl);
        if (drawable == null) {
            ImageLoader.load(iconUrl, iconView);
        } else {
            iconView.setImageDrawable(drawable);
        }
    }

    private void bindEdge(SurpriseBanner surprise) {
        // A missing edge color hides the edge strip. Otherwise the strip's background takes that
        // color.
        if (surprise.getEdgeColor() == null) {
            edgeView.setVisibility(GONE);
        } else {
            edgeView.setVisibility(VISIBLE);
            applyTint(edgeView, surprise.getEdgeColor());
        }
    }

    private void applyTint(final View view, final int tintColor) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the tint, so a
        // gray shape becomes a solid shape in the tint color.
        view.getBackground().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }
}
