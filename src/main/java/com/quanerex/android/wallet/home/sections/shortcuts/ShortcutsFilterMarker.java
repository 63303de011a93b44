package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface represents a Shortcuts Filter Marker.
 */
public interface ShortcutsFilterMarker {
}
