/*
 * Subscribes a new ThemeModeHeader to the shared DataDispatcher under "x-theme-mode", from a
 * coroutine launched in the caller's scope.
 */
package com.quanerex.theme_manager.core.provider

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThemeModeHandler {

    fun attach(scope: CoroutineScope) {
        scope.launch {
            DataDispatcher.instance.subscribe("x-theme-mode", ThemeModeHeader())
        }
    }
}
