/*
 * Callback that launches AndesTooltipSync.show in the scope and calls onComplete at once, without
 * waiting for show to finish.
 */
package com.quanerex.android.andes.components.tooltip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AndesTooltipLaunchAction(
    private val scope: CoroutineScope,
    private val onComplete: (() -> Unit)?,
    private val state: TooltipSyncState
) : () -> Unit {

    override fun invoke() {
        scope.launch { AndesTooltipSync.show(state) }
        onComplete?.invoke()
    }
}
