package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface represents a shortcuts action marker.
 */
public interface ShortcutsActionMarker {
}
