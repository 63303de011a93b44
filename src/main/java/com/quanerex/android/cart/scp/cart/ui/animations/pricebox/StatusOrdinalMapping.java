/*
 * Gives each AnimationManager.Status ordinal a switch case number, filled when the class loads: 1
 * for EXPANDED, 2 for COLLAPSED, and 0 for any status not listed. A NoSuchFieldError for either
 * constant is caught and leaves its slot at 0.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

/**
 * Switch indices for the AnimationManager.Status values.
 */
public abstract class StatusOrdinalMapping {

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
