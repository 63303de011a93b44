/*
 * Builds, in its static initializer, a table from ContentMode ordinals to case numbers 1 to 8. The
 * table is stored in the public array field and used by switch statements over ContentMode.
 */
package com.quanerex.android.advertising.cards.ui.components.picture;

import com.quanerex.android.advertising.cards.ui.viewholders.ViewType;

/**
 * Switch mappings for {@link ViewType} and {@link ContentMode}; the field holds the content mode mapping.
 */
public abstract class ViewTypeMappings {

    public static final int[] $SwitchMap$com$mercadolibre$android$advertising$cards$ui$viewholders$ViewType;

    static {
        int[] viewTypeMapping = new int[ViewType.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError for that entry only, and the remaining entries are still
            // filled.
            viewTypeMapping[ViewType.CARD_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeMapping[ViewType.CARD_GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from ContentMode.values(), so every ordinal is a valid index. Entries not assigned
        // below stay 0, which matches no case number; for example, SCALE_TO_FILL's ordinal slot
        // holds 2.
        int[] contentModeMapping = new int[ContentMode.values().length];
        try {
            contentModeMapping[ContentMode.REDRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.SCALE_TO_FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.SCALE_ASPECT_FIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.SCALE_ASPECT_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            contentModeMapping[ContentMode.BOTTOM_LEFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field receives the ContentMode table, so lookups index it by ContentMode ordinal.
        $SwitchMap$com$mercadolibre$android$advertising$cards$ui$viewholders$ViewType = contentModeMapping;
    }
}
