/*
 * Fills two static int tables indexed by enum ordinal, one for StepCategory and one for
 * StepDelayScreenType, so switch code can turn a constant into a case number starting at 1. Each
 * store sits in its own try block that swallows NoSuchFieldError, so a constant absent at run time
 * leaves its slot at 0 and class initialization still succeeds.
 */
package com.quanerex.android.errorhandler.v2.core.model;

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDelayScreenType;

public abstract class StepEnumSwitchMappings {
    /**
     * Indexed by StepCategory ordinal: ERROR 1, SUBSCRIPTION_NATIVE 2, LOADING 3, OTHER 4; any
     * other constant reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by StepDelayScreenType ordinal, holding 1 to 6 in the order ERROR, SUBSCRIPTION,
     * SUBSCRIPTION_NATIVE, WAITING, RETRY, NONE.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every current ordinal is a valid index, including constants not
        // mapped below.
        int[] categoryMapping = new int[StepCategory.values().length];
        try {
            categoryMapping[StepCategory.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMapping[StepCategory.SUBSCRIPTION_NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMapping[StepCategory.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMapping[StepCategory.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = categoryMapping;
        int[] screenTypeMapping = new int[StepDelayScreenType.values().length];
        try {
            screenTypeMapping[StepDelayScreenType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenTypeMapping[StepDelayScreenType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenTypeMapping[StepDelayScreenType.SUBSCRIPTION_NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenTypeMapping[StepDelayScreenType.WAITING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenTypeMapping[StepDelayScreenType.RETRY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenTypeMapping[StepDelayScreenType.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = screenTypeMapping;
    }
}
