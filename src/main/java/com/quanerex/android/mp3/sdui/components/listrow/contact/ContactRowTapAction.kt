package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed straight in as a click callback; each call
 * launches a new coroutine on scope.
 */
class ContactRowTapAction(val scope: CoroutineScope, val action: SDUIAction, val kind: Int) : () -> Unit {

    // Kind 0 is the tap on the right column; any other kind is the tap on the whole row.
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch { action.execute() }
            }

            else -> {
                scope.launch { action.execute() }
            }
        }
    }
}
