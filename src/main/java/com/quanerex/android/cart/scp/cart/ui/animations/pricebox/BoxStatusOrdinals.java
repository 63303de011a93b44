/*
 * Builds, at class load, an array indexed by AnimationManager.Status ordinal, holding 1 for
 * EXPANDED, 2 for COLLAPSED and 0 for anything else. A caught NoSuchFieldError leaves that slot at
 * 0 instead of failing the load.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

/**
 * Switch indices for the AnimationManager.Status values.
 */
public abstract class BoxStatusOrdinals {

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
