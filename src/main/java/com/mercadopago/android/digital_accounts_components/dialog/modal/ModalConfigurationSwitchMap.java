/*
 * Builds five lookup tables, each turning the ordinal of one modal configuration enum into a case
 * number that a switch branches on. Each table is sized by its enum's constant count and filled
 * once in the static initializer, and constants without an entry keep 0. Each entry sits in its
 * own try block, so a constant missing at runtime drops only that entry.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

/**
 * Maps {@link ModalConfiguration} enum ordinals to switch case indices.
 */
public abstract class ModalConfigurationSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$ExtraInfo$Asset$Type;
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$MainAsset$Type;
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$OrientationButtons;
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Asset$Type;
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Share$Asset$Type;

    static {
        // ODR is case 1 and URL is case 2 here, the reverse of the main asset table below. The
        // numbers in each table are only meaningful to the switch that reads that table.
        int[] is = new int[ModalConfiguration.ExtraInfo.Asset.Type.values().length];
        try {
            is[ModalConfiguration.ExtraInfo.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModalConfiguration.ExtraInfo.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$ExtraInfo$Asset$Type = is;
        // Main assets have three cases, URL 1, ANIMATION 2 and ODR 3. Any other constant of this
        // enum gets 0.
        int[] is1 = new int[ModalConfiguration.MainAsset.Type.values().length];
        try {
            is1[ModalConfiguration.MainAsset.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModalConfiguration.MainAsset.Type.ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModalConfiguration.MainAsset.Type.ODR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$MainAsset$Type = is1;
        // Button orientation maps VERTICAL to 1 and HORIZONTAL to 2.
        int[] is2 = new int[ModalConfiguration.OrientationButtons.values().length];
        try {
            is2[ModalConfiguration.OrientationButtons.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ModalConfiguration.OrientationButtons.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$OrientationButtons = is2;
        // Button assets use the same numbering as extra-info assets, ODR 1 and URL 2.
        int[] is3 = new int[ModalConfiguration.Button.Asset.Type.values().length];
        try {
            is3[ModalConfiguration.Button.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ModalConfiguration.Button.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Asset$Type = is3;
        // Only URL gets a case here, so for a share asset of any other type the lookup yields 0.
        int[] is4 = new int[ModalConfiguration.Button.Share.Asset.Type.values().length];
        try {
            is4[ModalConfiguration.Button.Share.Asset.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Share$Asset$Type = is4;
    }
}
