/*
 * Builds two lookup tables that turn the ordinal of a button asset's orientation or type into a
 * small case number, so a switch can branch on the table entry instead of the constant. Both
 * tables are filled once, in the static initializer.
 */
package com.mercadopago.android.digital_accounts_components.dialog.mappers;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO;

/**
 * Maps button asset enum ordinals of {@link ModalConfigurationDTO} to switch case indices.
 */
public abstract class ModalDtoSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfigurationDTO$Button$Asset$Orientation;
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfigurationDTO$Button$Asset$Type;

    static {
        // The table is sized by the constant count at runtime, so any constant not listed below
        // keeps entry 0, which matches none of the cases 1 and 2.
        int[] is = new int[ModalConfigurationDTO.Button.Asset.Orientation.values().length];
        // Each entry has its own try so that a constant missing from the enum loaded at runtime
        // raises NoSuchFieldError and skips only that entry; here LEFT gives 1 and RIGHT gives 2.
        try {
            is[ModalConfigurationDTO.Button.Asset.Orientation.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModalConfigurationDTO.Button.Asset.Orientation.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfigurationDTO$Button$Asset$Orientation = is;
        // The type table uses the same scheme: URL gives 1 and ODR gives 2.
        int[] is1 = new int[ModalConfigurationDTO.Button.Asset.Type.values().length];
        try {
            is1[ModalConfigurationDTO.Button.Asset.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModalConfigurationDTO.Button.Asset.Type.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfigurationDTO$Button$Asset$Type = is1;
    }
}
