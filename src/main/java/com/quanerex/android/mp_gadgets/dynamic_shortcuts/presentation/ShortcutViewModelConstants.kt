/*
 * Gives lazy access to the ShortcutViewModel held by ShortcutsPresentationModule.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsPresentationModule

class ShortcutViewModelConstants {
    /**
     * The view model is resolved and cast on the first read of lazyValue.value. If the instance is
     * not a ShortcutViewModel, that read throws ClassCastException.
     */
    val lazyValue = lazy { ShortcutsPresentationModule.shortcutViewModel.get() as ShortcutViewModel }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
