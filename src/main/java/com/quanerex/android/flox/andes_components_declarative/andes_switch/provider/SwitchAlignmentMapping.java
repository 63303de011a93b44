/*
 * Builds once, at class load, an int table indexed by SwitchAlignment ordinal that maps LEFT to 1
 * and RIGHT to 2; any other constant keeps 0, which a switch over this table treats as no matching
 * case.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.provider;

import com.quanerex.android.flox.andes_components_declarative.andes_switch.utils.SwitchAlignment;

/**
 * Ordinal lookup table used by switches over {@link SwitchAlignment}.
 */
public abstract class SwitchAlignmentMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_switch$utils$SwitchAlignment;

    static {
        int[] mapping = new int[SwitchAlignment.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time leaves only its
            // slot at 0 instead of failing class initialization.
            mapping[SwitchAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SwitchAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_switch$utils$SwitchAlignment = mapping;
    }
}
