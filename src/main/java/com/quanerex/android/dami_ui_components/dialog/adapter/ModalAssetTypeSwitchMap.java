/*
 * Builds a lookup from label asset type ordinal to a fixed case number: ODR maps to 1, URL maps to
 * 2, and any other constant stays 0.
 */
package com.quanerex.android.dami_ui_components.dialog.adapter;

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

public abstract class ModalAssetTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Label$Asset$Type;

    static {
        int[] assetTypes = new int[ModalConfiguration.Label.Asset.Type.values().length];
        // If a constant is absent from the enum at run time, the NoSuchFieldError is caught and
        // that slot keeps 0, so class loading does not fail.
        try {
            assetTypes[ModalConfiguration.Label.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypes[ModalConfiguration.Label.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Label$Asset$Type = assetTypes;
    }
}
