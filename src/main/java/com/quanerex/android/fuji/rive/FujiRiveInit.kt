/*
 * Checks the Rive flag, caches it, initializes the shared scope if enabled, then reports Disabled
 * or Loaded through the Compose state.
 */
package com.quanerex.android.fuji.rive

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initFujiRive(
    context: Context,
    state: MutableState<RiveLoadState>
) {
    val isFujiRiveEnabled = withContext(Dispatchers.Default) { fujiRiveEnabled() }
    // Cache the remote flag result for later checks
    DocumentValidators.isRiveEnabled = isFujiRiveEnabled

    // When disabled, initialization is skipped entirely.
    if (isFujiRiveEnabled.not()) {
        state.value = RiveLoadState.Disabled
        return
    }

    DocumentValidators.lazyScope.value.ensureInitialized(context = context.applicationContext)

    // Loaded is set only after initialization returns.
    state.value = RiveLoadState.Loaded
}
