/*
 * Maps each measurement type's ordinal to a case number, OMID to 1 and IN_HOUSE to 2. The table is
 * built once, at class initialization, so a switch can branch on the type.
 */
package com.quanerex.android.viewability.sdk;

import com.quanerex.android.viewability.sdk.model.MeasurementType;

public abstract class MeasurementTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$viewability$sdk$model$MeasurementType;

    static {
        // The array is sized by the number of constants. Unlisted constants stay 0 and match no
        // case, and a constant missing at run time only skips its own entry through the caught
        // NoSuchFieldError.
        int[] mapping = new int[MeasurementType.values().length];
        try {
            mapping[MeasurementType.OMID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MeasurementType.IN_HOUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$viewability$sdk$model$MeasurementType = mapping;
    }
}
