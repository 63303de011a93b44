package com.quanerex.android.wallet.home.sections.shortcuts.view;

/**
 * This interface is a shortcuts view marker.
 */
public interface ShortcutsViewMarker {
}
