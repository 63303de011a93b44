/*
 * Translates AnimationManager.Status ordinals into switch case numbers: EXPANDED becomes 1,
 * COLLAPSED becomes 2, and any other status stays 0. The array is sized from values() at class
 * load, and a NoSuchFieldError is swallowed so the class still loads.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

/**
 * Switch indices for the AnimationManager.Status values.
 */
public abstract class PriceBoxStatusOrdinals {

    public static final int[] $SwitchMap$com$mercadolibre$android$cart$scp$cart$ui$animations$pricebox$AnimationManager$Status;

    static {
        int[] ordinals = new int[AnimationManager.Status.values().length];
        try {
            ordinals[AnimationManager.Status.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationManager.Status.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cart$scp$cart$ui$animations$pricebox$AnimationManager$Status = ordinals;
    }
}
