/*
 * A table indexed by AndesButtonHierarchy ordinal that gives LOUD 1 and QUIET 2; any other
 * constant the enum may hold reads 0. It is built once in the static initializer and shared
 * through the public field.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;

public abstract class AndesButtonHierarchySwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$button$hierarchy$AndesButtonHierarchy;

    static {
        int[] ordinals = new int[AndesButtonHierarchy.values().length];
        try {
            ordinals[AndesButtonHierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesButtonHierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$button$hierarchy$AndesButtonHierarchy = ordinals;
    }
}
