/*
 * Builds two lookups from enum ordinal to fixed case numbers, one for alignment and one for text
 * style, so code can branch on stable small integers.
 */
package com.quanerex.android.dami_ui_components.dialog.extensions;

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

public abstract class ModalAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Config$Alignment;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Config$Style;

    static {
        // The array is sized by the enum's own constant count, so a lookup by any valid ordinal
        // stays in bounds. LEFT, CENTER and RIGHT become 1, 2 and 3, and any other constant reads
        // 0.
        int[] alignments = new int[ModalConfiguration.Config.Alignment.values().length];
        try {
            alignments[ModalConfiguration.Config.Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[ModalConfiguration.Config.Alignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[ModalConfiguration.Config.Alignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Config$Alignment = alignments;
        // REGULAR maps to 1 and SEMIBOLD to 2. A NoSuchFieldError for a missing constant is
        // swallowed, and its slot stays at 0.
        int[] styles = new int[ModalConfiguration.Config.Style.values().length];
        try {
            styles[ModalConfiguration.Config.Style.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[ModalConfiguration.Config.Style.SEMIBOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Config$Style = styles;
    }
}
