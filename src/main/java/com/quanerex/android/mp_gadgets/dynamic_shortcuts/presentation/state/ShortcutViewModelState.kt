/*
 * Holds the dynamic shortcut list kept as view-model state.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.state

import androidx.core.content.pm.ShortcutInfoCompat

/**
 * A new state starts with an empty, mutable shortcut list.
 */
data class ShortcutViewModelState constructor(
    val dynamicShortcuts: MutableList<ShortcutInfoCompat> = mutableListOf()
)
