/*
 * Builds a lookup table from BannerStrategyDTO.CurrentStrategy ordinals to switch case numbers.
 * DEFAULT maps to 1, RECURRENCE_DURATION maps to 2, and any other constant stays 0.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerStrategyDTO;

public abstract class BannerStrategySwitchMap {
    // Maps each CurrentStrategy ordinal to its switch case index
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$ui$bottomSheetV2$ui$compose$components$strategy$BannerStrategyDTO$CurrentStrategy;

    static {
        // The table is sized by the enum's current constant count, so each ordinal has a slot.
        int[] cases = new int[BannerStrategyDTO.CurrentStrategy.values().length];
        // If a constant no longer exists, the NoSuchFieldError is caught and its slot is left at 0
        // instead of failing class setup.
        try {
            cases[BannerStrategyDTO.CurrentStrategy.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[BannerStrategyDTO.CurrentStrategy.RECURRENCE_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$transfers_components$ui$bottomSheetV2$ui$compose$components$strategy$BannerStrategyDTO$CurrentStrategy = cases;
    }
}
