package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup;

import kotlinx.coroutines.flow.Flow;

/**
 * The logged-in shortcuts; the unlogged ones are read through the concrete
 * ShortcutRepositoryImpl.
 */
public interface ShortcutRepository {
    Flow<ShortcutGroup> getShortcuts();
}
