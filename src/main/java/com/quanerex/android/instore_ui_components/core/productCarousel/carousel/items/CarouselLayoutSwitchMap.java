/*
 * Holds a table that turns each CarouselType constant into a small case number, so a switch can
 * branch on an int looked up by ordinal instead of on the enum itself. It numbers eleven constants
 * 1 to 11 and publishes the array when the class initialises.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items;

/**
 * Ordinal lookup table for switches over {@link CarouselItemViewImp.CarouselType}.
 */
public abstract class CarouselLayoutSwitchMap {

    /**
     * Indexed by CarouselType.ordinal(); any constant not numbered below reads 0, which matches no
     * case. Numbers differ from CarouselTypeSwitchMap, e.g. BIG_CAROUSEL is 5 here but 2 there, so
     * the tables are not interchangeable.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType;

    static {
        int[] map = new int[CarouselItemViewImp.CarouselType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry, which stays 0 while the rest still fill.
        try {
            map[CarouselItemViewImp.CarouselType.VSP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.MARKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.MARKET_CORRIDOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.BIG_CAROUSEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.BIG_CAROUSEL_SINGLE_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.STORES_CAROUSEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$productCarousel$carousel$items$CarouselItemViewImp$CarouselType = map;
    }
}
