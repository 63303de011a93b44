package com.quanerex.android.wallet.home.sections.shortcuts.view;

/**
 * This interface represents a shortcuts view refresher.
 */
public interface ShortcutsViewRefresher {

    /**
     * Refreshes data.
     */
    void refresh();
}
