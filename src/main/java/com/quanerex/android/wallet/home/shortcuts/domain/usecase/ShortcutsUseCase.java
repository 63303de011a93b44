package com.quanerex.android.wallet.home.shortcuts.domain.usecase;

/**
 * Use Case to get the shortcuts.
 */
public interface ShortcutsUseCase {
}
