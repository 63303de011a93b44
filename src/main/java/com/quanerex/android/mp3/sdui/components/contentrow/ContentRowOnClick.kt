/*
 * Wraps an action as a click callback that runs it in a coroutine.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentRowOnClick(private val scope: CoroutineScope, private val action: SDUIAction) : () -> Unit {

    override fun invoke() {
        // Returns without waiting; each click launches its own coroutine in the scope.
        scope.launch { action.execute() }
    }
}
