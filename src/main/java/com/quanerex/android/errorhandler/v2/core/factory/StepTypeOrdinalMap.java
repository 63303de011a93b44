/*
 * Builds an array indexed by StepType ordinal that numbers WAITING 1, ERROR 2, RETRY 3 and
 * SUBSCRIPTION 4, with other step types left at 0. The order differs from the step-delay screen
 * table, where RETRY is 2 and ERROR is 3.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

public abstract /* synthetic */ class StepTypeOrdinalMap {
    public static final /* synthetic */ int[] $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$StepType;

    static {
        int[] mapping = new int[StepType.values().length];
        try {
            mapping[StepType.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepType.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StepType.SUBSCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$StepType = mapping;
    }
}
