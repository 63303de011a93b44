/*
 * Builds a table from ButtonHierarchy ordinals to switch labels once, when the class loads: QUIET
 * maps to 1, TRANSPARENT maps to 2, and every other constant keeps the default 0.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model;

public abstract class ButtonHierarchyMappings {
    // Maps ButtonHierarchy ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ButtonHierarchy.values().length];
        // Each entry is guarded on its own, so if a constant is missing at run time its slot stays
        // 0 and class initialization does not fail.
        try {
            mapping[ButtonHierarchy.QUIET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ButtonHierarchy.TRANSPARENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
