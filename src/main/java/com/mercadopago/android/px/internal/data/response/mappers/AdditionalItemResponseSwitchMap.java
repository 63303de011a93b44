/*
 * Fills four ordinal-to-case tables during class initialization, one each for TypeDM,
 * BusinessRuleDM, TypeBM and BusinessRuleBM, so switches over the data-layer and model-layer enums
 * can index by ordinal. Each table is built in a local array and assigned to its final field only
 * after all of its slots are written. Any constant without an entry, or one whose field is missing
 * at run time, reads 0, which is outside the assigned range of 1 to 3.
 */
package com.mercadopago.android.px.internal.data.response.mappers;

import com.mercadopago.android.px.internal.data.response.additional_item.BusinessRuleDM;
import com.mercadopago.android.px.internal.data.response.additional_item.TypeDM;
import com.mercadopago.android.px.model.internal.additional_item.BusinessRuleBM;
import com.mercadopago.android.px.model.internal.additional_item.TypeBM;

/**
 * Ordinal lookup tables used by switches over the additional item enums.
 */
public abstract class AdditionalItemResponseSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$data$response$additional_item$TypeDM;
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$data$response$additional_item$BusinessRuleDM;
    public static final int[] $SwitchMap$com$mercadopago$android$px$model$internal$additional_item$TypeBM;
    public static final int[] $SwitchMap$com$mercadopago$android$px$model$internal$additional_item$BusinessRuleBM;

    static {
        // The size comes from values().length, so every ordinal of TypeDM is a valid index,
        // including ordinals of constants never listed below.
        final int[] typeDmMap = new int[TypeDM.values().length];
        // If ADD_AMOUNT is absent at run time, reading it throws NoSuchFieldError. The empty catch
        // lets the following entries still be filled and leaves this slot 0.
        try {
            typeDmMap[TypeDM.ADD_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeDmMap[TypeDM.SUBTRACT_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeDmMap[TypeDM.BASE_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$data$response$additional_item$TypeDM = typeDmMap;
        // Numbering starts with APPLY_BEFORE_DISCOUNTS as 1 and APPLY_BEFORE_TAXES as 2, the
        // reverse of the request-side BusinessRule table.
        final int[] businessRuleDmMap = new int[BusinessRuleDM.values().length];
        try {
            businessRuleDmMap[BusinessRuleDM.APPLY_BEFORE_DISCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleDmMap[BusinessRuleDM.APPLY_BEFORE_TAXES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleDmMap[BusinessRuleDM.APPLY_BEFORE_FEES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$data$response$additional_item$BusinessRuleDM =
            businessRuleDmMap;
        // The BM tables repeat the DM numbering exactly. For example, TypeDM.BASE_AMOUNT and
        // TypeBM.BASE_AMOUNT both map to 3, and both APPLY_BEFORE_FEES constants map to 3.
        final int[] typeBmMap = new int[TypeBM.values().length];
        try {
            typeBmMap[TypeBM.ADD_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeBmMap[TypeBM.SUBTRACT_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeBmMap[TypeBM.BASE_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$model$internal$additional_item$TypeBM = typeBmMap;
        final int[] businessRuleBmMap = new int[BusinessRuleBM.values().length];
        try {
            businessRuleBmMap[BusinessRuleBM.APPLY_BEFORE_DISCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleBmMap[BusinessRuleBM.APPLY_BEFORE_TAXES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            businessRuleBmMap[BusinessRuleBM.APPLY_BEFORE_FEES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$px$model$internal$additional_item$BusinessRuleBM = businessRuleBmMap;
    }
}
