/*
 * Builds a lookup table once, when the class initializes. Each PixHomeTransferTrackModel.Type
 * ordinal maps to a fixed case number: VIEW gives 1, EVENT gives 2, and any other constant gives
 * 0. A switch reads the table by ordinal, so reordering the enum moves slots but never changes
 * case numbers.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper;

import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel;

/**
 * Ordinal lookup table for switches over {@link PixHomeTransferTrackModel.Type}.
 */
public abstract class PixHomeTransferTrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$domain$model$PixHomeTransferTrackModel$Type;

    static {
        int[] ordinals = new int[PixHomeTransferTrackModel.Type.values().length];
        // A NoSuchFieldError is thrown if VIEW is absent from the enum at run time; catching it
        // leaves that slot at 0 and lets the rest of the table build.
        try {
            ordinals[PixHomeTransferTrackModel.Type.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PixHomeTransferTrackModel.Type.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$domain$model$PixHomeTransferTrackModel$Type = ordinals;
    }
}
