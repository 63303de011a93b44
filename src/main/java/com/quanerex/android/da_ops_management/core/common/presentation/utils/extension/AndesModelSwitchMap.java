/*
 * Builds three lookup tables in one static initializer, which runs once on first use of the class.
 * Font weight, color and style enum ordinals each map to fixed case numbers starting at 1. A
 * switch indexes the matching table by ordinal and branches on the number, so it does not depend
 * on the order of the enum constants. Constants not listed, or missing from the enum at run time,
 * map to 0.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.extension;

import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesColorApiModel;
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesFontWeightApiModel;
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesStyleApiModel;

/**
 * Ordinal lookup tables for switches over the Andes font weight, color and style models.
 */
public abstract class AndesModelSwitchMap {
    /**
     * Each array is assigned to its field only after all its slots are set, and the three are
     * filled in the order declared here.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesFontWeightApiModel;
    public static final int[] $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesColorApiModel;
    public static final int[] $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesStyleApiModel;

    static {
        // SEMIBOLD gives 1 and REGULAR gives 2. Any other font weight constant stays 0 and matches
        // no case.
        int[] fontWeightOrdinals = new int[AndesFontWeightApiModel.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one leaves only that slot at 0
        // and the following assignments still run.
        try {
            fontWeightOrdinals[AndesFontWeightApiModel.SEMIBOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontWeightOrdinals[AndesFontWeightApiModel.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesFontWeightApiModel = fontWeightOrdinals;
        // The seven colors map in order: PRIMARY 1, SECONDARY 2, DISABLED 3, INVERTED 4, NEGATIVE
        // 5, CAUTION 6, POSITIVE 7.
        int[] colorOrdinals = new int[AndesColorApiModel.values().length];
        try {
            colorOrdinals[AndesColorApiModel.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.INVERTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.CAUTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorOrdinals[AndesColorApiModel.POSITIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesColorApiModel = colorOrdinals;
        // The nine styles map from TITLE_XL as 1 down through TITLE_XS as 5, then BODY_L 6 to
        // BODY_XS 9. For example, BODY_M reads 7 at its ordinal slot.
        int[] styleOrdinals = new int[AndesStyleApiModel.values().length];
        try {
            styleOrdinals[AndesStyleApiModel.TITLE_XL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.TITLE_L.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.TITLE_M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.TITLE_S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.TITLE_XS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.BODY_L.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.BODY_M.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.BODY_S.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            styleOrdinals[AndesStyleApiModel.BODY_XS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // After this assignment all three tables are in place. The fields are final and are never
        // reassigned, though array contents stay writable.
        $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesStyleApiModel = styleOrdinals;
    }
}
