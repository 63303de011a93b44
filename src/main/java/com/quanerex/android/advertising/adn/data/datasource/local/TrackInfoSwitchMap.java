/*
 * Maps TrackInfo.Type ordinals to case numbers: PRINT gives 1, VIEW gives 2, and any other slot
 * stays 0.
 */
package com.quanerex.android.advertising.adn.data.datasource.local;

import com.quanerex.android.advertising.adn.domain.model.TrackInfo;

public abstract class TrackInfoSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$advertising$adn$domain$model$TrackInfo$Type;

    static {
        int[] is = new int[TrackInfo.Type.values().length];
        // If a constant is absent at runtime, the caught NoSuchFieldError leaves its slot at 0
        // rather than making class loading fail.
        try {
            is[TrackInfo.Type.PRINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TrackInfo.Type.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$advertising$adn$domain$model$TrackInfo$Type = is;
    }
}
