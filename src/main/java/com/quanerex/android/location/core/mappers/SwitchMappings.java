/*
 * Builds a lookup from GeolocationProviders ordinals to switch case numbers: GOOGLE is 1, SAVED is
 * 2, NO_PROVIDER is 3, and any other constant keeps the default 0.
 */
package com.quanerex.android.location.core.mappers;

import com.quanerex.android.location.api.utils.OptionType;
import com.quanerex.android.location.core.model.GeolocationProviders;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$location$api$utils$OptionType;

    static {
        int[] optionTypeMap = new int[OptionType.values().length];
        try {
            optionTypeMap[OptionType.PROJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionTypeMap[OptionType.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] providerMap = new int[GeolocationProviders.values().length];
        // Each slot is set in its own try, so a constant that is missing from the enum at run time
        // raises a swallowed NoSuchFieldError. That slot then stays 0 instead of failing class
        // initialization.
        try {
            providerMap[GeolocationProviders.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            providerMap[GeolocationProviders.SAVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            providerMap[GeolocationProviders.NO_PROVIDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$location$api$utils$OptionType = providerMap;
    }

}
