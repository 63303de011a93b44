/*
 * Builds a table once, at class initialization, that maps each breadcrumb type's ordinal to a case
 * number: NAVIGATION to 1, STATE to 2 and CUSTOM to 3. A switch on the type can then branch on
 * these numbers. Any constant not listed keeps 0, which matches no case.
 */
package com.quanerex.android.variations.util;

public abstract class VariationsErrorTrackingSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$variations$util$VariationsErrorTracking$Breadcrumb$BreadcrumbType;

    static {
        int[] mapping = new int[VariationsErrorTracking.Breadcrumb.BreadcrumbType.values().length];
        // Each entry is set in its own try block. If a constant is absent at run time, the
        // NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            mapping[VariationsErrorTracking.Breadcrumb.BreadcrumbType.NAVIGATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[VariationsErrorTracking.Breadcrumb.BreadcrumbType.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[VariationsErrorTracking.Breadcrumb.BreadcrumbType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$variations$util$VariationsErrorTracking$Breadcrumb$BreadcrumbType = mapping;
    }
}
