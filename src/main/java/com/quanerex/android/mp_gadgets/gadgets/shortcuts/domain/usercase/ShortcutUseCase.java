package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2;

import kotlinx.coroutines.flow.Flow;

/**
 * The logged-in shortcuts, as one result (success with the group, or the failure).
 */
public interface ShortcutUseCase {
    Flow<Result2> loadShortcutData();
}
