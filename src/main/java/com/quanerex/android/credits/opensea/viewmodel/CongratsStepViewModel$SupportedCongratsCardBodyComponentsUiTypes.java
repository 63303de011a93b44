/*
 * Enumeration of three constants, IMAGE_WITH_TEXT, BUTTON and CHECKBOX_WITH_BUTTON, whose toString
 * gives the lower-cased name under Locale.ROOT, for example "checkbox_with_button", and whose
 * getEntries returns a list created once from values().
 */
package com.quanerex.android.credits.opensea.viewmodel;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CongratsStepViewModel$SupportedCongratsCardBodyComponentsUiTypes {
    IMAGE_WITH_TEXT,
    BUTTON,
    CHECKBOX_WITH_BUTTON;

    private static final EnumEntries<CongratsStepViewModel$SupportedCongratsCardBodyComponentsUiTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CongratsStepViewModel$SupportedCongratsCardBodyComponentsUiTypes> getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String string = super.toString();
        Locale root = Locale.ROOT;
        return string.toLowerCase(root);
    }
}
