package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase;

import kotlin.Unit;

import kotlinx.coroutines.flow.n;

public interface ShortcutUseCase {
    /**
     * Unit is the only valid argument, so callers pass Unit.INSTANCE.
     */
    n invoke(Unit unit);
}
