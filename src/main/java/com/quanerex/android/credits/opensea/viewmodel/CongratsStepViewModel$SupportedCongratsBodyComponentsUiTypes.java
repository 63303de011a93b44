/*
 * Enumeration of nine constants in declaration order; getEntries returns one list built at class
 * load, and toString lower-cases each name.
 */
package com.quanerex.android.credits.opensea.viewmodel;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CongratsStepViewModel$SupportedCongratsBodyComponentsUiTypes {
    STYLED_TEXT,
    ICON_WITH_TEXT,
    THUMBNAIL_WITH_TEXT,
    ITEM,
    TEXT_LINK,
    CREDITS_OPEN_SEA_CARD,
    MESSAGE,
    CREDITS_OPEN_SEA_BODY_CARD,
    SIMPLE_ROW;

    private static final EnumEntries<CongratsStepViewModel$SupportedCongratsBodyComponentsUiTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CongratsStepViewModel$SupportedCongratsBodyComponentsUiTypes> getEntries() {
        return $ENTRIES;
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale, so TEXT_LINK always gives
     * "text_link".
     */
    @Override
    public String toString() {
        String string = super.toString();
        Locale root = Locale.ROOT;
        return string.toLowerCase(root);
    }
}
