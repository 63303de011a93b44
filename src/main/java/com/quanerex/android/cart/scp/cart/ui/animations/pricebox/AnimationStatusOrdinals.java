/*
 * Maps each AnimationManager.Status ordinal to a switch case number: EXPANDED to 1, COLLAPSED to
 * 2, and any other status to 0. The table is filled once when the class loads. A NoSuchFieldError
 * for a missing constant is caught, so loading still succeeds.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

/**
 * Switch indices for the AnimationManager.Status values.
 */
public abstract class AnimationStatusOrdinals {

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
