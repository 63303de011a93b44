/*
 * Builds two static lookup tables that turn response layout-style enum constants into small case
 * numbers for switch statements. Data styles map DEFAULT to 1 and SLIDER to 2; asset styles map
 * IMAGE to 1, ILLUSTRATION to 2 and THUMBNAIL to 3.
 */
package com.quanerex.android.mp_home.modal.data.mapper;

import com.quanerex.android.mp_home.modal.data.remote.model.ModalAssetLayoutStyleResponse;
import com.quanerex.android.mp_home.modal.data.remote.model.ModalDataLayoutStyleResponse;

public abstract class ModalResponseMapper {
    // Ordinal-to-case lookup tables for switches over the response layout style enums.
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$modal$data$remote$model$ModalDataLayoutStyleResponse;
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$modal$data$remote$model$ModalAssetLayoutStyleResponse;

    static {
        // Sized from values().length so each ordinal is a valid index; a constant with no entry
        // reads 0, which matches none of the numbered cases.
        int[] dataLayoutStyleMap = new int[ModalDataLayoutStyleResponse.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the class still initialises.
        try {
            dataLayoutStyleMap[ModalDataLayoutStyleResponse.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataLayoutStyleMap[ModalDataLayoutStyleResponse.SLIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_home$modal$data$remote$model$ModalDataLayoutStyleResponse = dataLayoutStyleMap;
        int[] assetLayoutStyleMap = new int[ModalAssetLayoutStyleResponse.values().length];
        try {
            assetLayoutStyleMap[ModalAssetLayoutStyleResponse.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetLayoutStyleMap[ModalAssetLayoutStyleResponse.ILLUSTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetLayoutStyleMap[ModalAssetLayoutStyleResponse.THUMBNAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_home$modal$data$remote$model$ModalAssetLayoutStyleResponse = assetLayoutStyleMap;
    }
}
