/*
 * Builds a lookup table once, at class initialization, from SimpleComponentModel.Type ordinals to
 * case numbers. TRANSFER_INPUT gives 1, CONTACT_LIST 2, KEY_MANAGER 3, SESSION 4 and MESSAGE 5.
 * Any other constant keeps 0 and matches no case.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper;

import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SimpleComponentModel;

/**
 * Ordinal lookup table for switches over {@link SimpleComponentModel.Type}.
 */
public abstract class SimpleComponentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$domain$model$SimpleComponentModel$Type;

    static {
        // The array is sized from values(), so every constant has a slot, and unset slots keep
        // Java's default 0.
        int[] ordinals = new int[SimpleComponentModel.Type.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one leaves only its slot at 0
        // and the later assignments still run.
        try {
            ordinals[SimpleComponentModel.Type.TRANSFER_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleComponentModel.Type.CONTACT_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleComponentModel.Type.KEY_MANAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleComponentModel.Type.SESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleComponentModel.Type.MESSAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$domain$model$SimpleComponentModel$Type = ordinals;
    }
}
