/*
 * Declares a use case, called with Kotlin's Unit, that returns a coroutine Flow of Result2 values.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface ShortcutUseCase {
    Flow<Result2> invoke(Unit unit);
}
