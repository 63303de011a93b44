/*
 * Builds, once when the class loads, an array indexed by AdnPaddingType ordinal that maps INTERNAL
 * to 1 and EXTERNAL to 2, leaving any other constant at 0.
 */
package com.quanerex.android.advertising.adn.presentation.base.viewconfiguration;

/**
 * Ordinal lookup table used when switching over {@link AdnPaddingType}.
 */
public abstract class PaddingTypeMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$advertising$adn$presentation$base$viewconfiguration$AdnPaddingType;

    static {
        int[] mapping = new int[AdnPaddingType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, and catching it leaves that
            // slot at 0 instead of failing class initialisation.
            mapping[AdnPaddingType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdnPaddingType.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$advertising$adn$presentation$base$viewconfiguration$AdnPaddingType = mapping;
    }
}
