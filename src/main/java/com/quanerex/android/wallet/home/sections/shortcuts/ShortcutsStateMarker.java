package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface represents a shortcuts state marker.
 */
public interface ShortcutsStateMarker {
}
