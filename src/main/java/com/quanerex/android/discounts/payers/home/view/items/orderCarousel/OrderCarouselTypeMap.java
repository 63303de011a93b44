/*
 * Holds a table indexed by TypeComponent ordinal that maps CARD to 1, FIRST_ACCESSORY_BUTTON to 2
 * and SECOND_ACCESSORY_BUTTON to 3, so a switch can use these fixed case numbers.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel;

/**
 * Maps {@link TypeComponent} ordinals to switch case indexes.
 */
public abstract class OrderCarouselTypeMap
{
    public static final int[] $SwitchMap$com$mercadolibre$android$discounts$payers$home$view$items$orderCarousel$TypeComponent;

    static {
        // Slots not set below stay 0. NoSuchFieldError is caught, so a constant that cannot be
        // resolved at run time also leaves its slot at 0.
        final int[] map = new int[TypeComponent.values().length];
        try {
            map[TypeComponent.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TypeComponent.FIRST_ACCESSORY_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TypeComponent.SECOND_ACCESSORY_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$discounts$payers$home$view$items$orderCarousel$TypeComponent = map;
    }
}
