/*
 * Builds a table, indexed by breadcrumb type ordinal, that gives NAVIGATION, STATE and CUSTOM the
 * case numbers 1, 2 and 3 for switch statements; slots for any other type stay 0.
 */
package com.quanerex.android.rcm.components.utils;

/**
 * Maps each breadcrumb type to its case index in switch statements.
 */
public abstract class BreadcrumbSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$rcm$components$utils$RcmErrorTracking$Breadcrumb$BreadcrumbType;

    static {
        int[] cases = new int[RcmErrorTracking.Breadcrumb.BreadcrumbType.values().length];
        // Each lookup is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError and only leaves its slot 0, without failing class initialization.
        try {
            cases[RcmErrorTracking.Breadcrumb.BreadcrumbType.NAVIGATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[RcmErrorTracking.Breadcrumb.BreadcrumbType.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[RcmErrorTracking.Breadcrumb.BreadcrumbType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$rcm$components$utils$RcmErrorTracking$Breadcrumb$BreadcrumbType = cases;
    }
}
