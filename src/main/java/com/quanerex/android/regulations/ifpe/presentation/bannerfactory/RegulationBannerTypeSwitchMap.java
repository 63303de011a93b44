/*
 * Fills a fixed table once during class initialization, giving each listed RegulationBannerType
 * constant a case number from 1 to 5 in the order written.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerfactory;

import com.quanerex.android.regulations.ifpe.domain.usecase.RegulationBannerType;

// Maps RegulationBannerType ordinals to switch case indices.
public abstract class RegulationBannerTypeSwitchMap {
    /**
     * Constants that are not assigned below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$regulations$ifpe$domain$usecase$RegulationBannerType;

    static {
        int[] mapping = new int[RegulationBannerType.values().length];
        // Each entry has its own try, so a constant absent at runtime skips only that entry and
        // does not fail class setup.
        try {
            mapping[RegulationBannerType.TO_WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RegulationBannerType.TO_STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RegulationBannerType.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RegulationBannerType.MCO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RegulationBannerType.MLM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$regulations$ifpe$domain$usecase$RegulationBannerType = mapping;
    }
}
