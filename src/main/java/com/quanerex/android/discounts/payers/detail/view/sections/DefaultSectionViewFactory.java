/*
 * Turns an integer type code, fixed at construction, into views. createSectionView maps 0 to 23
 * onto one SectionView2 subclass each and anything else onto FooterSectionView, while
 * create(Context) reads the same code to pick a grid carousel for 28 and a plain carousel
 * otherwise. The two switches share one field but not one numbering, so a code that means
 * something in one method falls to the default in the other. The class also acts as an
 * image-request event listener factory by delegating to EventListenerFactory, and as a Qualtrics
 * project initialization callback. No state changes after construction.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import android.content.Context;

import com.quanerex.android.discounts.payers.detail.view.sections.actions.ActionsSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.carousel.CarouselSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.carouselTags.CarouselTagsView;
import com.quanerex.android.discounts.payers.detail.view.sections.comment.CommentView;
import com.quanerex.android.discounts.payers.detail.view.sections.discount.DiscountSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.footer.FooterSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderLabelsView;
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.DetailHeaderV2View;
import com.quanerex.android.discounts.payers.detail.view.sections.highlight.HighlightSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.howto.HowtoSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.hybrid_carousel.HybridCarouselSection;
import com.quanerex.android.discounts.payers.detail.view.sections.image_banner.ImageBannerSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.map.MapSectionView2;
import com.quanerex.android.discounts.payers.detail.view.sections.multipleDescription.SectionMultipleDescriptionView;
import com.quanerex.android.discounts.payers.detail.view.sections.ratingTopSellerBadge.RatingBadgeSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.row.radio.RadioSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.row.stepper.StepperSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.scarcity.ScarcitySectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.separator.SeparatorSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryView;
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.StoreInfoSectionView;
import com.quanerex.android.discounts.payers.detail.view.sections.tier.TierView;
import com.quanerex.android.discounts.payers.detail.view.sections.title.TitleSectionView;
import com.quanerex.android.discounts.payers.home.view.items.headband_banner.view.HeadbandBannerView;
import com.quanerex.android.everest_canvas.core.base.EventListener;
import com.quanerex.android.everest_canvas.core.base.EventListenerFactory;
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest;
import com.quanerex.android.flox.engine.flox_models.FloxMarker;
import com.quanerex.android.ml_qualtrics.core.manager.InterceptManager;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.CarouselContract;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.TouchpointView;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.CarouselView;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.grid.GridCarouselView;
import com.qualtrics.digital.IQualtricsProjectInitializationCallback;

import java.util.Map;

/**
 * Implements five interfaces, so the same object can be passed wherever any of them is expected;
 * only the two view-building methods depend on type.
 */
public final class DefaultSectionViewFactory implements SectionViewFactory, EventListener.Factory, FloxMarker, IQualtricsProjectInitializationCallback, CarouselContract {

    /**
     * Set once in the constructor and read by both switches; no range check is made, so negative
     * or large values simply reach the defaults.
     */
    public final int type;

    public DefaultSectionViewFactory(final int type) {
        this.type = type;
    }

    @Override
    public SectionView2 createSectionView(final Context context) {
        // A new view is built on every call with the given context; nothing is cached or reused
        // between calls.
        switch (type) {
            case 0:
                return new DetailHeaderV2View(context);
            case 1:
                return new CarouselTagsView(context);
            case 2:
                return new TitleSectionView(context);
            case 3:
                return new SeparatorSectionView(context);
            case 4:
                return new SectionMultipleDescriptionView(context);
            case 5:
                return new RatingBadgeSectionView(context);
            case 6:
                return new StoreInfoSectionView(context);
            case 7:
                return new HeadbandBannerView(context);
            case 8:
                return new HeaderLabelsView(context);
            case 9:
                return new ImageBannerSectionView(context);
            case 10:
                return new HighlightSectionView(context);
            case 11:
                return new ScarcitySectionView(context);
            case 12:
                return new MapSectionView2(context);
            case 13:
                return new TierView(context);
            case 14:
                return new HowtoSectionView(context);
            case 15:
                return new ActionsSectionView(context);
            case 16:
                return new CarouselSectionView(context);
            case 17:
                return new ShareDeliveryView(context);
            case 18:
                return new DiscountSectionView(context);
            case 19:
                return new HybridCarouselSection(context);
            case 20:
                return new CheckSectionView(context);
            case 21:
                return new RadioSectionView(context);
            case 22:
                return new StepperSectionView(context);
            case 23:
                return new CommentView(context);
            // Codes below 0 or above 23 land here, including 28, so a factory built for the grid
            // carousel yields a footer if asked for a section view.
            default:
                return new FooterSectionView(context);
        }
    }

    /**
     * The map argument is unused, and the value read is discarded.
     */
    @Override
    public void run(final Map map) {
        // Reading the field makes sure the manager class is initialized.
        int status = InterceptManager.status;
    }

    /**
     * Independent of type: every image request gets whatever listener EventListenerFactory builds
     * for it.
     */
    @Override
    public EventListener create(final ImageRequest imageRequest) {
        return EventListenerFactory.create(imageRequest);
    }

    @Override
    public TouchpointView create(final Context context) {
        // Example: type 28 gives GridCarouselView; type 16, which maps to CarouselSectionView in
        // createSectionView, gives a plain CarouselView here, as does every code other than 28.
        switch (type) {
            case 28:
                return new GridCarouselView(context);
            default:
                return new CarouselView(context);
        }
    }

}
