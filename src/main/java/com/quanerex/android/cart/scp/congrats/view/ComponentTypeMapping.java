/*
 * Maps each ComponentType to a small case number for switching on component types, using a table
 * indexed by the enum constant's ordinal.
 */
package com.quanerex.android.cart.scp.congrats.view;

import com.quanerex.android.cart.manager.model.congrats.ComponentType;

public abstract class ComponentTypeMapping {

    /**
     * The table is sized to the enum's value count. Any entry not set below stays 0, which matches
     * none of the case numbers 1 to 6.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType = new int[ComponentType.values().length];

    static {
        // Each assignment has its own try block, so a constant missing from the enum at run time
        // throws a NoSuchFieldError that is caught, and the other entries are still filled. For
        // example, CAROUSEL gets 5 at its own ordinal.
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.CART_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.CART_ADDED_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.SUPERMARKET_NAVIGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.COMBO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.CAROUSEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$cart$manager$model$congrats$ComponentType[ComponentType.HORIZONTAL_CAROUSEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
