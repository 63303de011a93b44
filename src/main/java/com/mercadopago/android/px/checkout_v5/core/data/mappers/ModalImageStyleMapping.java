/*
 * Builds a lookup table from PXModalImageStyleBodyBM ordinals to case numbers 1 to 5, in the order
 * NONE, THUMBNAIL, SMALL, MEDIUM, FULL. The numbers do not depend on the ordinals. If the enum
 * declared FULL first, its slot at index 0 would still hold 5.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers;

import com.mercadopago.android.px.checkout_v5.core.domain.model.PXModalContentBodyBM;

public abstract class ModalImageStyleMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$px$checkout_v5$core$domain$model$PXModalContentBodyBM$PXModalImageStyleBodyBM;

    // Maps PXModalImageStyleBodyBM ordinals to switch case indexes.
    static {
        int[] mapping = new int[PXModalContentBodyBM.PXModalImageStyleBodyBM.values().length];
        // Each constant has its own try block, so a constant missing at runtime leaves only its
        // own slot at 0 and the others still get filled.
        try {
            mapping[PXModalContentBodyBM.PXModalImageStyleBodyBM.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PXModalContentBodyBM.PXModalImageStyleBodyBM.THUMBNAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PXModalContentBodyBM.PXModalImageStyleBodyBM.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PXModalContentBodyBM.PXModalImageStyleBodyBM.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PXModalContentBodyBM.PXModalImageStyleBodyBM.FULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$px$checkout_v5$core$domain$model$PXModalContentBodyBM$PXModalImageStyleBodyBM = mapping;
    }
}
