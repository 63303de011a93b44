/*
 * Builds, once at class load, an int array indexed by ARWVModalType ordinal. The array maps CARD
 * to 1 and FULLSCREEN to 2, and leaves every other entry at 0.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder;

import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration;

/** Maps modal type ordinals to switch case indexes. */
public abstract class ModalTypeIndexes {
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrelationships$commons$webview$actions$showmodal$model$ARWVModalConfiguration$ARWVModalType;

    static {
        // The array is sized to the current constant count, so any ordinal can be used as an
        // index. For example, with CARD at ordinal 0 and FULLSCREEN at ordinal 1, the array
        // becomes [1, 2].
        int[] indexes = new int[ARWVModalConfiguration.ARWVModalType.values().length];
        // Each constant has its own try block, so if one constant is missing only that entry stays
        // 0 and the other constant is still mapped.
        try {
            indexes[ARWVModalConfiguration.ARWVModalType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ARWVModalConfiguration.ARWVModalType.FULLSCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$accountrelationships$commons$webview$actions$showmodal$model$ARWVModalConfiguration$ARWVModalType = indexes;
    }
}
