package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface represents a possible shortcuts event marker.
 */
public interface ShortcutsEventMarker {
}
