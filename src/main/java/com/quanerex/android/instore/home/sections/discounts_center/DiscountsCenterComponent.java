/*
 * Binds a parsed discounts-center section onto its Android view. bindContent casts the home
 * content to DiscountsCenterSection and copies it into a DiscountsCenterModel. It then fills the
 * title, the business touchpoint and the tracking ids, and chooses one of two footer layouts.
 * resetContent hides the whole view, and both deep-link callbacks do nothing. The mapper and
 * helper instances are created per component but nothing is called on them.
 */
package com.quanerex.android.instore.home.sections.discounts_center;

import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable;
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher;
import com.quanerex.android.instore.home.sections.Dimens;
import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsCenterSection;
import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsFooter;
import com.quanerex.android.instore.home.sections.discounts_center.mapper.DiscountsCenterMapper;
import com.quanerex.android.instore.home.sections.discounts_center.model.DiscountsCenterModel;
import com.quanerex.android.instore.home.sections.discounts_center.view.DiscountsCenterHelper;
import com.quanerex.android.instore.home.sections.discounts_center.view.DiscountsCenterView;
import com.quanerex.android.instore.home.sections.utils.StringUtils2;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.response.MLBusinessTouchpointResponse;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;

import java.util.Map;

public class DiscountsCenterComponent extends SectionViewHolder implements DeepLinkHandler {
    public final DiscountsCenterView view;
    public final DiscountsCenterMapper mapper;
    public final DiscountsCenterHelper helper;

    /**
     * The same view is handed to the base holder and kept in the view field, so both refer to one
     * instance.
     */
    public DiscountsCenterComponent(DiscountsCenterView discountsCenterView) {
        super(discountsCenterView);
        this.view = discountsCenterView;
        this.mapper = new DiscountsCenterMapper();
        this.helper = new DiscountsCenterHelper();
    }

    @Override
    public final void bindContent(HomeContent homeContent) {
        // The cast throws ClassCastException if this holder is bound to any other HomeContent
        // type.
        DiscountsCenterSection discountsCenterSection = (DiscountsCenterSection) homeContent;
        this.mapper.getClass();
        // The model takes its show flag from isValid(), which is true only when the title is
        // non-empty and the touchpoint is non-null.
        DiscountsCenterModel discountsCenterModel = new DiscountsCenterModel(discountsCenterSection.getTitle(), discountsCenterSection.getTouchpoint(), discountsCenterSection.getFooter(), discountsCenterSection.isValid());
        String sectionId = getSectionId();
        this.helper.getClass();
        String title = discountsCenterModel.getTitle();
        DiscountsCenterView discountsCenterView = this.view;
        discountsCenterView.titleView.setText(title);
        // A visibility of 0 is View.VISIBLE, so the title is shown on every bind.
        discountsCenterView.titleView.setVisibility(0);
        MLBusinessTouchpointResponse touchpointResponse = discountsCenterModel.getTouchpointResponse();
        discountsCenterView.touchpointView.a(touchpointResponse);
        discountsCenterView.touchpointContainer.setSectionId(sectionId);
        discountsCenterView.touchpointContainer.setComponentId("discount_center_container");
        // touchpointResponse is dereferenced here, so binding needs a non-null touchpoint.
        // DiscountsCenterJsonMapper returns null for sections without one.
        discountsCenterView.touchpointContainer.setEventData(touchpointResponse.tracking);
        // The frame's minimum height is set from the touchpoint's static height, so space is
        // reserved before the touchpoint lays itself out.
        discountsCenterView.touchpointFrame.setMinimumHeight(discountsCenterView.touchpointView.getStaticHeight());
        // Posted to the touchpoint view's message queue, so the runnable runs after bindContent
        // returns, not during it.
        discountsCenterView.touchpointView.post(new SwitchActionRunnable(discountsCenterView, 2));
        if (discountsCenterModel.getFooter() != null) {
            DiscountsFooter footer = discountsCenterModel.getFooter();
            // If either the label or the link is null or empty, only footerTitleView is hidden (8
            // is View.GONE). For example, label "See more" with link "" hides the title and sets
            // no click listener here.
            if (StringUtils2.isNullOrEmpty(footer.getLabel()) || StringUtils2.isNullOrEmpty(footer.getLink())) {
                discountsCenterView.footerTitleView.setVisibility(8);
            } else {
                String label = footer.getLabel();
                discountsCenterView.footerView.setSectionId(sectionId);
                discountsCenterView.footerView.setComponentId("discount_center_see_more_button");
                discountsCenterView.footerTitleView.setText(label);
                discountsCenterView.footerTitleView.setVisibility(0);
                String link = footer.getLink();
                // The listener carries this component and the footer link, so a footer tap is tied
                // to this section's link.
                discountsCenterView.footerView.setOnClickListener(new ClickDispatcher(this, link, 6));
            }
            // Accessibility text is applied whenever the footer has it, whichever label or link
            // branch ran above.
            if (footer.getAccessibilityText() != null) {
                discountsCenterView.setFooterAccessibilityText(footer.getAccessibilityText());
            }
        } else {
            // With no footer, the whole footer view is hidden and the touchpoint container is
            // shifted down by the ui_2_5m dimension.
            discountsCenterView.footerView.setVisibility(8);
            discountsCenterView.touchpointContainer.setTranslationY(discountsCenterView.getResources().getDimension(Dimens.ui_2_5m));
        }
    }

    @Override
    public final void resetContent() {
        this.helper.getClass();
        // Only the root view's visibility changes; child text and listeners from the last bind
        // stay as they were.
        this.view.setVisibility(8);
    }

    /**
     * Deep links delivered through either overload are ignored by this component.
     */
    @Override
    public final void handleDeepLink(String str, String str2, String str3, Map map) {
    }

    @Override
    public final void handleDeepLink(String str, String str2, Map map) {
    }
}
