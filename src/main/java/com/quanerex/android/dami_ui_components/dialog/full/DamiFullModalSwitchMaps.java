/*
 * Builds six lookups from enum ordinal to fixed case numbers. They cover the full modal's exit
 * button, main asset, extra-info asset, button orientation, button asset and share asset types.
 * Each array is sized from its enum's values(), so indexing by any ordinal stays in bounds, and a
 * constant with no listed number keeps the default 0. Each assignment sits in its own try block,
 * so a NoSuchFieldError for one absent constant skips only that entry.
 */
package com.quanerex.android.dami_ui_components.dialog.full;

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

public abstract class DamiFullModalSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$ExitButton$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$MainAsset$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$ExtraInfo$Asset$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$OrientationButtons;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Button$Asset$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Button$Share$Asset$Type;

    static {
        // Exit types: CLOSE is 1 and BACK is 2, so a lookup for any other exit type returns 0.
        int[] exitButtonTypes = new int[ModalConfiguration.ExitButton.Type.values().length];
        try {
            exitButtonTypes[ModalConfiguration.ExitButton.Type.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exitButtonTypes[ModalConfiguration.ExitButton.Type.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$ExitButton$Type = exitButtonTypes;
        // Main assets: URL is 1, ANIMATION is 2 and ODR is 3. The numbers follow the order written
        // here, not the enum's ordinal order, so ODR gives 3 wherever it sits in the enum.
        int[] mainAssetTypes = new int[ModalConfiguration.MainAsset.Type.values().length];
        try {
            mainAssetTypes[ModalConfiguration.MainAsset.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mainAssetTypes[ModalConfiguration.MainAsset.Type.ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mainAssetTypes[ModalConfiguration.MainAsset.Type.ODR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$MainAsset$Type = mainAssetTypes;
        // Extra-info assets number ODR before URL, the reverse of the main-asset lookup above. The
        // same constant name therefore maps to different numbers in different arrays.
        int[] extraInfoAssetTypes = new int[ModalConfiguration.ExtraInfo.Asset.Type.values().length];
        try {
            extraInfoAssetTypes[ModalConfiguration.ExtraInfo.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            extraInfoAssetTypes[ModalConfiguration.ExtraInfo.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$ExtraInfo$Asset$Type = extraInfoAssetTypes;
        int[] orientations = new int[ModalConfiguration.OrientationButtons.values().length];
        try {
            orientations[ModalConfiguration.OrientationButtons.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientations[ModalConfiguration.OrientationButtons.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$OrientationButtons = orientations;
        int[] buttonAssetTypes = new int[ModalConfiguration.Button.Asset.Type.values().length];
        try {
            buttonAssetTypes[ModalConfiguration.Button.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonAssetTypes[ModalConfiguration.Button.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Button$Asset$Type = buttonAssetTypes;
        // Share assets list only URL, so any other share asset type the enum has reads 0.
        int[] shareAssetTypes = new int[ModalConfiguration.Button.Share.Asset.Type.values().length];
        try {
            shareAssetTypes[ModalConfiguration.Button.Share.Asset.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Button$Share$Asset$Type = shareAssetTypes;
    }
}
