package com.quanerex.android.wallet.home.sections.shortcuts;

/**
 * This interface is a shortcuts section marker.
 */
public interface ShortcutsSectionMarker {
}
