/*
 * Builds, once when the class loads, a table from each PXModalImageStyleDTO ordinal to a case
 * number, NONE 1 through FULL 5, for switch statements over the image style.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto;

public abstract class ModalImageStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants not listed below keep 0, which no case matches.
        int[] mapping = new int[PXModalImageStyleDTO.values().length];
        // A NoSuchFieldError for one style is caught on its own, so the other entries still get
        // their numbers.
        try {
            mapping[PXModalImageStyleDTO.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PXModalImageStyleDTO.THUMBNAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[PXModalImageStyleDTO.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[PXModalImageStyleDTO.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[PXModalImageStyleDTO.FULL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
