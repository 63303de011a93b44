/*
 * Builds an array indexed by StepDelayScreenType ordinal that numbers WAITING, RETRY, ERROR, NONE,
 * SUBSCRIPTION and SUBSCRIPTION_NATIVE from 1 to 6 in that order. Any constant not listed keeps 0.
 * The array is filled once, during class initialisation.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen;

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDelayScreenType;

public abstract /* synthetic */ class StepDelayScreenTypeOrdinalMap {
    public static final /* synthetic */ int[] $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$dynamicdataconfig$domain$model$StepDelayScreenType;

    static {
        // Sized from values().length so every ordinal is a valid index, including constants that
        // get no number.
        int[] mapping = new int[StepDelayScreenType.values().length];
        // Each assignment has its own try. A constant missing at run time raises NoSuchFieldError,
        // which leaves only its slot at 0, and the later entries are still filled. For example, if
        // RETRY had ordinal 0, mapping[0] would become 2.
        try {
            mapping[StepDelayScreenType.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepDelayScreenType.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepDelayScreenType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepDelayScreenType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepDelayScreenType.SUBSCRIPTION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepDelayScreenType.SUBSCRIPTION_NATIVE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$dynamicdataconfig$domain$model$StepDelayScreenType = mapping;
    }
}
