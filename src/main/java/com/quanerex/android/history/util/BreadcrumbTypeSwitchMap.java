/*
 * Builds, once at class initialization, an array that maps each breadcrumb type's ordinal to a
 * small case number for switch statements.
 */
package com.quanerex.android.history.util;

// Lookup table for switching over breadcrumb types, indexed by ordinal.
public abstract class BreadcrumbTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$history$util$HistoryErrorTracking$Breadcrumb$BreadcrumbType;

    static {
        // Sized by the enum's constant count so every ordinal indexes in range; any constant not
        // listed below keeps the default 0.
        int[] mapping = new int[HistoryErrorTracking.Breadcrumb.BreadcrumbType.values().length];
        // NoSuchFieldError is caught in case the enum loaded at run time lacks this constant, so
        // the remaining slots still get filled.
        try {
            mapping[HistoryErrorTracking.Breadcrumb.BreadcrumbType.NAVIGATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[HistoryErrorTracking.Breadcrumb.BreadcrumbType.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[HistoryErrorTracking.Breadcrumb.BreadcrumbType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$history$util$HistoryErrorTracking$Breadcrumb$BreadcrumbType = mapping;
    }
}
