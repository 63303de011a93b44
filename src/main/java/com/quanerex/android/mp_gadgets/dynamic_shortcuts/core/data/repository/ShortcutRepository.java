/*
 * Declares a repository type with no members of its own.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

public interface ShortcutRepository {
}
