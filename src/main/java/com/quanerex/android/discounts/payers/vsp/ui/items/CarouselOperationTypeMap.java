/*
 * Builds a lookup table from VSPCarouselDelegate.OperationType ordinals to case numbers 1, 2 and 3
 * for ADD, UPDATE and DELETE, so a switch on that type can branch on ints.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items;

// Maps VSPCarouselDelegate.OperationType ordinals to switch case indices.
public abstract class CarouselOperationTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$discounts$payers$vsp$ui$items$VSPCarouselDelegate$OperationType;

    static {
        // The array is sized from values(), so every ordinal has a slot; a slot that is never set
        // stays 0 and falls to a switch's default.
        int[] ordinals = new int[VSPCarouselDelegate.OperationType.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            ordinals[VSPCarouselDelegate.OperationType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VSPCarouselDelegate.OperationType.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VSPCarouselDelegate.OperationType.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$discounts$payers$vsp$ui$items$VSPCarouselDelegate$OperationType = ordinals;
    }
}
