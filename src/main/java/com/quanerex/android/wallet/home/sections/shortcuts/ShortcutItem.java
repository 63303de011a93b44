/*
 * Immutable value tying a shortcuts sheet adapter to a start index and an end index; the
 * constructor stores them without checking their order or range.
 */
package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This class represents a shortcut item within a section.
 */
public final class ShortcutItem implements ShortcutsItemMarker {

    public final ShortcutsSheetAdapter section;

    public final int startIndex;

    public final int endIndex;

    public ShortcutItem(ShortcutsSheetAdapter shortcutsSheetAdapter, int startIndex, int endIndex) {
        this.section = shortcutsSheetAdapter;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
