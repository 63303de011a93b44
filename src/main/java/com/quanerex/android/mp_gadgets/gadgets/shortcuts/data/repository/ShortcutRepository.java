package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup;

import kotlinx.coroutines.flow.Flow;

/**
 * The logged-in shortcut group, read when the flow is collected.
 */
public interface ShortcutRepository {
    Flow<ShortcutGroup> getShortcuts();
}
