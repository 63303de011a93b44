/*
 * Registry of section types: each constant ties a SectionContent model class to a
 * SectionViewFactory and a SectionMapper. getModelFromType hands the JSON content and the
 * constant's model class to its mapper to build the content, and getViewFromType asks its factory
 * for a BaseSectionView and writes the section id and format onto it. Enum constants are
 * singletons, so each factory and mapper instance is created once when the enum loads and is
 * shared by every call.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import android.content.Context;

import com.google.android.datatransport.runtime.q;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner;
import com.quanerex.android.discounts.payers.detail.domain.mapper.DefaultSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.carousel.CarouselSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.carouselTags.CarouselTagsSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.discountGroup.DiscountGroupSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.hybrid_carousel.HybridCarouselSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.mapper.MultipleDescriptionSectionMapper;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.ActionsSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.carouselTags.CarouselTagsResponse;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discountGroup.DiscountGroupResponse;
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.high_light.HighLightSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.how_to.HowtoSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.multipleDescription.MultipleDescriptionResponse;
import com.quanerex.android.discounts.payers.detail.domain.model.content.scarcity.ScarcitySection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.separator.SeparatorSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.share_delivery.ShareDelivery;
import com.quanerex.android.discounts.payers.detail.domain.model.content.tier.DetailSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.title.TitleResponse;
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.HeaderV2;
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.StoreInfo;
import com.quanerex.android.discounts.payers.home.domain.mapper.headband_banner.HeadbandBannerMapper;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.CheckSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.comment.CommentSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.footer.FooterSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel.HybridCarouselItem;
import com.quanerex.android.discounts.payers.home.domain.models.items.radio.RadioSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.stteper.StepperSection;
import com.quanerex.android.discounts.payers.home.domain.response.items.carousel.CarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.headband_banner.HeadbandBannerResponse;
import com.quanerex.android.discounts.payers.vsp.domain.items.ratingBadge.RatingBadgeSection;

/**
 * Collection Section types along with their corresponding Model type, View Factory and Mapper to use
 */
public enum SectionType {
    /**
     * HEADER and DISCOUNT_GROUP use q factories instead of DefaultSectionViewFactory; every other
     * constant passes DefaultSectionViewFactory a different integer, with 0 through 24 each used
     * exactly once.
     */
    HEADER(HeaderSection.class, new q(28), new DefaultSectionMapper()),
    /**
     * HeaderV2 here and StoreInfo below come from view packages rather than domain.model, but they
     * must still implement SectionContent because of the constructor's bound.
     */
    HEADER_V2(HeaderV2.class, new DefaultSectionViewFactory(0), new DefaultSectionMapper()),
    HEADER_LABELS(HeaderLabelsSection.class, new DefaultSectionViewFactory(8), new DefaultSectionMapper()),
    HIGHLIGHT(HighLightSection.class, new DefaultSectionViewFactory(10), new DefaultSectionMapper()),
    SCARCITY(ScarcitySection.class, new DefaultSectionViewFactory(11), new DefaultSectionMapper()),
    MAP(MapSection.class, new DefaultSectionViewFactory(12), new DefaultSectionMapper()),
    DETAIL(DetailSection.class, new DefaultSectionViewFactory(13), new DefaultSectionMapper()),
    HOWTO(HowtoSection.class, new DefaultSectionViewFactory(14), new DefaultSectionMapper()),
    ACTIONS(ActionsSection.class, new DefaultSectionViewFactory(15), new DefaultSectionMapper()),
    /**
     * One of six constants with a dedicated mapper: CAROUSEL, HYBRID_CAROUSEL, DISCOUNT_GROUP,
     * CAROUSEL_TAGS, MULTIPLE_DESCRIPTION and HEADBAND. The rest each hold their own
     * DefaultSectionMapper instance.
     */
    CAROUSEL(CarouselResponse.class, new DefaultSectionViewFactory(16),
            new CarouselSectionMapper()),
    IMAGE_BANNER(ImageBanner.class, new DefaultSectionViewFactory(9), new DefaultSectionMapper()),
    /**
     * The constant name differs from its model class ShareDelivery, so search by the model class
     * when tracing this section.
     */
    ACTIONABLE_INFO(ShareDelivery.class, new DefaultSectionViewFactory(17), new DefaultSectionMapper()),
    DISCOUNT(DiscountSection.class, new DefaultSectionViewFactory(18), new DefaultSectionMapper()),
    HYBRID_CAROUSEL(HybridCarouselItem.class, new DefaultSectionViewFactory(19),
            new HybridCarouselSectionMapper()),
    CHECKBOX_SELECTION(CheckSection.class, new DefaultSectionViewFactory(20), new DefaultSectionMapper()),
    RADIO_SELECTION(RadioSection.class, new DefaultSectionViewFactory(21), new DefaultSectionMapper()),
    STEPPER_SELECTION(StepperSection.class, new DefaultSectionViewFactory(22), new DefaultSectionMapper()),
    TEXT_INPUT(CommentSection.class, new DefaultSectionViewFactory(23), new DefaultSectionMapper()),
    FOOTER(FooterSection.class, new DefaultSectionViewFactory(24), new DefaultSectionMapper()),
    DISCOUNT_GROUP(DiscountGroupResponse.class, new q(29),
            new DiscountGroupSectionMapper()),
    CAROUSEL_TAGS(CarouselTagsResponse.class, new DefaultSectionViewFactory(1),
            new CarouselTagsSectionMapper()),
    TITLE(TitleResponse.class, new DefaultSectionViewFactory(2), new DefaultSectionMapper()),
    SEPARATOR(SeparatorSection.class, new DefaultSectionViewFactory(3), new DefaultSectionMapper()),
    MULTIPLE_DESCRIPTION(MultipleDescriptionResponse.class, new DefaultSectionViewFactory(4),
            new MultipleDescriptionSectionMapper()),
    RATING_TOP_SELLER_BADGE(RatingBadgeSection.class, new DefaultSectionViewFactory(5), new DefaultSectionMapper()),
    STORE_INFO(StoreInfo.class, new DefaultSectionViewFactory(6), new DefaultSectionMapper()),
    /**
     * HEADBAND takes its mapper from the home package; HeadbandBannerMapper must implement
     * SectionMapper to fit the constructor.
     */
    HEADBAND(HeadbandBannerResponse.class, new DefaultSectionViewFactory(7), new HeadbandBannerMapper());

    /**
     * The content class handed to the mapper on every map call; the wildcard bound limits it to
     * SectionContent implementations.
     */
    private final Class<? extends SectionContent> model;
    /**
     * Shared by every view built for this type; create is called once for each getViewFromType
     * call.
     */
    private final SectionViewFactory factory;
    /**
     * Shared by all sections of this type, since the enum holds a single instance.
     */
    private final SectionMapper mapper;

    SectionType(Class<? extends SectionContent> model, SectionViewFactory factory,
            SectionMapper mapper) {
        this.model = model;
        this.factory = factory;
        this.mapper = mapper;
    }

    /**
     * Builds section content object from type given
     */
    public SectionContent getModelFromType(String sectionId, SectionFormat sectionFormat, String sectionType, Gson gson, JsonObject content) {
        // Passes the model class last, so one DefaultSectionMapper type serves many constants,
        // each with its own target class, e.g. ScarcitySection.class for SCARCITY and
        // DetailSection.class for DETAIL; the raw sectionType string is passed through unchanged.
        return mapper.map(sectionId, sectionFormat, sectionType, gson, content, model);
    }

    /**
     * Builds the corresponding view from Type
     */
    public BaseSectionView getViewFromType(Context context, String sectionId, SectionFormat sectionFormat) {
        // The factory receives only the context, so the id and format have to be assigned after
        // the view is built.
        BaseSectionView result = factory.create(context);
        result.sectionId = sectionId;
        // updateOverlay only proceeds once sectionFormat is set, and setOverlay uses it for the
        // overlay background, so this assignment is what lets an overlay appear on views built
        // here.
        result.sectionFormat = sectionFormat;
        return result;
    }

    /**
     * Builds the view without assigning sectionId or sectionFormat, so they keep whatever values
     * the factory left; until a format is set, updateOverlay never shows the overlay.
     */
    public BaseSectionView getViewFromType(Context context) {
        return factory.create(context);
    }
}
