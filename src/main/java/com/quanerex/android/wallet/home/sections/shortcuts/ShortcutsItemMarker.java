package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface is a shortcuts item marker.
 */
public interface ShortcutsItemMarker {
}
