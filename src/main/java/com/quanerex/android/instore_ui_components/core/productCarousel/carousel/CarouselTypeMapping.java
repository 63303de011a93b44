/*
 * Builds a lookup table, once when the class initializes, from each
 * CarouselItemViewImp.CarouselType ordinal to a fixed case number from 1 to 11. For example, the
 * MARKET slot holds 2 and the PRODUCTS_CARDS_SMALL slot holds 11. Any constant not assigned here
 * keeps the default 0.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel;

import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp;

public abstract class CarouselTypeMapping {

    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType;

    static {
        // Sized to the enum's constant count, so every ordinal is a valid index.
        int[] mapping = new int[CarouselItemViewImp.CarouselType.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at runtime
        // raises NoSuchFieldError for that entry only. That slot stays 0 and the rest are still
        // filled.
        try {
            mapping[CarouselItemViewImp.CarouselType.MARKET_CORRIDOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.MARKET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.BIG_CAROUSEL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.BIG_CAROUSEL_SINGLE_ITEM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.HOME.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.STORES_CAROUSEL.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType = mapping;
    }
}
