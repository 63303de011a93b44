/*
 * Registers each item kind the list can show and ties it to three things: the response class Gson
 * parses its JSON into, the mapper that turns that response into an ItemModel, and the provider
 * that creates its view holder. A caller picks a constant and calls getModelFromContent to parse
 * and map an item's JSON. Later, given a position number, the caller recovers the constant with
 * getItemFromPosition and asks it for a view holder. The mapper and provider objects are created
 * once per constant when the enum loads, and every call shares them.
 */
package com.quanerex.android.discounts.payers.home.view.items;

import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.mapper.ItemMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.banner.BannerMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.carousel.CarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.cluster.ClusterMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.cover_carousel.CoverCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.discounts_amount.DiscountsAmountMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.dynamic_cover_carousel.DynamicCoverCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.filters.FilterL2Mapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.filters.FilterMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.grid_carousel.GridCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.headband_banner.HeadbandBannerMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.highlight_action.AccessBannerMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.hybrid_carousel.HybridCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.hybrid_gallery.HybridGalleryMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.hybrid_last_viewed.HybridLastViewedMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.hybrid_row.HybridRowMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.image_banner.ImageBannerMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.landing.LandingMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.last_viewed.LastViewedMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.main_actions.MainActionsMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.main_slider.MainSliderMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.merch_real_state.MerchRealStateMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.multiple_row.MultipleRowMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.ordercarousel.OrderCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.purchase_carousel.PurchasesCarouselMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.row.RowMapper;
import com.quanerex.android.discounts.payers.home.domain.mapper.separator.SeparatorMapper;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse2;
import com.quanerex.android.discounts.payers.home.domain.response.items.access_banner.AccessBannerResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.banner.BannerModelResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.carousel.CarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.cluster.ClusterModelResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.cover_carousel.CoverCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.discounts_amount.DiscountsAmountResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.dynamic_cover_carousel.DynamicCoverCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.filters.FilterL2Response;
import com.quanerex.android.discounts.payers.home.domain.response.items.filters.FilterResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.grid_carousel.GridCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.headband_banner.HeadbandBannerResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybrid_carousel.HybridCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybrid_last_viewed.HybridLastViewedResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridgallery.HybridGalleryResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.HybridRowResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.image_banner.ImageBannerResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.landing.LandingResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.last_viewed.LastViewedResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.main_actions.MainActionsResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.MainSliderResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.merch_real_state.MerchRealStateModelResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.multiple_row.MutipleRowResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.orderCarousel.OrderCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.purchaseCarousel.PurchasesCarouselResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.row.RowResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.separator.SeparatorResponse;
import com.quanerex.android.discounts.payers.home.view.items.access_banner.AccessBannerViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.banner.BannerViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.carousel.CarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.cluster.ClusterViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.cover_carousel.CoverCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.discounts_amount.DiscountsAmountViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.dynamic_cover_carousel.DynamicCoverCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.filter_l2.FilterL2ViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.filters.FilterViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.grid_carousel.GridCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.headband_banner.HeadbandBannerViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel.HybridCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.hybrid_gallery.HybridGalleryViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed.HybridLastViewedViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.hybrid_row.HybridRowViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.image_banner.ImageBannerViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.landing.LandingViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.last_viewed.LastViewedViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.mainactions.MainActionsViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.mainslider.MainSliderViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.merch_real_state.MerchRealStateViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.multiple_row.MultipleRowViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.orderCarousel.OrderCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel.PurchasesCarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.row.RowViewHolderProvider;
import com.quanerex.android.discounts.payers.home.view.items.separator.SeparatorViewHolderProvider;

/**
 * Each constant is a fixed triple of response class, mapper and view holder provider. Declaration
 * order matters, because it is the position numbering that getItemFromPosition relies on.
 */
@Model
public enum ItemType {
    /**
     * Ordinal 0, so getItemFromPosition(0) returns MAIN_SLIDER. Inserting a constant above any
     * existing one shifts every later position up by one.
     */
    MAIN_SLIDER(MainSliderResponse.class,
            new MainSliderMapper(), new MainSliderViewHolderProvider()),
    MAIN_ACTIONS(MainActionsResponse.class,
            new MainActionsMapper(), new MainActionsViewHolderProvider()),
    CAROUSEL(CarouselResponse.class, new CarouselMapper(),
            new CarouselViewHolderProvider()),
    ITEMS_COUNT(DiscountsAmountResponse.class, new DiscountsAmountMapper(),
            new DiscountsAmountViewHolderProvider()),
    /**
     * Ordinal 4. It parses into RowResponse, whose getTracking lets a parsed row also serve as a
     * Trackeable.
     */
    ROW(RowResponse.class, new RowMapper(),
            new RowViewHolderProvider()),
    /**
     * Ordinal 5; the parsed SeparatorResponse supplies only a height and a color.
     */
    SEPARATOR(SeparatorResponse.class, new SeparatorMapper(),
            new SeparatorViewHolderProvider()),
    IMAGE_BANNER(ImageBannerResponse.class, new ImageBannerMapper(),
            new ImageBannerViewHolderProvider()),
    LAST_VIEWED(LastViewedResponse.class,
            new LastViewedMapper(),
            new LastViewedViewHolderProvider()),
    HYBRID_ROW(HybridRowResponse.class, new HybridRowMapper(), new HybridRowViewHolderProvider()),
    HYBRID_CAROUSEL(HybridCarouselResponse.class, new HybridCarouselMapper(),
            new HybridCarouselViewHolderProvider()),
    FILTERS(FilterResponse.class, new FilterMapper(),
            new FilterViewHolderProvider()),
    HYBRID_LAST_VIEWED(HybridLastViewedResponse.class, new HybridLastViewedMapper(),
            new HybridLastViewedViewHolderProvider()),
    FILTERS_L2(FilterL2Response.class, new FilterL2Mapper(),
            new FilterL2ViewHolderProvider()),
    ACCESS_BANNER(AccessBannerResponse.class, new AccessBannerMapper(),
            new AccessBannerViewHolderProvider()),
    HEADBAND(HeadbandBannerResponse.class, new HeadbandBannerMapper(),
            new HeadbandBannerViewHolderProvider()),
    /**
     * Binds to MutipleRowResponse, whose items are HybridRowResponse entries, the same class that
     * HYBRID_ROW parses.
     */
    MULTIPLE_ROW(MutipleRowResponse.class, new MultipleRowMapper(),
            new MultipleRowViewHolderProvider()),
    COVER_CAROUSEL(CoverCarouselResponse.class, new CoverCarouselMapper(),
            new CoverCarouselViewHolderProvider()),
    DYNAMIC_COVER_CAROUSEL(DynamicCoverCarouselResponse.class, new DynamicCoverCarouselMapper(),
            new DynamicCoverCarouselViewHolderProvider()),
    PURCHASES_STATUS(PurchasesCarouselResponse.class, new PurchasesCarouselMapper(),
            new PurchasesCarouselViewHolderProvider()),
    ORDER_STATUS(OrderCarouselResponse.class, new OrderCarouselMapper(),
            new OrderCarouselViewHolderProvider()),
    LANDING(LandingResponse.class, new LandingMapper(),
            new LandingViewHolderProvider()),
    /**
     * This constant and the next four share GridCarouselResponse, GridCarouselMapper and
     * GridCarouselViewHolderProvider, so the same classes parse, map and display them. They differ
     * only in name and ordinal, which runs from 21 through 25, and each one holds its own mapper
     * and provider instances.
     */
    GRID_CAROUSEL(GridCarouselResponse.class, new GridCarouselMapper(),
            new GridCarouselViewHolderProvider()),
    STORES_CAROUSEL(GridCarouselResponse.class, new GridCarouselMapper(),
            new GridCarouselViewHolderProvider()),
    DISCOUNTS_BY_HOUR_ITEM_CAROUSEL(GridCarouselResponse.class, new GridCarouselMapper(),
            new GridCarouselViewHolderProvider()),
    CATEGORIES_ITEM_CAROUSEL(GridCarouselResponse.class, new GridCarouselMapper(),
            new GridCarouselViewHolderProvider()),
    SINGLE_ITEM(GridCarouselResponse.class, new GridCarouselMapper(),
            new GridCarouselViewHolderProvider()),
    HYBRID_GALLERY(HybridGalleryResponse.class, new HybridGalleryMapper(),
            new HybridGalleryViewHolderProvider()),
    CLUSTER(ClusterModelResponse.class, new ClusterMapper(),
            new ClusterViewHolderProvider()),
    BANNER(BannerModelResponse.class, new BannerMapper(),
            new BannerViewHolderProvider()),
    /**
     * The last constant, at ordinal 29, so 30 positions are valid in total. Adding a new constant
     * after it leaves every existing position unchanged.
     */
    MERCH_REAL_STATE(MerchRealStateModelResponse.class, new MerchRealStateMapper(),
            new MerchRealStateViewHolderProvider());

    /**
     * The target class for Gson in getModelFromContent; the type bound limits it to classes that
     * implement ItemResponse2.
     */
    private final Class<? extends ItemResponse2> model;
    /**
     * Turns the parsed response plus the section metadata into an ItemModel. As an enum field it
     * is one instance per constant for the life of the process, so any state it keeps is shared by
     * every caller.
     */
    private final ItemMapper mapper;
    /**
     * Creates the view holders for this constant in getViewHolder; like the mapper, one instance
     * serves every parent.
     */
    private final ViewHolderProvider viewHolderProvider;

    /**
     * Enum constructors run once per constant when ItemType is first loaded. At that moment all
     * thirty mappers and all thirty providers listed above are instantiated, before any item is
     * parsed.
     */
    ItemType(Class<? extends ItemResponse2> model, ItemMapper mapper,
             ViewHolderProvider viewHolderProvider) {
        this.model = model;
        this.mapper = mapper;
        this.viewHolderProvider = viewHolderProvider;
    }

    /**
     * Indexes values(), which returns the constants in declaration order, so a position equals an
     * ordinal: 4 gives ROW and 29 gives MERCH_REAL_STATE. A negative position, or one of 30 or
     * more, throws ArrayIndexOutOfBoundsException. Callers must number positions in this same
     * order, or the wrong item type comes back.
     */
    public static ItemType getItemFromPosition(int position) {
        return ItemType.values()[position];
    }

    /**
     * Parses and maps in one step. The JSON object is written back to text, and Gson reads that
     * text into this constant's response class. The mapper then gets that response together with
     * the id, format, title and description, and its ItemModel is returned unchanged. A null
     * jsonObject throws NullPointerException at toString, before Gson runs.
     */
    public ItemModel getModelFromContent(String id, SectionFormat format, String title,
                                         String description, Gson gson, JsonObject jsonObject) {
        // By default Gson matches JSON keys to field names, or to @SerializedName values such as
        // tracking_id in TrackingContent. It does not run the response constructors, so keys
        // missing from the JSON leave object fields null and primitives at zero or false.
        return mapper.map(id, format, title, description,
                gson.fromJson(jsonObject.toString(), model));
    }

    /**
     * Delegates to this constant's provider with the parent ViewGroup. Because getItemFromPosition
     * recovers the constant from a position, a caller that works by position reaches the matching
     * provider without a separate lookup table.
     */
    public ItemViewHolder getViewHolder(ViewGroup parent) {
        return viewHolderProvider.create(parent);
    }

}
