/*
 * Builds, once at class load, an int array indexed by ARWVModalType ordinal, filled exactly as in
 * ModalTypeIndexes. CARD maps to 1, FULLSCREEN maps to 2, and every other entry stays 0.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder;

import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration;

/** Maps modal type ordinals to switch case indexes. */
public abstract class ModalTypeIndexesAlt {
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrelationships$commons$webview$actions$showmodal$model$ARWVModalConfiguration$ARWVModalType;

    static {
        // The array length equals the number of constants, so looking up any constant's ordinal
        // stays in range; an extra constant would read 0.
        int[] indexes = new int[ARWVModalConfiguration.ARWVModalType.values().length];
        // Each assignment is guarded on its own, so if one constant is missing only that entry is
        // left at 0 and the other mapping is kept.
        try {
            indexes[ARWVModalConfiguration.ARWVModalType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[ARWVModalConfiguration.ARWVModalType.FULLSCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$accountrelationships$commons$webview$actions$showmodal$model$ARWVModalConfiguration$ARWVModalType = indexes;
    }
}
