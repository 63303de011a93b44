/*
 * Builds four lookup tables, one for each API model enum, indexed by a constant's ordinal and
 * holding a case number counted from 1 in the order the constants are listed. Callers read
 * table[value.ordinal()] to get a number that does not depend on where the enum places that
 * constant. Slots for constants that are not listed keep 0. A listed constant that the enum lacks
 * at runtime is skipped rather than aborting class initialization.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers;

import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesHierarchyApiModel;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageHierarchyApiModel;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSizeApiModel;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTypeApiModel;

public abstract class AndesEnumSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesMessageHierarchyApiModel;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTypeApiModel;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesSizeApiModel;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesHierarchyApiModel;

    static {
        // Gives one slot to each constant of the enum as loaded; Java fills the array with zeros,
        // so 0 means no case was assigned.
        int[] messageHierarchyMapping = new int[AndesMessageHierarchyApiModel.values().length];
        // Referencing a constant that the runtime enum lacks throws NoSuchFieldError; catching it
        // leaves that slot at 0 and still lets the later entries be filled.
        try {
            messageHierarchyMapping[AndesMessageHierarchyApiModel.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageHierarchyMapping[AndesMessageHierarchyApiModel.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesMessageHierarchyApiModel = messageHierarchyMapping;
        // Example: if ERROR had ordinal 0, typeMapping[0] would become 4, so a lookup on ERROR
        // yields 4 whatever its position in the enum.
        int[] typeMapping = new int[AndesTypeApiModel.values().length];
        try {
            typeMapping[AndesTypeApiModel.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[AndesTypeApiModel.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[AndesTypeApiModel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[AndesTypeApiModel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesTypeApiModel = typeMapping;
        int[] sizeMapping = new int[AndesSizeApiModel.values().length];
        try {
            sizeMapping[AndesSizeApiModel.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeMapping[AndesSizeApiModel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeMapping[AndesSizeApiModel.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesSizeApiModel = sizeMapping;
        // Uses the same LOUD 1 and QUIET 2 numbers as the message hierarchy table but needs its
        // own array, since each enum numbers its ordinals separately; TRANSPARENT adds 3.
        int[] hierarchyMapping = new int[AndesHierarchyApiModel.values().length];
        try {
            hierarchyMapping[AndesHierarchyApiModel.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            hierarchyMapping[AndesHierarchyApiModel.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            hierarchyMapping[AndesHierarchyApiModel.TRANSPARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesHierarchyApiModel = hierarchyMapping;
    }
}
