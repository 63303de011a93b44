/*
 * Binds a BannerResponse to the banner row: text, an icon loaded through OdrIconLoader, an
 * optional close button and accessibility text. It also sets the section id, component id and tap
 * event data that the actionable layout uses for tracking. As the icon loader's callback, a fetch
 * failure shows a shimmer placeholder in place of the icon, and a render success reverses that.
 */
package com.quanerex.android.wallet.home.sections.banner.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.home.core.utils.odr.OdrIconLoader;
import com.quanerex.android.home.core.utils.odr.OdrViewCallback;
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.banner.model.BannerResponse;

import org.apache.commons.lang3.StringUtils;

public class BannerViewHolder extends SectionViewHolder implements OdrViewCallback {
    public final ViewGroup container;
    public final ImageView iconView;
    public final ImageView closeButton;
    public final TextView titleView;
    public final ActionableConstraintLayout layout;
    public final BannerViewState state = new BannerViewState();

    public BannerViewHolder(View view) {
        super(view);
        // The root view itself must be an ActionableConstraintLayout, or this cast fails at
        // construction.
        layout = (ActionableConstraintLayout) view;
        container = (ViewGroup) view.findViewById(ViewIds.banner_cv_container);
        titleView = (TextView) view.findViewById(ViewIds.banner_tv_text);
        iconView = (ImageView) view.findViewById(ViewIds.banner_img_icon);
        closeButton = (ImageView) view.findViewById(ViewIds.banner_bt_close);
        container.setAlpha(1.0f);
    }

    @Override
    public final void bindContent(HomeContent homeContent) {
        String str;
        BannerResponse bannerResponse = (BannerResponse) homeContent;
        if (bannerResponse != null) {
            state.response = bannerResponse;
            titleView.setText(bannerResponse.getText());
            String icon = bannerResponse.getIcon();
            OdrIconLoader.instance.getClass();
            OdrIconLoader.instance.loadIcon(icon, this, iconView);
            // A null close-button flag leaves the button's visibility and listener as any earlier
            // bind set them.
            if (bannerResponse.getCloseButton() != null) {
                if (bannerResponse.getCloseButton().booleanValue()) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no space.
                    closeButton.setVisibility(0);
                    closeButton.setOnClickListener(new BannerDismissListener(this));
                } else {
                    closeButton.setVisibility(8);
                }
            }
            if (bannerResponse.getAccessibilityText() != null) {
                container.setContentDescription(bannerResponse.getAccessibilityText());
            }
        }
        container.setOnClickListener(new ActionClickListener(this, 29));
        // A null or empty section id falls back to no_section_id, so tracking always receives a
        // non-empty id.
        if (!StringUtils.isEmpty(getSectionId())) {
            str = getSectionId();
        } else {
            str = "no_section_id";
        }
        ActionableConstraintLayout actionableConstraintLayout = layout;
        actionableConstraintLayout.setSectionId(str);
        actionableConstraintLayout.setComponentId("dismissible_row");
        actionableConstraintLayout.setEventData(bannerResponse.getTapEvenData());
    }

    @Override
    public final void resetContent() {
    }

    @Override
    public final void onFetchFailure(View view) {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) layout.findViewById(ViewIds.banner_shimmer_fl);
        // 4 is View.INVISIBLE, so the icon keeps its layout space while the shimmer stands in for
        // it.
        shimmerFrameLayout.startIfEnabled();
        shimmerFrameLayout.setAutoStart(true);
        shimmerFrameLayout.setVisibility(0);
        iconView.setVisibility(4);
    }

    /**
     * A fetch success needs no action, because the shimmer is cleared only once rendering
     * succeeds.
     */
    @Override
    public final void onFetchSuccess(View view) {
    }

    /**
     * A render failure leaves the shimmer and the icon visibility as they are.
     */
    @Override
    public final void onRenderFailure(View view) {
    }

    @Override
    public final void onRenderSuccess(View view) {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) layout.findViewById(ViewIds.banner_shimmer_fl);
        // Stops the shimmer, turns off auto start and removes the shimmer with GONE (8) before the
        // icon is shown.
        shimmerFrameLayout.hideShimmer();
        shimmerFrameLayout.setAutoStart(false);
        shimmerFrameLayout.setVisibility(8);
        iconView.setVisibility(0);
    }
}
