/*
 * Registers each kind of payer list item with three parts: the response class its JSON is read
 * into, the mapper that turns that response into a PayerItem, and the provider that builds its
 * view holder. getModelFromContent is the data path, from JSON object to typed response through
 * gson.a and then to a PayerItem through the mapper. getViewHolder is the view path, handing the
 * parent group to the provider. getItemFromPosition maps a number back to a constant, so
 * declaration order matters.
 */
package com.quanerex.android.discounts.payers.list.view.items;

import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.discounts.payers.list.domain.mappers.ItemMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.carousel.CarouselMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.discounts_amount.DiscountsAmountMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.image_banner.ImageBannerMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.main_actions.MainActionsMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.main_slider.MainSliderMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.row.RowMapper;
import com.quanerex.android.discounts.payers.list.domain.mappers.separator.SeparatorMapper;
import com.quanerex.android.discounts.payers.list.domain.model.items.PayerItem;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.carousel.CarouselResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.discounts_amount.DiscountsAmountResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.image_banner.ImageBannerResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.main_actions.MainActionsResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.main_slider.MainSliderResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.row.RowResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.separator.SeparatorResponse;
import com.quanerex.android.discounts.payers.list.view.items.carousel.CarouselViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.discounts_amount.DiscountsAmountViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.image_banner.ImageBannerViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.main_actions.MainActionsViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.main_slider.MainSliderViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.row.RowViewHolderProvider;
import com.quanerex.android.discounts.payers.list.view.items.separator.SeparatorViewHolderProvider;

public enum ItemType {
    MAIN_SLIDER(MainSliderResponse.class,
            new MainSliderMapper(),
            new MainSliderViewHolderProvider()),

    MAIN_ACTIONS(MainActionsResponse.class,
            new MainActionsMapper(),
            new MainActionsViewHolderProvider()),

    CAROUSEL(CarouselResponse.class,
            new CarouselMapper(),
            new CarouselViewHolderProvider()),

    ITEMS_COUNT(DiscountsAmountResponse.class,
            new DiscountsAmountMapper(),
            new DiscountsAmountViewHolderProvider()),

    ROW(RowResponse.class,
            new RowMapper(),
            new RowViewHolderProvider()),

    SEPARATOR(SeparatorResponse.class,
            new SeparatorMapper(),
            new SeparatorViewHolderProvider()),

    IMAGE_BANNER(ImageBannerResponse.class,
            new ImageBannerMapper(),
            new ImageBannerViewHolderProvider());

    /**
     * One mapper and one view holder provider are created per constant when the enum loads, so
     * every item of that type shares the same instances.
     */
    private final Class<? extends ItemResponse> model;
    private final ItemMapper mapper;
    private final ViewHolderProvider viewHolderProvider;

    ItemType(Class<? extends ItemResponse> model, ItemMapper mapper, ViewHolderProvider viewHolderProvider) {
        this.model = model;
        this.mapper = mapper;
        this.viewHolderProvider = viewHolderProvider;
    }

    public PayerItem getModelFromContent(String payerName, String itemId, Gson gson, JsonObject json) {
        // The JSON object is turned back into text and passed with this type's response class to
        // gson.a; payerName and itemId go to the mapper unchanged.
        return mapper.map(payerName, itemId, gson.a(json.toString(), model));
    }

    public ItemViewHolder getViewHolder(ViewGroup parent) {
        return viewHolderProvider.create(parent);
    }

    /**
     * Returns the constant with that ordinal in declaration order: 2 gives CAROUSEL and 6 gives
     * IMAGE_BANNER. With seven constants, any number outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException, and reordering or inserting constants changes which type
     * each number yields.
     */
    public static ItemType getItemFromPosition(int position) {
        return values()[position];
    }

}
