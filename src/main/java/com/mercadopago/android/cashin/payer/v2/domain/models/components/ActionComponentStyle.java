/*
 * Lists the styles an action component can take. Each style is mapped to its constant name in
 * lowercase, for example PRIMARY to "primary" and CUSTOM to "custom". The constants are cached
 * once as an EnumEntries list for iteration.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionComponentStyle {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    LOUD("loud"),
    QUIET("quiet"),
    TRANSPARENT("transparent"),
    CUSTOM("custom");

    private final String type;

    private static final EnumEntries<ActionComponentStyle> entries = EnumEntriesKt.enumEntries(values());

    ActionComponentStyle(String type) {
        this.type = type;
    }

    public static EnumEntries<ActionComponentStyle> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
