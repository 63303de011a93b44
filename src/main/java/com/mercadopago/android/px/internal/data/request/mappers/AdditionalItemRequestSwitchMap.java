/*
 * Builds two int tables once, when the class is initialized, that turn the ordinal of a Type or
 * BusinessRule constant into a case number from 1 to 3 for use in switch statements. Each table is
 * sized from values().length, so any constant not listed here keeps 0. A listed constant that is
 * missing at run time throws NoSuchFieldError, which the empty catch drops, leaving that slot 0
 * while the other entries are still filled.
 */
package com.mercadopago.android.px.internal.data.request.mappers;

import com.mercadopago.android.px.configuration.additional_item.BusinessRule;
import com.mercadopago.android.px.configuration.additional_item.Type;

/**
 * Ordinal lookup tables used by switches over the additional item enums.
 */
public abstract class AdditionalItemRequestSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$px$configuration$additional_item$Type;
    public static final int[] $SwitchMap$com$mercadopago$android$px$configuration$additional_item$BusinessRule;

    static {
        final int[] typeMap = new int[Type.values().length];
        try {
            typeMap[Type.ADD_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[Type.SUBTRACT_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[Type.BASE_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$configuration$additional_item$Type = typeMap;
        final int[] businessRuleMap = new int[BusinessRule.values().length];
        try {
            // This table numbers APPLY_BEFORE_TAXES first, while the response-side tables number
            // APPLY_BEFORE_DISCOUNTS first, so case numbers cannot be carried from one table to
            // another.
            businessRuleMap[BusinessRule.APPLY_BEFORE_TAXES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleMap[BusinessRule.APPLY_BEFORE_DISCOUNTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleMap[BusinessRule.APPLY_BEFORE_FEES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$configuration$additional_item$BusinessRule = businessRuleMap;
    }
}
