/*
 * At class load, builds a table from each ProviderType ordinal to a fixed case number: LOCAL 1,
 * ANDES 2, REMOTE 3. Each entry sits in its own try block. A constant missing at run time then
 * leaves only its slot at 0 instead of failing the whole table.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider;

import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType;

/**
 * Maps ProviderType ordinals to switch case indices.
 */
public abstract class ProviderTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$uicomponents$resourceprovider$model$ProviderType;

    static {
        // The table is sized from the enum present at run time, so any constant not listed below
        // reads 0.
        int[] map = new int[ProviderType.values().length];
        try {
            map[ProviderType.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProviderType.ANDES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProviderType.REMOTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$uicomponents$resourceprovider$model$ProviderType = map;
    }
}
