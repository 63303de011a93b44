/*
 * Maps each FaqUrlType ordinal to a case number, so a switch over FaqUrlType can index this array
 * instead of comparing constants.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase;

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.FaqUrlType;

// Ordinal lookup table used when switching over FaqUrlType.
public abstract class FaqUrlTypeMappings {
    /**
     * FTU_SOFT_POS gives 1 and SECURITY_SOFT_POS gives 2; any other constant keeps 0 and matches
     * no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$model$FaqUrlType;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] faqUrlTypes = new int[FaqUrlType.values().length];
        // NoSuchFieldError is caught so the table still loads when a constant is absent at
        // runtime; that slot then stays 0.
        try {
            faqUrlTypes[FaqUrlType.FTU_SOFT_POS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            faqUrlTypes[FaqUrlType.SECURITY_SOFT_POS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$model$FaqUrlType = faqUrlTypes;
    }
}
