package com.quanerex.android.wallet.home.shortcuts.data.repository;

/**
 * Repository to get the shortcuts.
 */
public interface ShortcutsRepository {
}
