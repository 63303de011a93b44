/*
 * Enumeration of two constants whose toString gives the name lower-cased with Locale.ROOT, so
 * SIMPLE_ROW becomes "simple_row"; getEntries returns the entry list built once from values() when
 * the class loads.
 */
package com.quanerex.android.credits.opensea.viewmodel;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingViewModel$SupportedOnboardingBricksComponentsUiTypes {
    TEXT,
    SIMPLE_ROW;

    private static final EnumEntries<OnboardingViewModel$SupportedOnboardingBricksComponentsUiTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnboardingViewModel$SupportedOnboardingBricksComponentsUiTypes> getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String string = super.toString();
        Locale root = Locale.ROOT;
        return string.toLowerCase(root);
    }
}
