package com.quanerex.android.acquisition.commons.core.domain;

/**
 * Maps each {@link CongratsModel.BodyType} ordinal to its switch case index.
 */
public abstract class BodyTypeSwitchMap {
    /**
     * Indexed by BodyType ordinal: 1 is FEATURE, 2 is TEXT, and 0 is left for any constant without
     * a case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$acquisition$commons$core$domain$CongratsModel$BodyType;

    static {
        // Sized from values() at runtime, so every ordinal of the loaded enum fits, even with
        // extra constants.
        int[] cases = new int[CongratsModel.BodyType.values().length];
        // A constant absent at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            cases[CongratsModel.BodyType.FEATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            cases[CongratsModel.BodyType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$mercadolibre$android$acquisition$commons$core$domain$CongratsModel$BodyType = cases;
    }
}
