/*
 * Builds, once at class load, a table indexed by ComponentType ordinal that gives TITLE 1,
 * SUBTITLE 2, TEXT_FIELD 3, BUTTON 4 and PIX_KEY_CELL 5. Any constant not listed keeps 0.
 */
package com.quanerex.android.da_management.commons.domain.mappers;

import com.quanerex.android.da_management.commons.entities.ui.ComponentType;

public abstract class ComponentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$ComponentType;

    static {
        // The table is sized from the enum's values at run time. Each assignment has its own try,
        // so a listed constant that is absent raises NoSuchFieldError for that entry alone and the
        // remaining entries still fill.
        int[] ordinals = new int[ComponentType.values().length];
        try {
            ordinals[ComponentType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComponentType.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComponentType.TEXT_FIELD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComponentType.BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComponentType.PIX_KEY_CELL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$ComponentType = ordinals;
    }
}
