/*
 * Builds a second case-number table for CarouselType covering eight constants: VSP and the big,
 * stores and product-card kinds. MARKET, MARKET_CORRIDOR and LARGE get no entry and read 0.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items;

/**
 * Ordinal lookup table for switches over {@link CarouselItemViewImp.CarouselType}.
 */
public abstract class CarouselTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType;

    static {
        // Sized by values().length, so every ordinal indexes in range even for constants left
        // unnumbered.
        int[] map = new int[CarouselItemViewImp.CarouselType.values().length];
        // As in the other table, a NoSuchFieldError skips only its own entry.
        try {
            map[CarouselItemViewImp.CarouselType.VSP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.BIG_CAROUSEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.BIG_CAROUSEL_SINGLE_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.STORES_CAROUSEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Order differs from CarouselLayoutSwitchMap: PRODUCTS_CARDS_SMALL is 7 here and
            // PRODUCTS_CARDS_ITEM_ROW 8, while that table gives them 11 and 10.
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType = map;
    }
}
