/*
 * Builds an array once, when the class loads, that is indexed by RestylingSiteStatus ordinal and
 * turns each status into a switch case number.
 */
package com.quanerex.android.mp3.migrationassistant;

// Maps RestylingSiteStatus constants to their switch case indices.
public abstract class RestylingSiteStatusWhenMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$migrationassistant$RestylingSiteStatus;

    static {
        // AUDIENCE_DRIVEN maps to 1 and LIGHT_ENABLED_FOR_ALL_USERS maps to 2. Every other
        // constant keeps 0, which matches no case.
        int[] ordinals = new int[RestylingSiteStatus.values().length];
        // Each lookup has its own try block, so a constant missing at run time leaves only its own
        // slot at 0 and the other mapping still loads.
        try {
            ordinals[RestylingSiteStatus.AUDIENCE_DRIVEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RestylingSiteStatus.LIGHT_ENABLED_FOR_ALL_USERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp3$migrationassistant$RestylingSiteStatus = ordinals;
    }
}
