/*
 * A static table from Alignment ordinal to case number, filled once when the class loads: LEFT 1,
 * RIGHT 2, CENTER 3. A constant absent from the table reads 0, and a listed constant that no
 * longer exists is skipped through the caught NoSuchFieldError.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$features$limits_cross_site$mla$home$model$Alignment;

    static {
        int[] ordinals = new int[Alignment.values().length];
        try {
            ordinals[Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Alignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$features$limits_cross_site$mla$home$model$Alignment = ordinals;
    }
}
