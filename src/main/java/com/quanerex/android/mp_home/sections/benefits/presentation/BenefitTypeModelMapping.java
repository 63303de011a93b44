/*
 * Builds a table indexed by BenefitTypeModel ordinal that holds 1 for SEASONAL, 2 for CATEGORY and
 * 3 for BRAND, the same codes as the Type table in the mapper package; any other constant keeps 0.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation;

import com.quanerex.android.mp_home.sections.benefits.domain.BenefitTypeModel;

public abstract class BenefitTypeModelMapping {
    /**
     * The length equals the enum's constant count, so every ordinal indexes inside the array.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$domain$BenefitTypeModel = new int[BenefitTypeModel.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$domain$BenefitTypeModel[BenefitTypeModel.SEASONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$domain$BenefitTypeModel[BenefitTypeModel.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$domain$BenefitTypeModel[BenefitTypeModel.BRAND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
