package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface represents a shortcuts data marker.
 */
public interface ShortcutsDataMarker {
}
