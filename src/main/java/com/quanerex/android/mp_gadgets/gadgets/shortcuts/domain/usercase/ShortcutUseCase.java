package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase;

/**
 * Has no members; it defines no contract of its own.
 */
public interface ShortcutUseCase {
}
