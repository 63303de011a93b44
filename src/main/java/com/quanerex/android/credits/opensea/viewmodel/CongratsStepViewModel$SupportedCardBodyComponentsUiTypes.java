/*
 * Enumeration with a single constant whose toString returns its name lower-cased under
 * Locale.ROOT, giving "credits_open_sea_body_card", and whose entries list is built once when the
 * class loads.
 */
package com.quanerex.android.credits.opensea.viewmodel;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CongratsStepViewModel$SupportedCardBodyComponentsUiTypes {
    CREDITS_OPEN_SEA_BODY_CARD;

    private static final EnumEntries<CongratsStepViewModel$SupportedCardBodyComponentsUiTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CongratsStepViewModel$SupportedCardBodyComponentsUiTypes> getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String string = super.toString();
        Locale root = Locale.ROOT;
        return string.toLowerCase(root);
    }
}
