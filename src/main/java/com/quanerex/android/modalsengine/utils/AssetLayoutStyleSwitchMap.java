/*
 * Lookup array indexed by AssetLayoutStyle ordinal that maps LARGE_ILLUSTRATION to 1,
 * SMALL_ILLUSTRATION to 2 and MEDIUM_ILLUSTRATION to 3 for use as switch case labels, while
 * unlisted styles stay 0. Each entry has its own catch, so a constant missing at run time leaves
 * only that slot at 0.
 */
package com.quanerex.android.modalsengine.utils;

import com.quanerex.android.modalsengine.model.ModalsEngineResponse;

public abstract class AssetLayoutStyleSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$modalsengine$model$ModalsEngineResponse$AssetLayoutStyle;

    static {
        int[] map = new int[ModalsEngineResponse.AssetLayoutStyle.values().length];
        try {
            map[ModalsEngineResponse.AssetLayoutStyle.LARGE_ILLUSTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ModalsEngineResponse.AssetLayoutStyle.SMALL_ILLUSTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ModalsEngineResponse.AssetLayoutStyle.MEDIUM_ILLUSTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$modalsengine$model$ModalsEngineResponse$AssetLayoutStyle = map;
    }
}
