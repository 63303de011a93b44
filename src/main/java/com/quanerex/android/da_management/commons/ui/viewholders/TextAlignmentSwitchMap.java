/*
 * A static table from TextAlignmentDto ordinal to case number: CENTER 1, LEFT 2, RIGHT 3, with
 * unlisted values left at 0. The order differs from the Alignment table, where LEFT is 1, so the
 * two sets of numbers are not interchangeable.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.da_management.commons.entities.dto.TextAlignmentDto;

public abstract class TextAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$TextAlignmentDto;

    static {
        int[] ordinals = new int[TextAlignmentDto.values().length];
        try {
            ordinals[TextAlignmentDto.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextAlignmentDto.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextAlignmentDto.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$TextAlignmentDto = ordinals;
    }
}
