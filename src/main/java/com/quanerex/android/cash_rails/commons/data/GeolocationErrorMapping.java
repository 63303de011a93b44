/*
 * Built once at class load, the array maps each GeolocationErrorId ordinal to a case number:
 * GPS_DISABLED gets 1, NO_LOCATION 2, NO_PROVIDER_ERROR 3 and NO_LOCATION_PERMISSION 4. Any other
 * constant gets 0.
 */
package com.quanerex.android.cash_rails.commons.data;

import com.quanerex.android.location.core.model.GeolocationErrorId;

public abstract class GeolocationErrorMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$location$core$model$GeolocationErrorId;

    static {
        // Sized by the enum's length, so every ordinal indexes in range.
        int[] mapping = new int[GeolocationErrorId.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
        // keeps 0, while the remaining entries are still filled.
        try {
            mapping[GeolocationErrorId.GPS_DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GeolocationErrorId.NO_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GeolocationErrorId.NO_PROVIDER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GeolocationErrorId.NO_LOCATION_PERMISSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$location$core$model$GeolocationErrorId = mapping;
    }
}
