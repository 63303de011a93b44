/*
 * Enumeration of three constants, TEXT, SIMPLE_ROW and TEXT_LINK, whose toString lower-cases the
 * name with Locale.ROOT so it does not vary with the device locale; getEntries returns a list
 * built once at class load.
 */
package com.quanerex.android.credits.opensea.viewmodel;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingViewModel$SupportedOnboardingFooterComponentsUiTypes {
    TEXT,
    SIMPLE_ROW,
    TEXT_LINK;

    private static final EnumEntries<OnboardingViewModel$SupportedOnboardingFooterComponentsUiTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnboardingViewModel$SupportedOnboardingFooterComponentsUiTypes> getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String string = super.toString();
        Locale root = Locale.ROOT;
        return string.toLowerCase(root);
    }
}
